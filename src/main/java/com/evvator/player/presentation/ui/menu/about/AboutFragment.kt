/*
 * Shows the about screen from the fragment_about layout alone, with no code.
 */
package com.evvator.player.presentation.ui.menu.about

import androidx.fragment.app.Fragment
import com.evvator.player.R

class AboutFragment : Fragment(R.layout.fragment_about)

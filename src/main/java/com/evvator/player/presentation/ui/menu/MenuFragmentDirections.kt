/*
 * Supplies navigation directions from the menu screen: each factory wraps one action id in an
 * argument-free NavDirections, which MenuFragment passes to its NavController.
 */
package com.evvator.player.presentation.ui.menu

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvator.player.R

class MenuFragmentDirections private constructor() {
  companion object {
    public fun actionMenuFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_aboutFragment)

    public fun actionMenuFragmentToPrivacyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_privacyFragment)
  }
}

/*
 * Tells the user that the casting app the player hands streams to is missing, and offers to get
 * it. The negative button only dismisses the dialog. The positive button fires an ACTION_VIEW
 * intent for that app's store listing, which is handled by whatever app claims the link.
 */
package com.evvator.player.presentation.ui.player

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evvator.player.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CasterNotFoundDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.caster_dialog_title))
            .setMessage(getString(R.string.caster_dialog_message))
            .setNegativeButton(getString(R.string.no), null)
            .setPositiveButton(
                getString(R.string.download)
            ) { _, _ ->
                val intent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo"
                    )
                )
                startActivity(intent)
            }
            .create()
    }
}

/*
 * Shows a bottom sheet with three ways to add a playlist: from a URL, from an Xtream account, or
 * from a local M3U file. The URL and account buttons open their own sheets on the parent fragment
 * manager, and this sheet closes when either of them closes. Picking a file sends its display name
 * and an input stream to the view model's parseAndAddPlaylist. The view model's uiState then
 * drives the progress bar and the error toast, and a finished state closes the sheet. Every
 * dismissal goes through the overridden dismiss, so the optional listener is told first.
 */
package com.evvator.player.presentation.ui.add

import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evvator.player.R
import com.evvator.player.databinding.BottomSheetAddPlaylistBinding
import com.evvator.player.presentation.ui.add.account.AddPlaylistAccountBottomSheet
import com.evvator.player.presentation.ui.add.url.AddPlaylistUrlBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPlaylistBottomSheet : Hilt_AddPlaylistBottomSheet(), View.OnClickListener {

    private var _binding: BottomSheetAddPlaylistBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!

    /**
     * Registered at construction because launchers must exist before the fragment starts.
     * OpenDocument passes null when the picker is cancelled.
     */
    private val m3uFileLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { contentUri ->
        contentUri?.let { uri -> // passed uri is not null
            try {
                val contentResolver = requireContext().contentResolver

                // Both the display name and data columns are requested, but only the display name
                // is read below.
                val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA), null, null, null)

                if (cursor != null) {
                    // the cursor is closed even if reading the file name fails
                    cursor.use {
                        cursor.moveToFirst()
                        val filename = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        val inputStream = contentResolver.openInputStream(uri)

                        // Parsing runs in a coroutine tied to the fragment's lifecycle; if
                        // openInputStream returned null, nothing is parsed and no error is shown.
                        lifecycleScope.launch {
                            inputStream?.let {
                                viewModel.parseAndAddPlaylist(filename, it)
                            }
                        }
                    }
                }
            }
            catch (e: Exception) {
                // Falls back to toString so the toast always gets a non-null message.
                showErrorToast(e.message ?: e.localizedMessage ?: e.toString())
            }
        }
    }

    internal val viewModel: AddPlaylistViewModel by viewModels()

    /**
     * Holds at most one listener; setOnDismissListener replaces any earlier one.
     */
    private var dismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetAddPlaylistBinding.inflate(inflater, container, false)
        setCancelable(true)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The parent of this sheet's root view is the bottom-sheet container, so the behavior is
        // read from it and set to expanded each time the sheet starts.
        val dialog = requireView().parent as View
        val behavior = BottomSheetBehavior.from(dialog)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Observe the viewmodel

        observeForState()

        // Add listener

        with(binding) {
            // listener for add from url button
            btnAddFromUrl.setOnClickListener(this@AddPlaylistBottomSheet)
            // listener for add from xtream code button
            btnAddFromXtreamAccount.setOnClickListener(this@AddPlaylistBottomSheet)
            // listener for add from files
            btnAddFromFiles.setOnClickListener(this@AddPlaylistBottomSheet)
        }

    }

    private fun observeForState() {
        // The flags are checked independently, in this order: a state with error and loading both
        // true shows the toast, hides the bar, then shows it again.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->

            if (uiState.error) {
                showErrorToast(uiState.message ?: getString(R.string.unknown_error))
                showProgressBar(false)
            }

            if (uiState.loading) {
                showProgressBar(true)
            }

            if (uiState.finished) {
                // Goes through the overridden dismiss, so the listener is notified as well.
                dismissThis()
            }

        }
    }

    private fun showErrorToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showProgressBar(show: Boolean) {
        binding.progressBar.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // A null view or an unknown id does nothing.
        when (v?.id) {
            R.id.btn_add_from_url -> openAddFromUrlSheet()
            R.id.btn_add_from_xtream_account -> openAddFromAccountSheet()
            R.id.btn_add_from_files -> selectM3uFile()
        }
    }

    private fun openAddFromUrlSheet() {
        val sheet = AddPlaylistUrlBottomSheet()
        sheet.setOnDismissListener(object : AddPlaylistUrlBottomSheet.OnDismissListener {
            // Closing the child sheet closes this one too, which in turn notifies this sheet's own
            // listener.
            override fun onDismiss() = dismiss()
        })
        sheet.show(parentFragmentManager, "Add From Url")
    }

    private fun openAddFromAccountSheet() {
        val sheet = AddPlaylistAccountBottomSheet()
        sheet.setOnDismissListener(object : AddPlaylistAccountBottomSheet.OnDismissListener {
            override fun onDismiss() = dismiss()
        })
        sheet.show(parentFragmentManager, "Add From Account")
    }

    private fun dismissThis() {
        dismiss()
    }

    private fun selectM3uFile() {
        // Only documents with one of these M3U MIME types can be picked.
        val mimeTypes = arrayOf(
            "application/vnd.apple.mpegurl",
            "audio/x-mpegurl",
            "audio/mpegurl",
            "application/x-mpegurl",
            "audio/mpeg-url",
        )

        m3uFileLauncher.launch(mimeTypes)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops it holding views after they are destroyed.
        _binding = null
    }

    override fun dismiss() {
        // The listener is called before the sheet actually closes.
        dismissListener?.onDismiss()
        super.dismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }
}

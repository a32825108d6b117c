/*
 * A bottom sheet that collects a playlist title and URL, checks both locally and, if they pass,
 * asks AddPlaylistUrlViewModel to download and add the playlist. The view model reports back
 * through uiState, which this sheet turns into a progress bar, an error toast or its own
 * dismissal. Dismissing also notifies the listener set through setOnDismissListener.
 */
package com.evvator.player.presentation.ui.add.url

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evvator.player.R
import com.evvator.player.databinding.BottomSheetAddFromUrlBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPlaylistUrlBottomSheet : Hilt_AddPlaylistUrlBottomSheet() {

    private var _binding: BottomSheetAddFromUrlBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var dismissListener: OnDismissListener? = null
    private val viewModel by viewModels<AddPlaylistUrlViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = BottomSheetAddFromUrlBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view sits inside the sheet container, so the behavior is taken from its
        // parent and expanded to show the whole form at once.
        val behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeForState()

        binding.btnAdd.setOnClickListener {
            // The progress bar is shown before validation, so validateInput must hide it again
            // whenever it rejects the input.
            showProgressBar(true)
            addPlaylist()
        }
    }

    private fun observeForState() {
        // Each flag is checked separately, so a state with both error and loading set ends with
        // the progress bar visible.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.error) {
                val message = state.message ?: getString(R.string.unknown_error)
                showErrorToast(message)
                showProgressBar(false)
            }
            if (state.loading) {
                showProgressBar(true)
            }
            if (state.finished) {
                dismiss()
            }
        }
    }

    private fun showErrorToast(message: String) {
        Toast.makeText(
            requireContext(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.progressBar.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun addPlaylist() {
        val title = binding.inputTitle.editText?.text.toString()
        val url = binding.inputUrl.editText?.text.toString()
        lifecycleScope.launch {
            if (validateInput(title, url)) {
                viewModel.downloadAndAddPlaylist(title, url)
            }
        }
    }

    // Both fields are always checked so that every invalid input shows its error.
    private fun validateInput(inputTitle: String, inputUrl: String): Boolean {
        var isTitleValid = true
        if (inputTitle.isBlank()) {
            binding.inputTitle.error = getString(R.string.title_cannot_be_empty)
            showProgressBar(false)
            isTitleValid = false
        } else {
            binding.inputTitle.error = null
        }

        // The blank check runs first, and the whole input must match the web URL pattern, not just
        // contain a URL.
        if (inputUrl.isBlank() || !Patterns.WEB_URL.matcher(inputUrl).matches()) {
            binding.inputUrl.error = getString(R.string.invalid_url)
            showProgressBar(false)
            return false
        } else {
            binding.inputUrl.error = null
        }

        // For example, a blank title with a valid URL returns false with only the title error
        // shown.
        return isTitleValid
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone, while the fragment itself may live on.
        _binding = null
    }

    override fun dismiss() {
        // The listener runs before the sheet closes.
        dismissListener?.onDismiss()
        super.dismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        this.dismissListener = listener
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}

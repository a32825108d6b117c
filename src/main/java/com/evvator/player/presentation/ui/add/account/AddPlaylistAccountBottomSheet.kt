/*
 * A bottom sheet collects a title, domain, port, username and password, checks them, and asks the
 * view model to download and add a playlist. Tapping add shows the progress bar and calls
 * addPlaylist. It reads the fields and, if validateInput passes, calls downloadAndAddPlaylist. The
 * observed uiState then drives the error toast, the progress bar and dismissal. The binding exists
 * only between onCreateView and onDestroyView, and dismissing notifies an optional listener before
 * the sheet closes.
 */
package com.evvator.player.presentation.ui.add.account

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.evvator.player.R
import com.evvator.player.databinding.BottomSheetAddFromAccountBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPlaylistAccountBottomSheet : Hilt_AddPlaylistAccountBottomSheet() {
    private val viewModel: AddPlaylistAccountViewModel by viewModels()

    private var _binding: BottomSheetAddFromAccountBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read outside the view lifetime, for
     * example after onDestroyView has cleared _binding.
     */
    private val binding
        get() = checkNotNull(_binding)

    private var dismissListener: OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetAddFromAccountBinding.inflate(inflater, container, false)
        isCancelable = true
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The fragment view sits inside the sheet container, so its parent carries the
        // BottomSheetBehavior. Forcing STATE_EXPANDED opens the sheet fully instead of at its
        // collapsed height.
        val bottomSheet = requireView().parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeForState()
        binding.btnAdd.setOnClickListener {
            // The bar is shown before validation runs; validateInput hides it again for any field
            // that fails.
            showProgressBar(true)
            addPlaylist()
        }
    }

    private fun observeForState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never read after it is cleared. The flags are checked independently: if error and
        // loading are both set, the bar is hidden and then shown again.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            // Show error message (if error) and hide progress bar.
            if (state.error) {
                showErrorToast(state.message ?: getString(R.string.unknown_error))
                showProgressBar(false)
            }

            // Show progress bar (if loading)
            if (state.loading) {
                showProgressBar(true)
            }

            // This goes through the overridden dismiss, so the listener is notified.
            if (state.finished){
                this.dismiss()
            }
        }
    }

    private fun showErrorToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showProgressBar(isVisible: Boolean) {
        binding.progressBar.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun addPlaylist() {
        val title: String = binding.inputTitle.editText?.text.toString()
        val domain: String = binding.inputDomain.editText?.text.toString()
        val port: String = binding.inputPort.editText?.text.toString()
        val username: String = binding.inputUsername.editText?.text.toString()
        val password: String = binding.inputPassword.editText?.text.toString()

        lifecycleScope.launch {
            if (validateInput(title, domain, port, username, password)) {
                // The argument order is title, username, password, port, domain, which differs
                // from the order the fields were read in.
                viewModel.downloadAndAddPlaylist(title, username, password, port, domain)
            }
        }
    }

    private fun validateInput(
        title: String,
        domain: String,
        port: String,
        username: String,
        password: String
    ): Boolean {
        // Every field is checked rather than stopping at the first failure, so all errors appear
        // together, and fields that are now valid have old errors cleared. For example, a blank
        // title and a blank port both get messages and the result is false.
        var ok = true

        if (title.isBlank()) {
            binding.inputTitle.error = getString(R.string.title_cannot_be_empty)
            showProgressBar(false)
            ok = false
        } else {
            binding.inputTitle.error = null
        }
        // The whole domain string must match Patterns.WEB_URL, so "example.com" passes while
        // "example com" fails.
        if (domain.isBlank() || !Patterns.WEB_URL.matcher(domain).matches()) {
            binding.inputDomain.error = getString(R.string.invalid_url)
            showProgressBar(false)
            ok = false
        } else {
            binding.inputDomain.error = null
        }
        // Only blankness is checked for the port; its text is passed on as a string.
        if (port.isBlank()) {
            binding.inputPort.error = getString(R.string.port_cannot_be_empty)
            showProgressBar(false)
            ok = false
        } else {
            binding.inputPort.error = null
        }
        if (username.isBlank()) {
            binding.inputUsername.error = getString(R.string.username_cannot_be_empty)
            showProgressBar(false)
            ok = false
        } else {
            binding.inputUsername.error = null
        }
        if (password.isBlank()) {
            binding.inputPassword.error = getString(R.string.password_cannot_be_empty)
            showProgressBar(false)
            ok = false
        } else {
            binding.inputPassword.error = null
        }
        return ok
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun dismiss() {
        // The listener runs before super.dismiss on every call to this method, including the one
        // made when the state reports finished.
        dismissListener?.onDismiss()
        super.dismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    fun setOnDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }
}

/*
 * Drives a menu screen whose six buttons all report to one onClick dispatcher, which picks a
 * handler by view id. The handlers navigate to the about or privacy screens, switch the app
 * language from a dialog, open or share the app link through intents, or ask MenuViewModel for an
 * update check. The update check answers through callbacks with either an update dialog or a
 * snackbar. The view binding exists only between onCreateView and onDestroyView, so any handler
 * that reads it must run while the view is alive.
 */
package com.evvator.player.presentation.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.evvator.player.BuildConfig
import com.evvator.player.R
import com.evvator.player.databinding.FragmentMenuBinding
import com.evvator.player.presentation.utils.Constants
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(), View.OnClickListener {
    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentMenuBinding? = null
    /**
     * Non-null accessor for view callbacks; the !! throws if it is read after onDestroyView has
     * cleared _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the same instance survives configuration changes such as the
     * recreation caused by a locale switch.
     */
    private val viewModel: MenuViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All six buttons share this fragment as their listener, and onClick tells them apart by
        // id.
        binding.actionLanguage.setOnClickListener(this)
        binding.actionAboutUs.setOnClickListener(this)
        binding.actionPrivacyPolicy.setOnClickListener(this)
        binding.actionRateApp.setOnClickListener(this)
        binding.actionShareApp.setOnClickListener(this)
        binding.actionCheckForUpdates.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or an unlisted id matches no branch, so the click is ignored.
        when (view?.id) {
            R.id.action_language -> showLanguageChooserDialog()
            R.id.action_share_app -> shareApp()
            R.id.action_rate_app -> rateApp()
            R.id.action_check_for_updates -> checkForUpdates()
            R.id.action_about_us -> openAboutFragment()
            R.id.action_privacy_policy -> openPrivacyFragment()
        }
    }

    private fun openAboutFragment() {
        val action = MenuFragmentDirections.actionMenuFragmentToAboutFragment()
        findNavController().navigate(action)
    }

    private fun openPrivacyFragment() {
        val action = MenuFragmentDirections.actionMenuFragmentToPrivacyFragment()
        findNavController().navigate(action)
    }

    private fun showLanguageChooserDialog() {
        // Each label is written in its own language, and its array index maps to a tag below:
        // tapping "Español" gives which = 2, which leads to setLocale("es").
        val languages = arrayOf("English", "العربية", "Español")
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.select_language))
                .setItems(languages) { dialog, which ->
                    when (which) {
                        0 -> setLocale("en")
                        1 -> setLocale("ar")
                        2 -> setLocale("es")
                    }
                    dialog.dismiss()
                }
                .show()
    }

    private fun setLocale(language: String) {
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language)
        // Applies the locale to the whole app rather than only this screen, and AppCompat
        // recreates running activities so their strings reload in the new language.
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    private fun checkForUpdates() {
        // Version code of this build, compared with the remote "currentVersion"
        val currentVersion = BuildConfig.VERSION_CODE

        // The answer arrives asynchronously, once the remote fetch completes.
        viewModel.checkForUpdates(
                currentVersion,
                onUpdateAvailable = { showUpdateDialog() },
                onUpdateNotAvailable = { noUpdateAvailable() }
        )
    }
    
    private fun noUpdateAvailable() {
        val message = getString(R.string.you_already_have_the_latest_version_installed)
        // The snackbar is anchored to this fragment's root view, so the binding must still exist
        // when the callback fires.
        Snackbar.make(requireContext(), binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
    
    private fun showUpdateDialog() {
        val message = getString(R.string.a_new_version_is_available_would_you_like_to_update_now)
        val positiveButtonText = getString(R.string.update)
        val negativeButtonText = getString(R.string.cancel)

        // Cancel only dismisses the dialog, while Update leaves the app through an ACTION_VIEW
        // intent.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.update_available))
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ ->
                // Open Play Store for update
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data =
                    Uri.parse(Constants.Links.APP_LINK)
                startActivity(intent)
            }
            .setNegativeButton(negativeButtonText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun rateApp() {
        // Rating opens the same link as the update dialog's Update button.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data =
                Uri.parse(Constants.Links.APP_LINK)
        startActivity(intent)
    }

    private fun shareApp() {
        val appName = getString(R.string.app_name)
        val messageStr = getString(R.string.share_message)
        // For example, a share_message of "Try this" becomes "Try this", a blank line, and then
        // the link.
        val message = "$messageStr\n\n${Constants.Links.APP_LINK}"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, message)
        // The chooser shows the app picker on every share, titled "Share" followed by the app
        // name.
        startActivity(Intent.createChooser(shareIntent, "Share $appName"))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree, for
        // instance while it sits on the back stack.
        _binding = null
    }
}

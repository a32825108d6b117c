/*
 * Hosts the app's navigation graph, toolbar and start-up prompts. onCreate inflates the layout and
 * wires the toolbar to the NavController. It registers the activity as destination listener, so
 * each screen change updates the title and menu icon, then asks for permissions and shows a
 * one-time disclaimer. onStart runs the in-app review and flexible Play update checks each time
 * the activity becomes visible. Back and up handling treat the home fragment as the top level.
 */
package com.evvator.player.presentation.ui

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.evvator.player.R
import com.evvator.player.databinding.ActivityMainBinding
import com.evvator.player.presentation.permission.PermissionManager
import com.evvator.player.presentation.utils.PrefManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.suddenh4x.ratingdialog.AppRating
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), NavController.OnDestinationChangedListener {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController: NavController
    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; the update flow's result is ignored.
     */
    private val appUpdateResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment_container_view) as NavHostFragment
        navController = navHostFragment.findNavController()

        // Only homeFragment is treated as top level for up navigation and for onSupportNavigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.homeFragment,
            )
        ).build()

        setSupportActionBar(binding.mainToolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        navController.addOnDestinationChangedListener(this)

        // Runs from onCreate so the permission manager can still register its launcher; a
        // recreated activity asks again for anything still ungranted.
        askForPermissions()

        // The dialog comes back on every creation until the flag is saved, because only the accept
        // button stores it.
        if (!isDisclaimerAccepted()) {
            showDisclaimerDialog()
        }

        binding.ivMenu.setOnClickListener {
            navController.navigate(R.id.menuFragment)
        }
    }

    /**
     * Both checks repeat on every start, not just once per process.
     */
    override fun onStart() {
        super.onStart()
        setupInAppReview()
        setupInAppUpdate()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_circle_arrow_left)
        updateToolbarTitle(destination)

        hideMenu(destination)
    }

    private fun hideMenu(destination: NavDestination) {
        // Hides the menu icon while on the menu screen, so the menu cannot be opened again on top
        // of itself.
        if (destination.id == R.id.menuFragment) {
            binding.ivMenu.visibility = View.GONE
        } else {
            binding.ivMenu.visibility = View.VISIBLE
        }
    }

    private fun updateToolbarTitle(destination: NavDestination) {
        binding.tvTitle.text = destination.label
    }

    override fun onSupportNavigateUp(): Boolean {
        // Falls back to the default when the controller has nothing to pop, such as on
        // homeFragment.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    private fun askForPermissions() {
        // On API 33 and above, notification and audio-media permissions are requested; older
        // versions ask for the legacy storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionManager.askForPermissions(
                this,
                Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_MEDIA_AUDIO
            )
        } else {
            permissionManager.askForPermissions(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    private fun isDisclaimerAccepted(): Boolean {
        // Defaults to false, so a fresh install shows the disclaimer; the key must match the one
        // written on accept.
        return PrefManager.getBoolean(this, "disclaimer_accepted", false)
    }

    private fun showDisclaimerDialog() {
        // Null parent because the dialog supplies the container for this view.
        val dialogView = layoutInflater.inflate(R.layout.dialog_disclaimer, null)

        // Not cancelable, so back presses and outside taps cannot dismiss it; only the accept
        // button closes it.
        val builder = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(false)

        val dialog = builder.create()
        dialog.show()

        val btnAccept = dialogView.findViewById<Button>(R.id.btn_accept)
        btnAccept.setOnClickListener {
            PrefManager.putBoolean(this, "disclaimer_accepted", true)
            dialog.dismiss()
        }
    }

    override fun onBackPressed() {
        // On home, back closes the activity instead of letting the default handling run.
        if (navController.currentDestination?.id == R.id.homeFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun setupInAppReview() {
        try {
            // The first prompt needs at least 5 launches and 7 days, and repeat prompts use the
            // same thresholds of 5 launches and 7 days.
            val appRating = AppRating.Builder(this)
                .setMinimumLaunchTimes(5)
                .setMinimumDays(7)
                .setMinimumLaunchTimesToShowAgain(5)
                .setMinimumDaysToShowAgain(7)
                .useGoogleInAppReview()
            appRating.showIfMeetsConditions()
        } catch (_: Exception) {

        }
    }

    private fun setupInAppUpdate() {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            // A flexible update is offered only when one is available and that update type is
            // allowed; otherwise nothing happens.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        appUpdateResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build()
                    )
                }
            }
        } catch (_: Exception) {

        }
    }
}

/*
 * Checks for a newer app version through Firebase Remote Config. fetchAndActivate pulls and
 * applies the latest values, and then the completion listener compares the remote "currentVersion"
 * with the caller's version code. It invokes one of the two callbacks only when the fetch
 * succeeds.
 */
package com.evvator.player.presentation.ui.menu

import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MenuViewModel @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : ViewModel() {
    fun checkForUpdates(
        currentVersion: Int,
        onUpdateAvailable: () -> Unit,
        onUpdateNotAvailable: () -> Unit
    ) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task: Task<Boolean> ->
            if (task.isSuccessful) {
                val remoteVersion = remoteConfig.getLong("currentVersion").toInt()
                // The comparison is strictly greater: a remote value of 12 against a local 12
                // reports no update, while 13 reports one.
                if (remoteVersion > currentVersion) {
                    onUpdateAvailable()
                } else {
                    onUpdateNotAvailable()
                }
            }
        }
    }
}

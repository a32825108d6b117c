/*
 * Abstraction for requesting a set of runtime permissions on an activity.
 */
package com.evvator.player.presentation.permission

import androidx.fragment.app.FragmentActivity

interface PermissionManager {
    fun askForPermissions(activity: FragmentActivity, vararg permissions: String)
}

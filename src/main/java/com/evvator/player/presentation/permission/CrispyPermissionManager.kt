/*
 * Requests only the runtime permissions that are not yet granted, and shows a short toast if the
 * user denies any of them. Each call checks the given permissions one by one and registers a fresh
 * multiple-permission launcher on the activity. It launches that launcher with the ungranted
 * subset, and launches nothing when every permission is already granted.
 */
package com.evvator.player.presentation.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class CrispyPermissionManager : PermissionManager {
    override fun askForPermissions(activity: FragmentActivity, vararg permissions: String) {
        val ungrantedPermissions = ArrayList<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED) {
                ungrantedPermissions.add(it)
            }
        }
        // Registering throws if the activity is already STARTED, so this method has to run no
        // later than onCreate.
        val requestMultiplePermissions = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionValues ->
            if (permissionValues.values.any { !it }) {
                Toast.makeText(activity, "Permission Required!", Toast.LENGTH_SHORT).show()
            }
        }
        if (ungrantedPermissions.isNotEmpty()) {
            // Both branches request the same permissions, with or without a rationale
            if (ungrantedPermissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                requestMultiplePermissions.launch(ungrantedPermissions.toTypedArray())
            } else {
                requestMultiplePermissions.launch(ungrantedPermissions.toTypedArray())
            }
        }
    }
}

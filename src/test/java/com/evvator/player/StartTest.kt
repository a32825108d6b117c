/*
 * Robolectric checks of start-up: the splash's two-second handoff, the one-time disclaimer, and
 * the runtime permission request with its denial toast.
 */
package com.evvator.player

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Button
import com.evvator.player.presentation.ui.MainActivity
import com.evvator.player.presentation.utils.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensMainActivityAfterTwoSecondsAndFinishes() {
        val splash = AppLaunch.splash().get()
        // After 1 s nothing has started; the second idle reaches the 2 s mark, where the start
        // happens and the splash finishes itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disclaimerShowsOnFirstStartUntilAccepted() {
        AppLaunch.main(acceptDisclaimer = false)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Back cannot dismiss it; the accept button closes it and stores disclaimer_accepted.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.findViewById<Button>(R.id.btn_accept).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(PrefManager.getBoolean(RuntimeEnvironment.getApplication(), "disclaimer_accepted", false))

        // reset clears Robolectric's dialog record so the check below sees only the second launch,
        // where the stored flag keeps the disclaimer away.
        ShadowDialog.reset()
        AppLaunch.main(acceptDisclaimer = false)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun startAsksForUngrantedPermissionsAndDenialShowsToast() {
        // READ_MEDIA_AUDIO is pre-granted, so the request lists only POST_NOTIFICATIONS:
        // MainActivity asks just for what is missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val activity = AppLaunch.main().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Robolectric records requests but sends no result, so the test delivers one denial by
        // hand; that denial produces the toast checked next.
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        assertEquals("Permission Required!", ShadowToast.getTextOfLatestToast())
    }
}

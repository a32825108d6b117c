/*
 * Drives the menu screens of the real app: the toolbar title and menu icon on each screen and the
 * back stack, the language dialog, the rate and share intents, and the update check against a
 * local HTTP config. Each click is followed by idling the main looper so navigation settles before
 * assertions. The language test keeps the ActivityController because a configuration change can
 * replace the activity, so it reads controller.get() afresh each time.
 */
package com.evvator.player.presentation.ui.menu

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.LocaleList
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.evvator.player.AppLaunch
import com.evvator.player.R
import com.evvator.player.presentation.ui.MainActivity
import com.evvator.player.visibleTexts
import com.evvator.player.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MenuTest {
    /**
     * The store link expected from rate, share and the update dialog.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.evvator.player"

    @Test
    fun menuIconOpensMenuAndEachScreenShowsItsLabel() {
        val activity = AppLaunch.main().get()
        val title = activity.findViewById<TextView>(R.id.tv_title)
        val menuIcon = activity.findViewById<View>(R.id.iv_menu)
        assertEquals("Crispy IPTV Player", title.text)

        click(activity, R.id.iv_menu)
        assertEquals("Menu", title.text)
        // The menu icon hides while the menu is shown and returns on the other screens.
        assertEquals(View.GONE, menuIcon.visibility)

        click(activity, R.id.action_about_us)
        assertEquals("About", title.text)
        assertEquals(View.VISIBLE, menuIcon.visibility)
        assertTrue(visibleTexts(activity.window.decorView).any { it.startsWith("Crispy IPTV Player plays") })
        back(activity)
        assertEquals("Menu", title.text)

        click(activity, R.id.action_privacy_policy)
        assertEquals("Privacy policy", title.text)
        val webView = activity.findViewById<WebView>(R.id.privacy_web_view)
        // The privacy screen loads a bundled asset page rather than a remote one.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(webView).lastLoadedUrl)
        back(activity)
        // Two backs: privacy to menu, then menu to home.
        back(activity)
        assertEquals("Crispy IPTV Player", title.text)
        assertEquals(View.VISIBLE, menuIcon.visibility)
        assertFalse(activity.isFinishing)
        // Back from home finishes the activity.
        back(activity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun chosenLanguageSetsAppLocalesAndMenuTexts() {
        val controller = AppLaunch.main()
        click(controller.get(), R.id.iv_menu)
        // Each triple is the dialog list position, the expected language tag and the menu label in
        // that language; English comes last so the locale ends where it began.
        for ((item, tag, label) in listOf(
            Triple(1, "ar", "لغة التطبيق"), Triple(2, "es", "Idioma de la aplicación"), Triple(0, "en", "App language")
        )) {
            click(controller.get(), R.id.action_language)
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, item, item.toLong())
            // The choice is stored as application locales in AppCompatDelegate.
            assertEquals(tag, AppCompatDelegate.getApplicationLocales().toLanguageTags())
            // Hands the chosen locales to the activity as the system would, before the labels are
            // read.
            applyAppLocales(controller)
            assertTrue(visibleTexts(controller.get().window.decorView).contains(label))
        }
    }

    @Test
    fun rateOpensStoreLinkAndShareOffersMessageWithLink() {
        val activity = AppLaunch.main().get()
        click(activity, R.id.iv_menu)

        click(activity, R.id.action_rate_app)
        // Robolectric only records the started intent for inspection.
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(store, view.dataString)

        click(activity, R.id.action_share_app)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(
            "Watch your IPTV playlists with Crispy IPTV Player:\n\n$store",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun checkForUpdatesFollowsRemoteVersion() {
        // A var read by the handler on each request, so changing it changes the next response.
        var remoteVersion = 9
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/config.json") { exchange ->
            val body = """{"currentVersion": $remoteVersion}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The property points to the local config and is cleared in finally, so it does not leak
        // into other tests.
        System.setProperty("remote.config.url", "http://127.0.0.1:${server.address.port}/config.json")
        val latest = "You already have the latest version installed"
        try {
            val activity = AppLaunch.main().get()
            click(activity, R.id.iv_menu)

            click(activity, R.id.action_check_for_updates)
            // A remote version of 9 brings up a dialog whose positive button opens the store link.
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(store, shadowOf(activity).nextStartedActivity.dataString)

            remoteVersion = 8
            // Forgets earlier dialogs, so the null check below sees only what this check creates.
            ShadowDialog.reset()
            click(activity, R.id.action_check_for_updates)
            // A remote version of 8 shows only the message text, with no dialog.
            waitUntil { visibleTexts(activity.window.decorView).contains(latest) }
            assertNull(ShadowDialog.getLatestDialog())

            server.stop(0)
            // Advances the paused clock past the message's display time.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS) // the snackbar times out
            assertFalse(visibleTexts(activity.window.decorView).contains(latest))
            click(activity, R.id.action_check_for_updates)
            // Nothing should appear, so instead of waitUntil a fixed fifty polls of about 20 ms
            // give the fetch time to fail.
            repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } // a refused fetch fails at once
            assertNull(ShadowDialog.getLatestDialog())
            assertFalse(visibleTexts(activity.window.decorView).contains(latest))
        } finally {
            server.stop(0)
            System.clearProperty("remote.config.url")
        }
    }

    private fun click(activity: MainActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // Idling runs the click's navigation before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    private fun back(activity: MainActivity) {
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
    }

    /** The system's part on API 33+: it hands the locales set through LocaleManager to the app as a new configuration. */
    private fun applyAppLocales(controller: ActivityController<MainActivity>) {
        // Copies the current configuration and swaps in the chosen locales; unwrap yields the
        // platform LocaleList.
        val config = Configuration(controller.get().resources.configuration)
        config.setLocales(AppCompatDelegate.getApplicationLocales().unwrap() as LocaleList)
        // configurationChange applies the new configuration to the activity, which may be
        // recreated, and visible() attaches its window so views can be found.
        controller.configurationChange(config).visible()
        ShadowLooper.idleMainLooper()
    }
}

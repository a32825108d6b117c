/*
 * Plays channels through the real app: a stored playlist is opened, a channel tapped, and the
 * recorded intent launched by hand as the player activity. A local HTTP server answers /tone.wav
 * with a generated silent WAV and every other path with plain text, so one channel plays and the
 * others fail. Waits that depend on ExoPlayer advance the paused main-looper clock, because its
 * playback thread schedules work by that clock. Assertions then read the PlayerView's player, icon
 * resources and started intents.
 */
package com.evvator.player.presentation.ui.player

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.evvator.player.AppLaunch
import com.evvator.player.R
import com.evvator.player.presentation.ui.entries.openPlaylist
import com.evvator.player.presentation.ui.entries.storePlaylist
import com.evvator.player.waitUntil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    /** Serves a short silent WAV (one audio track) at /tone.wav and plain text, no media, elsewhere. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = if (exchange.requestURI.path == "/tone.wav") wav() else "no media here".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stopServer() = server.stop(0)

    private fun wav(): ByteArray {
        // A 44-byte header, then 16 000 zero bytes: mono 16-bit PCM at 8000 Hz, with a byte rate
        // of 8000 × 2 = 16 000, so the data lasts one second of silence.
        val samples = 16_000
        // The RIFF size field counts everything after its first eight bytes: 36 + 16 000.
        return ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8_000).putInt(16_000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(samples).array()
    }

    /** From the app's start: opens a stored playlist and taps the channel titled [title]. */
    private fun playChannel(title: String): Pair<Intent, AppCompatActivity> {
        // Broken and Other point at text; Tone points at the WAV.
        storePlaylist("Streams", listOf("Broken" to "$base/broken.ts", "Tone" to "$base/tone.wav", "Other" to "$base/other"))
        val main = openPlaylist("Streams")
        val entries = main.findViewById<RecyclerView>(R.id.rv_entries)
        // Waits for all three rows so the tap finds its title among laid-out children.
        waitUntil { entries.isShown && entries.childCount == 3 }
        (0 until entries.childCount).map { entries.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title).text == title }.performClick()
        // The tap only records the started intent; it is launched by hand to get the player
        // activity.
        val intent = shadowOf(main).nextStartedActivity
        return intent to AppLaunch.start(intent).get() as AppCompatActivity
    }

    /**
     * Reads the player attached to the view, which retry replaces, so it is fetched on each use.
     */
    private fun AppCompatActivity.player(): Player = findViewById<PlayerView>(R.id.video_view).player!!

    private fun AppCompatActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** ExoPlayer's playback thread schedules its work by the paused clock, so time is let pass while waiting. */
    private fun waitForPlayer(condition: () -> Boolean) =
        waitUntil { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); condition() }

    /**
     * The resource id the ImageView's drawable was created from, used to tell icons apart.
     */
    private fun ImageView.iconId() = shadowOf(drawable).createdFromResId

    @Test
    fun tappingChannelPlaysItsUrlAndFailureShowsErrorWithRetry() {
        val (intent, activity) = playChannel("Broken")
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals("Broken", intent.getStringExtra("item_title"))
        // The tapped channel's title and URL travel as the item_title and item_url extras.
        assertEquals("$base/broken.ts", intent.getStringExtra("item_url"))
        val first = activity.player()
        assertEquals("$base/broken.ts", first.currentMediaItem!!.localConfiguration!!.uri.toString())

        val errorLayout = activity.findViewById<View>(R.id.error_layout)
        waitForPlayer { errorLayout.isShown }
        // The message shown is the player error's message prefixed with "Error:".
        assertEquals("Error: ${first.playerError!!.message}", activity.findViewById<TextView>(R.id.tv_error).text)
        // The failed stream has no tracks: settings opens nothing.
        activity.click(R.id.icon_settings)
        assertFalse(activity.supportFragmentManager.fragments.any { it is TrackSelectionDialog })

        // Captured before retry, since the old player is no longer reachable from the view after
        // it.
        val firstPlaybackThread = (first as ExoPlayer).playbackLooper.thread
        activity.findViewById<View>(R.id.btn_retry).performClick()
        // Retry hides the error at once, before any looper idling.
        assertFalse(errorLayout.isShown)
        assertNotSame(first, activity.player())
        // The failed player is released, which ends its playback thread.
        waitUntil { !firstPlaybackThread.isAlive }
        assertEquals("$base/broken.ts", activity.player().currentMediaItem!!.localConfiguration!!.uri.toString())
        // The new player loads the same URL and fails again.
        waitForPlayer { errorLayout.isShown }
    }

    @Test
    fun controlsToggleVolumeAndRatioShareCastAndOpenTrackSelection() {
        val (_, activity) = playChannel("Tone")
        val video = activity.findViewById<PlayerView>(R.id.video_view)
        val volume = activity.findViewById<ImageView>(R.id.icon_volume)
        activity.click(R.id.icon_volume)
        // Each click toggles the volume between 0 and 1 and switches the icon to match.
        assertEquals(0f, activity.player().volume)
        assertEquals(R.drawable.ic_volume_off, volume.iconId())
        activity.click(R.id.icon_volume)
        assertEquals(1f, activity.player().volume)
        assertEquals(R.drawable.ic_volume_on, volume.iconId())

        val ratio = activity.findViewById<ImageView>(R.id.icon_ratio)
        activity.click(R.id.icon_ratio)
        // The ratio button alternates the resize mode between FIT and FILL, with matching icons.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, video.resizeMode)
        assertEquals(R.drawable.ic_full_screen_exist, ratio.iconId())
        activity.click(R.id.icon_ratio)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, video.resizeMode)
        assertEquals(R.drawable.ic_full_screen, ratio.iconId())

        activity.click(R.id.icon_share)
        // Share starts a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // Track selection needs parsed tracks, so it waits until the WAV's audio track is known.
        waitForPlayer { activity.player().currentTracks.containsType(C.TRACK_TYPE_AUDIO) }
        activity.click(R.id.icon_settings)
        val tracks = activity.supportFragmentManager.fragments.filterIsInstance<TrackSelectionDialog>().single()
        val window = tracks.dialog!!.window!!.decorView
        assertTrue(tracks.dialog!!.isShowing)
        // Audio, the only track type, is the first tab.
        assertEquals("Audio", window.findViewById<TabLayout>(R.id.track_selection_dialog_tab_layout).getTabAt(0)!!.text)
        // Picking "None" and OK turns the audio off in the player's parameters.
        ArrayList<View>().also { window.findViewsWithText(it, "None", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        window.findViewById<View>(R.id.track_selection_dialog_ok_button).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.player().trackSelectionParameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO))
        activity.click(R.id.icon_settings)
        // Settings can be opened again after the dialog was confirmed.
        assertTrue(activity.supportFragmentManager.fragments.filterIsInstance<TrackSelectionDialog>().single().dialog!!.isShowing)

        // As on a device, starting an intent that no installed app handles throws.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        activity.click(R.id.icon_cast)
        // With no app for the intent, the cast button shows CasterNotFoundDialog.
        assertTrue(activity.supportFragmentManager.fragments.any { it is CasterNotFoundDialog })

        val caster = ComponentName("com.instantbits.cast.webvideo", "com.instantbits.cast.webvideo.Player")
        val pm = shadowOf(activity.packageManager)
        pm.addActivityIfNotPresent(caster)
        pm.addIntentFilterForActivity(caster, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataType("video/*")
        })
        activity.click(R.id.icon_cast)
        val cast = shadowOf(activity).nextStartedActivity
        // The cast intent targets that package and carries the stream URL as its data.
        assertEquals("com.instantbits.cast.webvideo", cast.`package`)
        assertEquals("$base/tone.wav", cast.dataString)
    }
}

/*
 * Exercises the playlist entries screen through the real app under Robolectric. Playlists are
 * written straight into the database before launch, then a launch plus a tap on home opens one,
 * and assertions read the RecyclerView rows that are laid out. One test checks the grid, the
 * single LiveData observer after a trip to the menu, and the empty layout; the other drives the
 * search field and waits for the filtered rows.
 */
package com.evvator.player.presentation.ui.entries

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evvator.player.AppLaunch
import com.evvator.player.R
import com.evvator.player.data.local.m3u_item.M3uItemEntity
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistEntity
import com.evvator.player.di.AppModule
import com.evvator.player.presentation.ui.MainActivity
import com.evvator.player.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Stores a playlist and its channels (title to URL) in the app's database file, before the app starts. */
fun storePlaylist(title: String, channels: List<Pair<String, String>>) {
    val db = AppModule.provideCrispyDatabase(RuntimeEnvironment.getApplication())
    // runBlocking makes the suspend DAO inserts finish before the function returns and the
    // database is closed.
    runBlocking {
        // The stored channel count is channels.size, so "Full" records 3 and "Empty" 0; insert's
        // Long row id, narrowed to Int, becomes the playlistId of every item.
        val id = db.playlistsDao().insert(M3uPlaylistEntity(0, 1L, title, "", channels.size)).toInt()
        channels.forEach { (name, url) -> db.itemsDao().insert(M3uItemEntity(0, id, name, "", url, "")) }
    }
    db.close()
}

/** Starts the app and taps the playlist titled [title] on home; returns the activity showing its entries. */
fun openPlaylist(title: String): MainActivity {
    val activity = AppLaunch.main().get()
    val playlists = activity.findViewById<RecyclerView>(R.id.rv_playlists)
    // Rows load asynchronously, so the tap waits until at least one row is laid out; first throws
    // if no shown row has the title.
    waitUntil { playlists.childCount > 0 }
    (0 until playlists.childCount).map { playlists.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tv_title).text == title }.performClick()
    // Idling lets the navigation to the entries screen run before the activity is returned.
    ShadowLooper.idleMainLooper()
    return activity
}

/**
 * Returns nothing while the list is hidden, so a wait on a row count cannot pass while the empty
 * layout is up; only laid-out children are read.
 */
fun shownTitles(entries: RecyclerView): List<String> =
    if (!entries.isShown) emptyList()
    else (0 until entries.childCount).map { entries.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

@RunWith(RobolectricTestRunner::class)
class EntriesTest {

    private val channels = listOf(
        "News One" to "http://tv.example/news.m3u8",
        "Sports Live" to "http://tv.example/sport.m3u8",
        "Movies" to "http://cinema.example/movies.m3u8",
    )

    @Test
    fun tappingPlaylistShowsItsChannelsInGridOrEmptyLayout() {
        storePlaylist("Full", channels)
        storePlaylist("Empty", emptyList())
        val activity = openPlaylist("Full")
        val entries = activity.findViewById<RecyclerView>(R.id.rv_entries)
        waitUntil { shownTitles(entries).size == 3 }
        assertEquals(channels.map { it.first }, shownTitles(entries))
        // A span count above one is what makes this a grid rather than a single column.
        assertTrue((entries.layoutManager as GridLayoutManager).spanCount > 1)
        assertTrue(entries.getChildAt(0).findViewById<View>(R.id.iv_icon).isShown)

        // Off to the menu and back: the new view shows the channels through one collector only.
        activity.findViewById<View>(R.id.iv_menu).performClick()
        ShadowLooper.idleMainLooper()
        // Back returns from the menu and builds a new entries view, so the RecyclerView is looked
        // up again below.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        val again = activity.findViewById<RecyclerView>(R.id.rv_entries)
        waitUntil { shownTitles(again).size == 3 }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
            .childFragmentManager.primaryNavigationFragment as EntriesFragment
        val uiState = ViewModelProvider(fragment)[EntriesViewModel::class.java].uiState
        // Reads LiveData's private observer map by reflection; after the round trip a size of 2
        // would mean the old view's observer was still registered.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(uiState)
        assertEquals(1, observers.javaClass.getMethod("size").invoke(observers))

        // A fresh launch over the same database; "Empty" has no items, so only the empty layout
        // may show.
        val empty = openPlaylist("Empty")
        waitUntil { empty.findViewById<View>(R.id.empty_layout).isShown }
        assertFalse(empty.findViewById<View>(R.id.rv_entries).isShown)
    }

    @Test
    fun searchShowsOnlyMatchingChannelsAndClearingShowsAll() {
        storePlaylist("Full", channels)
        val activity = openPlaylist("Full")
        val entries = activity.findViewById<RecyclerView>(R.id.rv_entries)
        // The search view's inner EditText, found by its AppCompat id.
        val query = activity.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        waitUntil { shownTitles(entries).size == 3 }

        query.setText("sport")
        waitUntil { shownTitles(entries) == listOf("Sports Live") }
        // cinema.example appears only in the Movies URL, so this checks that search matches URLs
        // as well as titles.
        query.setText("cinema.example")
        waitUntil { shownTitles(entries) == listOf("Movies") }
        // A query matching nothing hides the grid and shows the empty layout instead.
        query.setText("nothing like this")
        waitUntil { activity.findViewById<View>(R.id.empty_layout).isShown && !entries.isShown }
        query.setText("")
        waitUntil { shownTitles(entries).size == 3 }
    }
}

/*
 * Drives the home screen of the real app: listing stored playlists, adding one from a picked file,
 * a URL or an account, deleting by swipe, and the add sheets' validation and failure paths. A
 * loopback HTTP server answers every path with the same three-channel M3U text and records each
 * request URI, while a second port is bound and released so connections to it fail. The db helper
 * opens a separate Room instance on the app's database name for seeding and for checking what was
 * stored; rows and sheet errors are read from the views after waitUntil polls.
 */
package com.evvator.player.presentation.ui.home

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.evvator.player.AppLaunch
import com.evvator.player.R
import com.evvator.player.data.local.CrispyDatabase
import com.evvator.player.data.local.m3u_item.M3uItemEntity
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistEntity
import com.evvator.player.presentation.ui.MainActivity
import com.evvator.player.waitUntil
import com.google.android.material.textfield.TextInputLayout
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {

    /**
     * Three channels: only the first has a logo, a blank line separates entries, and the third's
     * attribute holds a quoted comma, yet its title must still come out as "Channel Three" (see
     * assertStored).
     */
    private val m3u = """
        #EXTM3U
        #EXTINF:-1 tvg-id="one" tvg-logo="http://127.0.0.1/one.png" group-title="News",Channel One
        http://127.0.0.1/one.ts

        #EXTINF:-1,Channel Two
        http://127.0.0.1/two.ts
        #EXTINF:-1 tvg-name="a, b",Channel Three
        http://127.0.0.1/three.ts
    """.trimIndent()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private val requests: MutableList<URI> = Collections.synchronizedList(mutableListOf())
    /**
     * Port 0 lets the system pick a free port; the actual one is read from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            requests.add(exchange.requestURI)
            val body = m3u.toByteArray()
            // The declared length is the exact byte count, so the client reads a fixed-length
            // body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Binds a free port and closes it at once, leaving nothing listening there for the failure
     * test.
     */
    private val closedPort = ServerSocket(0).use { it.localPort }
    private val accountFields = listOf(R.id.input_title, R.id.input_domain, R.id.input_port, R.id.input_username, R.id.input_password)

    /**
     * Stops the server after each test; delay 0 means it does not wait for open exchanges.
     */
    @After
    fun stopServer() = server.stop(0)

    @Test
    fun homeListsStoredPlaylistsOrEmptyLayout() {
        // The first launch has an empty database, so only the empty layout shows.
        val first = AppLaunch.main().get()
        waitUntil { first.findViewById<View>(R.id.empty_layout).isShown }
        assertFalse(first.findViewById<View>(R.id.rv_playlists).isShown)

        // Seeded after the first launch, so a second launch is needed to see them; the count
        // column shows the stored channelsCount (3 and 12), not the two items seed writes.
        seed("News" to 3, "Sports" to 12)
        val main = AppLaunch.main().get()
        waitUntil { rows(main).size == 2 }
        assertEquals(listOf("News" to "3", "Sports" to "12"), rows(main))
        assertFalse(main.findViewById<View>(R.id.empty_layout).isShown)
    }

    @Test
    fun addFromFilePickedThroughContentPicker() {
        // The provider answers the display name query; the resolver serves the file's bytes.
        Robolectric.setupContentProvider(PickedFiles::class.java, "com.evvator.player.test.files")
        val picked = Uri.parse("content://com.evvator.player.test.files/Sports.m3u")
        shadowOf(app.contentResolver).registerInputStream(picked, m3u.byteInputStream())
        val main = AppLaunch.main().get()
        val sheet = openAddSheet(main)
        sheet.findViewById<View>(R.id.btn_add_from_files).performClick()

        // The app asked for a result, so Robolectric records the intent instead of starting
        // anything.
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        assertEquals(
            listOf("application/vnd.apple.mpegurl", "audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl", "audio/mpeg-url"),
            picker.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList()
        )
        // Answers the picker with the content URI as if the user chose that file.
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))

        // The title comes from the provider's display name, Sports.m3u, and the 3 from the three
        // parsed channels.
        waitUntil { rows(main) == listOf("Sports.m3u" to "3") }
        assertFalse(sheet.isShowing)
        assertStored("Sports.m3u")
    }

    @Test
    fun addFromUrlDownloadsStoresAndShows() {
        val main = AppLaunch.main().get()
        val sheet = openSheet(main, R.id.btn_add_from_url)
        sheet.type(R.id.input_title, "News")
        sheet.type(R.id.input_url, "http://127.0.0.1:${server.address.port}/list.m3u")
        sheet.findViewById<View>(R.id.btn_add).performClick()

        waitUntil { rows(main) == listOf("News" to "3") }
        assertFalse(sheet.isShowing)
        // Exactly one request reached the server, for the typed path.
        assertEquals("/list.m3u", requests.single().path)
        // The downloaded text is saved verbatim in filesDir under the title plus .m3u.
        assertEquals(m3u, File(app.filesDir, "News.m3u").readText())
        assertStored("News")
    }

    @Test
    fun addFromXtreamAccountFetchesGetPhpAndStores() {
        val main = AppLaunch.main().get()
        val sheet = openSheet(main, R.id.btn_add_from_xtream_account)
        // Order follows accountFields: title, domain, port, username, password.
        sheet.fillAccount("Xtream", "http://127.0.0.1", "${server.address.port}", "user1", "pa55")
        sheet.findViewById<View>(R.id.btn_add).performClick()

        waitUntil { rows(main) == listOf("Xtream" to "3") }
        assertFalse(sheet.isShowing)
        val request = requests.single()
        assertEquals("/get.php", request.path)
        // The account becomes a get.php request carrying the credentials plus fixed type and
        // output parameters.
        assertEquals("username=user1&password=pa55&type=m3u&output=mpegts", request.query)
        assertStored("Xtream")
    }

    @Test
    fun swipeThenCancelKeepsRowAndConfirmDeletesPlaylistAndItems() {
        // Ids of News and Sports, in insert order.
        val (news, sports) = seed("News" to 2, "Sports" to 2)
        val main = AppLaunch.main().get()
        waitUntil { rows(main).size == 2 }

        // The negative button cancels: both rows and News's two items remain.
        swipeFirstRow(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil { rows(main).size == 2 }
        assertEquals(2 to 2, db { playlistsDao().getAll().size to itemsDao().getItems(news).size })

        swipeFirstRow(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming removes the first row, News, leaving only Sports.
        waitUntil { rows(main) == listOf("Sports" to "2") }
        // The list refreshes in place: no second home is stacked under it.
        assertNull(main.findNavController(R.id.fragment_container_view).previousBackStackEntry)
        assertEquals(listOf("Sports"), db { playlistsDao().getAll().map { it.title } })
        // News's items go with it while Sports keeps both of its items.
        assertEquals(0, db { itemsDao().getItems(news).size })
        assertEquals(2, db { itemsDao().getItems(sports).size })
    }

    @Test
    fun urlSheetShowsFieldErrors() {
        val sheet = openSheet(AppLaunch.main().get(), R.id.btn_add_from_url)
        sheet.type(R.id.input_url, "not a url")
        sheet.findViewById<View>(R.id.btn_add).performClick()
        // Both errors come from one submit; waiting on the URL error is enough before both are
        // read.
        waitUntil { sheet.error(R.id.input_url) != null }
        assertEquals("Title cannot be empty", sheet.error(R.id.input_title))
        assertEquals("Invalid URL", sheet.error(R.id.input_url))

        sheet.type(R.id.input_title, "News")
        sheet.type(R.id.input_url, "")
        sheet.findViewById<View>(R.id.btn_add).performClick()
        // The second submit clears the title error but keeps the URL error for the empty URL; the
        // sheet stays open.
        waitUntil { sheet.error(R.id.input_title) == null }
        assertEquals("Invalid URL", sheet.error(R.id.input_url))
        assertTrue(sheet.isShowing)
    }

    @Test
    fun accountSheetShowsEachFieldError() {
        val sheet = openSheet(AppLaunch.main().get(), R.id.btn_add_from_xtream_account)
        // An empty submit sets one error per field; it waits on the password, last in the list,
        // then reads all five.
        sheet.findViewById<View>(R.id.btn_add).performClick()
        waitUntil { sheet.error(R.id.input_password) != null }
        assertEquals(
            listOf("Title cannot be empty", "Invalid URL", "Port cannot be empty", "Username cannot be empty", "Password cannot be empty"),
            accountFields.map { sheet.error(it) }
        )

        sheet.fillAccount("Xtream", "bad domain", "8080", "user1", "pa55")
        sheet.findViewById<View>(R.id.btn_add).performClick()
        waitUntil { sheet.error(R.id.input_password) == null }
        // Only the domain is wrong, so every other field's error is cleared.
        assertEquals(listOf(null, "Invalid URL", null, null, null), accountFields.map { sheet.error(it) })
        assertTrue(sheet.isShowing)
    }

    @Test
    fun failedDownloadShowsToastAndKeepsSheet() {
        val main = AppLaunch.main().get()
        val urlSheet = openSheet(main, R.id.btn_add_from_url)
        urlSheet.type(R.id.input_title, "News")
        urlSheet.type(R.id.input_url, "http://127.0.0.1:$closedPort/list.m3u")
        urlSheet.findViewById<View>(R.id.btn_add).performClick()
        // The refused connection surfaces as a toast while the sheet stays open.
        waitUntil { ShadowToast.shownToastCount() == 1 }
        assertTrue(urlSheet.isShowing)

        // Cancels the URL sheet before opening the account sheet, so the latest dialog is the new
        // one.
        urlSheet.cancel()
        val accountSheet = openSheet(main, R.id.btn_add_from_xtream_account)
        accountSheet.fillAccount("Xtream", "http://127.0.0.1", "$closedPort", "user1", "pa55")
        accountSheet.findViewById<View>(R.id.btn_add).performClick()
        // The toast count is cumulative over the test, so the second failure makes it 2.
        waitUntil { ShadowToast.shownToastCount() == 2 }
        assertTrue(accountSheet.isShowing)
        // Neither failed add stored a playlist.
        assertEquals(0, db { playlistsDao().getAll().size })
    }

    private fun openAddSheet(main: MainActivity): Dialog {
        main.findViewById<View>(R.id.fab_add_playlist).performClick()
        // The add chooser is recognised by its files button, which also skips any older dialog
        // still reported as latest.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_add_from_files) != null }
        return ShadowDialog.getLatestDialog()
    }

    private fun openSheet(main: MainActivity, button: Int): Dialog {
        val add = openAddSheet(main)
        add.findViewById<View>(button).performClick()
        // Waits until a dialog other than the chooser is latest, that is, the sheet the button
        // opened.
        waitUntil { ShadowDialog.getLatestDialog() != add }
        return ShadowDialog.getLatestDialog()
    }

    private fun Dialog.type(field: Int, text: String) =
        findViewById<TextInputLayout>(field).editText!!.setText(text)

    /**
     * Pairs field ids with texts in order; zip drops extras on either side.
     */
    private fun Dialog.fillAccount(vararg texts: String) = accountFields.zip(texts).forEach { (id, text) -> type(id, text) }

    /**
     * Null when the field shows no error.
     */
    private fun Dialog.error(field: Int) = findViewById<TextInputLayout>(field).error?.toString()

    /** Title and count of each row the home list shows. */
    private fun rows(main: MainActivity): List<Pair<String, String>> {
        val list = main.findViewById<RecyclerView>(R.id.rv_playlists)
        // A hidden list yields no rows, so a wait for rows cannot pass on stale children.
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_title).text.toString() to it.findViewById<TextView>(R.id.tv_count).text.toString()
        }
    }

    /** Does what ItemTouchHelper does when a row is swiped away: hands it to the fragment's callback. */
    private fun swipeFirstRow(main: MainActivity): AlertDialog {
        val list = main.findViewById<RecyclerView>(R.id.rv_playlists)
        // ItemTouchHelper attaches as an item decoration, so it is found among them; single fails
        // unless there is exactly one.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // The callback is private, so it is read by reflection to call onSwiped directly.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper)
        (callback as ItemTouchHelper.Callback).onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        ShadowDialog.getLatestDialog().let { assertTrue(it.isShowing); return it as AlertDialog }
    }

    private fun <T> db(block: suspend CrispyDatabase.() -> T): T {
        // A new instance per call on the database name, closed in finally even when the block
        // throws.
        val db = Room.databaseBuilder(app, CrispyDatabase::class.java, "crispy_database.db").build()
        return try { runBlocking { db.block() } } finally { db.close() }
    }

    /** Stores playlists with the given channel counts, each with two items; returns their ids. */
    private fun seed(vararg playlists: Pair<String, Int>): List<Int> = db {
        // Each id is insert's row id narrowed to Int and used as the items' playlistId.
        playlists.map { (title, count) ->
            val id = playlistsDao().insert(M3uPlaylistEntity(dateAdded = 0, title = title, icon = "", channelsCount = count)).toInt()
            // Items are titled "<title> 0" and "<title> 1", whatever the stated count.
            repeat(2) { itemsDao().insert(M3uItemEntity(playlistId = id, title = "$title $it", category = "", url = "http://127.0.0.1/$it.ts", icon = "")) }
            id
        }
    }

    private fun assertStored(title: String) {
        // single also checks that exactly one playlist exists.
        val playlist = db { playlistsDao().getAll() }.single()
        assertEquals(title to 3, playlist.title to playlist.channelsCount)
        // Compares the title, URL and icon of each item, in stored order, against the three
        // channels of m3u.
        val items = db { itemsDao().getItems(playlist.id) }.map { Triple(it.title, it.url, it.icon) }
        assertEquals(
            listOf(
                Triple("Channel One", "http://127.0.0.1/one.ts", "http://127.0.0.1/one.png"),
                Triple("Channel Two", "http://127.0.0.1/two.ts", ""),
                Triple("Channel Three", "http://127.0.0.1/three.ts", ""),
            ),
            items
        )
    }

    /** Stands in for the document provider the picked file comes from: gives its display name. */
    class PickedFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row: the display name column gets the URI's last path segment, Sports.m3u,
         * and any other requested column gets null.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply { addRow(projection!!.map { if (it == OpenableColumns.DISPLAY_NAME) uri.lastPathSegment else null }) }
        override fun getType(uri: Uri) = "audio/x-mpegurl"
        /**
         * The remaining operations are inert; only query and getType answer.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}

// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served
// here and whose server can't be reached. Fetches a flat JSON object over HTTP from the address
// in the system property remote.config.url.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private val executor = Executors.newSingleThreadExecutor {
        Thread(it, "remote-config").apply { isDaemon = true }
    }

    @Volatile private var settings = FirebaseRemoteConfigSettings.Builder().build()
    /**
     * The values are held only in memory, so they start over with each process, while Firebase
     * keeps activated values on disk.
     */
    @Volatile private var active = JSONObject()
    // Time of the last successful fetch, 0 before the first
    @Volatile private var fetchedAt = 0L

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /**
     * Fetches on a background thread and activates the values. The task succeeds with true when
     * new values were activated, false when the last fetch is younger than the minimum fetch
     * interval; it fails when no address is set or the server can't be read.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val source = TaskCompletionSource<Boolean>()
        executor.execute {
            try {
                source.setResult(fetchAndActivateNow())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    private fun fetchAndActivateNow(): Boolean {
        val now = System.currentTimeMillis()
        if (fetchedAt != 0L && now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000) {
            return false
        }
        val address = System.getProperty(URL_PROPERTY)
            ?: throw IllegalStateException("$URL_PROPERTY is not set")
        val text = URL(address).openConnection().apply {
            connectTimeout = 15 * 1000
            readTimeout = 15 * 1000
        }.getInputStream().bufferedReader().use { it.readText() }
        active = JSONObject(text)
        fetchedAt = now
        return true
    }

    /** The active value of key, 0 when absent or not a number. */
    fun getLong(key: String): Long = active.optLong(key, 0L)

    companion object {
        /** System property holding the config's address, e.g. http://127.0.0.1:8080/config.json */
        const val URL_PROPERTY = "remote.config.url"

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

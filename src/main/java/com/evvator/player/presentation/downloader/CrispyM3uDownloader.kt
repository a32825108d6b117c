/*
 * Saves an M3U playlist from the network into the app's files directory as <title>.m3u. The source
 * is either a direct URL or a get.php URL built from Xtream account fields. Both methods run on
 * the IO dispatcher and connect with 15-second connect and read timeouts. They copy the body in 1
 * KB chunks, then report the File or any caught Exception to the listener on Main.
 */
package com.evvator.player.presentation.downloader

import android.content.Context

import java.io.File
import java.io.FileOutputStream
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CrispyM3uDownloader(private val context: Context) : M3uDownloader {

    override suspend fun downloadFromUrl(
        title: String,
        url: String,
        listener: DownloadListener
    ) {

        withContext(Dispatchers.IO) {
            try {
                // Reusing a title overwrites the earlier file, because FileOutputStream truncates
                // an existing file before writing.
                val file = File(context.filesDir, "$title.m3u")

                URL(url).openConnection().apply {
                    connectTimeout = 15 * 1000
                    readTimeout = 15 * 1000
                    connect()
                }.getInputStream().use {
                    FileOutputStream(file).use { output ->
                        val data = ByteArray(1024)
                        // read returns -1 at end of stream, and count can be below 1024, so only
                        // count bytes are written each pass.
                        var count = it.read(data)
                        while (count != -1) {
                            output.write(data, 0, count)
                            count = it.read(data)
                        }
                    }
                }

                // Main is entered only after both use blocks have closed the streams, so the file
                // is complete when onSuccess receives it.
                withContext(Dispatchers.Main) {
                    listener.onSuccess(file)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(ex)
                }
            }
        }
    }

    override suspend fun downloadFromXtreamAccount(
        title: String,
        username: String,
        password: String,
        port: String,
        link: String,
        listener: DownloadListener
    ) {
        withContext(Dispatchers.IO) {
            try {
                val url =
                    "$link:$port/get.php?username=$username&password=$password&type=m3u&output=mpegts"
                val file = File(context.filesDir, "$title.m3u")

                URL(url).openConnection().apply {
                    connectTimeout = 15 * 1000
                    readTimeout = 15 * 1000
                    connect()
                }.getInputStream().use {
                    FileOutputStream(file).use { output ->
                        val data = ByteArray(1024)
                        var count = it.read(data)
                        while (count != -1) {
                            output.write(data, 0, count)
                            count = it.read(data)
                        }
                    }
                }

                withContext(Dispatchers.Main) {
                    listener.onSuccess(file)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(ex)
                }
            }
        }
    }
}

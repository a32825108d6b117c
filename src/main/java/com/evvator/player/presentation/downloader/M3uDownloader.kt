package com.evvator.player.presentation.downloader

/**
 * Results arrive through the listener, not a return value. Both methods save the playlist as
 * "<title>.m3u" in the app's files directory.
 */
interface M3uDownloader {

    /**
     * @param title Name of the playlist
     * @param url URL of the m3u file
     */
    suspend fun downloadFromUrl(title: String, url: String, listener: DownloadListener)

    /**
     * @param title Name of the playlist
     * @param username Username for the Xtream account
     * @param password Password for the Xtream account
     * @param port Port for the server from Xtream account
     * @param link Host URL of the server from Xtream account
     */
    suspend fun downloadFromXtreamAccount(
        title: String,
        username: String,
        password: String,
        port: String,
        link: String,
        listener: DownloadListener
    )
}

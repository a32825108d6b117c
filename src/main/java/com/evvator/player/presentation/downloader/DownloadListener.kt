package com.evvator.player.presentation.downloader

import java.io.File

/**
 * Callback pair that receives either the saved File or the Throwable from a download.
 */
interface DownloadListener {
    fun onSuccess(file: File)
    fun onError(error: Throwable)
}

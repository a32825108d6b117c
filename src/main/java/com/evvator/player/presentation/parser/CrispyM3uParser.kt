/*
 * Contract for turning an M3U playlist, from a stream or file path, into entries.
 */
package com.evvator.player.presentation.parser

import java.io.InputStream
import net.bjoernpetersen.m3u.model.M3uEntry

interface CrispyM3uParser {
    suspend fun parse(inputStream: InputStream): List<M3uEntry>
    suspend fun parse(path: String): List<M3uEntry>
}

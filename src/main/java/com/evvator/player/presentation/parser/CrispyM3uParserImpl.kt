/*
 * Implements the playlist contract by handing both overloads to the m3u library's parser.
 */
package com.evvator.player.presentation.parser

import java.io.File
import java.io.InputStream
import java.io.InputStreamReader
import net.bjoernpetersen.m3u.M3uParser
import net.bjoernpetersen.m3u.model.M3uEntry

class CrispyM3uParserImpl : CrispyM3uParser {
    override suspend fun parse(inputStream: InputStream): List<M3uEntry> {
        // Stream bytes are decoded as UTF-8 whatever the platform's default charset is.
        return M3uParser.parse(InputStreamReader(inputStream, Charsets.UTF_8))
    }

    override suspend fun parse(path: String): List<M3uEntry> {
        val m3uFile = File(path).toPath()
        return M3uParser.parse(m3uFile)
    }
}

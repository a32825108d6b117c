// Stands in for net.bjoernpetersen:m3u-parser, which is not served here (the served
// com.github.bjoernpetersen:m3u-parser has no M3uEntry.metadata). Written from this app's callers.
package net.bjoernpetersen.m3u

import java.io.InputStreamReader
import java.nio.file.Files
import java.nio.file.Path
import net.bjoernpetersen.m3u.model.M3uEntry
import net.bjoernpetersen.m3u.model.M3uLocation
import net.bjoernpetersen.m3u.model.M3uMetadata

/**
 * Reads extended M3U (an #EXTINF line before each stream URL) and plain lists of URLs: one entry
 * per stream URL line; blank lines and other # lines are skipped.
 */
object M3uParser {
    private const val EXTINF = "#EXTINF:"

    // key="value" pairs of an #EXTINF line
    private val attribute = Regex("""([\w-]+)="([^"]*)"""")

    /** Reads the whole reader and closes it. */
    fun parse(reader: InputStreamReader): List<M3uEntry> = parse(reader.readLines())

    fun parse(path: Path): List<M3uEntry> =
        parse(InputStreamReader(Files.newInputStream(path), Charsets.UTF_8))

    private fun parse(lines: List<String>): List<M3uEntry> {
        val entries = mutableListOf<M3uEntry>()
        // Set by an #EXTINF line, used by the next stream URL only
        var title: String? = null
        var attributes = emptyMap<String, String>()
        for (raw in lines) {
            val line = raw.trim().removePrefix("\uFEFF")
            when {
                line.startsWith(EXTINF) -> {
                    val info = line.substring(EXTINF.length)
                    val comma = titleComma(info)
                    title = if (comma < 0) null else info.substring(comma + 1).trim()
                    val head = if (comma < 0) info else info.substring(0, comma)
                    attributes = attribute.findAll(head)
                        .associate { it.groupValues[1] to it.groupValues[2] }
                }
                line.isEmpty() || line.startsWith("#") -> continue
                else -> {
                    // Only tvg-logo is kept here, while the library's metadata holds every
                    // attribute of the #EXTINF line.
                    val metadata = M3uMetadata(attributes["tvg-logo"])
                    entries.add(M3uEntry(title, M3uLocation(line), metadata))
                    title = null
                    attributes = emptyMap()
                }
            }
        }
        return entries
    }

    // The title follows the first comma outside quoted attribute values; -1 when there is none.
    private fun titleComma(info: String): Int {
        var quoted = false
        for (index in info.indices) {
            when {
                info[index] == '"' -> quoted = !quoted
                info[index] == ',' && !quoted -> return index
            }
        }
        return -1
    }
}

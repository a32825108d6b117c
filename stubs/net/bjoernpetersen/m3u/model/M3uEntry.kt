// Stands in for the entry model of net.bjoernpetersen:m3u-parser, which is not served here.
// Only what this app reads: title, location.url and metadata.logo.
package net.bjoernpetersen.m3u.model

/** One stream of a playlist; title is null when no #EXTINF line gave one. */
data class M3uEntry(
    val title: String?,
    val location: M3uLocation,
    val metadata: M3uMetadata,
)

/** The stream line as written, so any scheme (http, rtmp, udp, ...) is kept. */
data class M3uLocation(val url: String)

/** logo is the tvg-logo attribute, null when absent. */
data class M3uMetadata(val logo: String?)

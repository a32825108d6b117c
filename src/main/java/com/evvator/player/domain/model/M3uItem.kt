/*
 * Holds one M3U entry's fields, linked to a playlist by playlistId.
 */
package com.evvator.player.domain.model

data class M3uItem(
    val id: Int,
    val playlistId: Int,
    val title: String,
    val category: String,
    val url: String,
    val icon: String
)

/*
 * Room row for one playlist; id 0 lets SQLite assign the key on insert.
 */
package com.evvator.player.data.local.m3u_playlist

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class M3uPlaylistEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val dateAdded: Long,
    val title: String,
    val icon: String,
    val channelsCount: Int
)

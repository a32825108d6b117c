/*
 * Room row for one playlist item; id 0 means SQLite assigns the key on insert.
 */
package com.evvator.player.data.local.m3u_item

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class M3uItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val playlistId: Int,
    val title: String,
    val category: String,
    val url: String,
    val icon: String
)

/*
 * Room database with one table per entity, a playlist table and an item table. Room generates the
 * concrete subclass, and callers reach the rows only through the two DAO accessors it implements.
 */
package com.evvator.player.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evvator.player.data.local.m3u_item.M3uItemDao
import com.evvator.player.data.local.m3u_item.M3uItemEntity
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistEntity

/**
 * Any change to either entity's columns needs a higher version number, or Room rejects the
 * existing on-device database when it opens it.
 */
@Database(
    entities = [M3uPlaylistEntity::class, M3uItemEntity::class],
    version = 1
)
abstract class CrispyDatabase : RoomDatabase() {

    abstract fun itemsDao(): M3uItemDao
    abstract fun playlistsDao(): M3uPlaylistDao
}

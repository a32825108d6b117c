/*
 * Room data access for the playlist table, covering listing every playlist, inserting or replacing
 * one, and deleting one.
 */
package com.evvator.player.data.local.m3u_playlist

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface M3uPlaylistDao {

    @Query("SELECT * FROM M3uPlaylistEntity")
    suspend fun getAll(): List<M3uPlaylistEntity>

    /**
     * Returns the SQLite row id of the written row, which for this integer primary key is the
     * playlist's assigned id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(m3uPlaylistEntity: M3uPlaylistEntity) : Long

    /**
     * Room matches the row to delete by primary key only, so the other fields of the argument are
     * ignored.
     */
    @Delete
    suspend fun delete(m3uPlaylistEntity: M3uPlaylistEntity)
}

/*
 * Room data access for playlist items, keyed by the playlistId column. Every query here filters by
 * that column, so rows are always read, searched or deleted one playlist at a time.
 */
package com.evvator.player.data.local.m3u_item

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface M3uItemDao {

    @Query("SELECT * FROM M3uItemEntity WHERE playlistId = :playlistId")
    suspend fun getItems(playlistId: Int): List<M3uItemEntity>

    /**
     * With REPLACE, an entity whose id already exists overwrites that row, while id 0 lets SQLite
     * assign a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(m3uItemEntity: M3uItemEntity)

    /**
     * Removes every item whose playlistId matches; it is a no-op when none match.
     */
    @Query("DELETE FROM M3uItemEntity WHERE playlistId = :playlistId")
    suspend fun delete(playlistId: Int)

    @Query(
        "SELECT * FROM M3uItemEntity WHERE playlistId = :playlistId AND " +
                "(title LIKE :query OR category LIKE :query OR url LIKE :query)"
    )
    /**
     * The query is bound unchanged into LIKE, so callers must add wildcards themselves, for
     * example "%news%"; a bare "news" only matches a whole field equal to it.
     */
    suspend fun search(playlistId: Int, query: String): List<M3uItemEntity>
}

/*
 * Declares suspending add, list and delete operations for M3uPlaylist; adding returns an Int and
 * listing returns a Flow.
 */
package com.evvator.player.domain.repository

import com.evvator.player.domain.model.M3uPlaylist

import kotlinx.coroutines.flow.Flow

interface M3uPlaylistRepository {
    suspend fun addPlaylist(playlist: M3uPlaylist): Int
    suspend fun getPlaylists(): Flow<List<M3uPlaylist>>
    suspend fun deletePlaylist(playlist: M3uPlaylist)
}

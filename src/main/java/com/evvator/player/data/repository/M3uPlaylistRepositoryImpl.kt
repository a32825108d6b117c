/*
 * Adapts the playlist DAO to the domain repository interface. Each method converts between domain
 * playlists and DAO entities through the mapper, so callers never handle entity types.
 */
package com.evvator.player.data.repository

import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao
import com.evvator.player.data.mapper.playlist.M3uPlaylistMapper
import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.repository.M3uPlaylistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class M3uPlaylistRepositoryImpl(
    private val playlistDao: M3uPlaylistDao,
    private val playlistMapper: M3uPlaylistMapper,
) : M3uPlaylistRepository {
    /**
     * The flow is cold: the DAO read and mapping run again on each collection, and it emits one
     * list and completes rather than tracking later changes.
     */
    override suspend fun getPlaylists() = flow {
        val playlists = playlistDao.getAll().map { playlistMapper.fromEntity(it) }
        emit(playlists)
    }

    override suspend fun addPlaylist(playlist: M3uPlaylist): Int =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. The DAO's insert result is narrowed with toInt(), which
            // keeps only its low 32 bits if it exceeds Int range.
            playlistDao.insert(playlistMapper.toEntity(playlist)).toInt()
        }

    override suspend fun deletePlaylist(playlist: M3uPlaylist) {
        playlistDao.delete(playlistMapper.toEntity(playlist))
    }
}

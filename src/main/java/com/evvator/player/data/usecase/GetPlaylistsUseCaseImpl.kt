/*
 * Returns the playlist repository's flow unchanged; with M3uPlaylistRepositoryImpl, that flow
 * reads the DAO on each collection and emits a single list.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.repository.M3uPlaylistRepository
import com.evvator.player.domain.usecase.GetPlaylistsUseCase
import kotlinx.coroutines.flow.Flow

class GetPlaylistsUseCaseImpl(
    private val playlistRepository: M3uPlaylistRepository,
) : GetPlaylistsUseCase {
    override suspend operator fun invoke(): Flow<List<M3uPlaylist>> = playlistRepository.getPlaylists()
}

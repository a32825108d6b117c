/*
 * Stores a playlist by delegating to the playlist repository and returns its Int result, which
 * M3uPlaylistRepositoryImpl takes from the DAO insert.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.repository.M3uPlaylistRepository
import com.evvator.player.domain.usecase.AddPlaylistUseCase

class AddPlaylistUseCaseImpl(
    private val playlistRepository: M3uPlaylistRepository,
) : AddPlaylistUseCase {
    override suspend operator fun invoke(m3uPlaylist: M3uPlaylist) = playlistRepository.addPlaylist(m3uPlaylist)
}

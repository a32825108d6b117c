/*
 * Deletes one playlist by delegating to the playlist repository's deletePlaylist;
 * M3uPlaylistRepositoryImpl maps it to an entity before passing it to the DAO.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uPlaylist
import com.evvator.player.domain.repository.M3uPlaylistRepository
import com.evvator.player.domain.usecase.DeletePlaylistUseCase

class DeletePlaylistUseCaseImpl(
    private val playlistRepository: M3uPlaylistRepository,
) : DeletePlaylistUseCase {
    override suspend operator fun invoke(m3uPlaylist: M3uPlaylist) =
        playlistRepository.deletePlaylist(m3uPlaylist)
}

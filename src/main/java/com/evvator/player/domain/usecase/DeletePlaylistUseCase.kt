/*
 * Operator invoke deletes the given M3uPlaylist and returns no value.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uPlaylist

interface DeletePlaylistUseCase {
    suspend operator fun invoke(m3uPlaylist: M3uPlaylist)
}

/*
 * Operator invoke adds one M3uPlaylist and returns an Int result.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uPlaylist

interface AddPlaylistUseCase {
    suspend operator fun invoke(m3uPlaylist: M3uPlaylist): Int
}

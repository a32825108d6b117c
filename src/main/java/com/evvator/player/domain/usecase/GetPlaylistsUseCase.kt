/*
 * Operator invoke takes no arguments and returns a Flow of M3uPlaylist lists.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uPlaylist

import kotlinx.coroutines.flow.Flow

interface GetPlaylistsUseCase {
    suspend operator fun invoke(): Flow<List<M3uPlaylist>>
}

/*
 * Operator invoke returns a Flow of M3uItem lists for one playlist id.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uItem

import kotlinx.coroutines.flow.Flow

interface GetItemsUseCase {
    suspend operator fun invoke(playlistId: Int): Flow<List<M3uItem>>
}

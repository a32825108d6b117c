/*
 * Operator invoke takes a playlist id and query string, returning a Flow of M3uItem lists.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uItem

import kotlinx.coroutines.flow.Flow

interface SearchM3uItemsUseCase {
    suspend operator fun invoke(playlistId: Int, query: String): Flow<List<M3uItem>>
}

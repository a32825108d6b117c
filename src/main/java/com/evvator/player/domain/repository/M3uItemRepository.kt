/*
 * Declares the suspending contract for M3uItem operations keyed by playlist id, with reads and
 * searches returned as Flows.
 */
package com.evvator.player.domain.repository

import com.evvator.player.domain.model.M3uItem

import kotlinx.coroutines.flow.Flow

interface M3uItemRepository {
    suspend fun addItems(items: List<M3uItem>)
    suspend fun deleteItems(playlistId: Int)
    suspend fun searchItems(playlistId: Int, query: String): Flow<List<M3uItem>>
    suspend fun getItems(playlistId: Int): Flow<List<M3uItem>>
}

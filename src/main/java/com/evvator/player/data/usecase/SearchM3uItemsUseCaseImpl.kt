/*
 * Searches one playlist's items for a query string by handing both arguments to the item
 * repository's searchItems, which alone decides how items are matched.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.usecase.SearchM3uItemsUseCase
import kotlinx.coroutines.flow.Flow

class SearchM3uItemsUseCaseImpl(
    private val itemRepository: M3uItemRepository,
) : SearchM3uItemsUseCase {
    override suspend fun invoke(
        playlistId: Int,
        query: String,
    ): Flow<List<M3uItem>> = itemRepository.searchItems(playlistId, query)
}

/*
 * Exposes one playlist's items as a flow of lists by passing the playlist id to the item
 * repository, with no filtering or mapping added.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.usecase.GetItemsUseCase
import kotlinx.coroutines.flow.Flow

class GetItemsUseCaseImpl(
    private val itemRepository: M3uItemRepository,
) : GetItemsUseCase {
    override suspend operator fun invoke(playlistId: Int): Flow<List<M3uItem>> = itemRepository.getItems(playlistId)
}

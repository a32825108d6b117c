/*
 * Removes the items of one playlist by passing its id to the item repository's deleteItems, adding
 * no checks of its own.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.usecase.DeleteItemsUseCase

class DeleteItemsUseCaseImpl(
    private val itemRepository: M3uItemRepository,
) : DeleteItemsUseCase {
    override suspend operator fun invoke(playlistId: Int) {
        itemRepository.deleteItems(playlistId)
    }
}

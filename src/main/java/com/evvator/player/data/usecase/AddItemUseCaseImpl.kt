/*
 * Adds a batch of playlist items by passing the whole list straight to the item repository and
 * returning whatever addItems returns.
 */
package com.evvator.player.data.usecase

import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.usecase.AddItemUseCase

class AddItemUseCaseImpl(
    private val itemsRepository: M3uItemRepository,
) : AddItemUseCase {
    override suspend operator fun invoke(items: List<M3uItem>) = itemsRepository.addItems(items)
}

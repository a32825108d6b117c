/*
 * Operator invoke lets callers pass a list of M3uItem values directly.
 */
package com.evvator.player.domain.usecase

import com.evvator.player.domain.model.M3uItem

interface AddItemUseCase {
    suspend operator fun invoke(items: List<M3uItem>)
}

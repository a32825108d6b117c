/*
 * Operator invoke removes items belonging to the given playlist id.
 */
package com.evvator.player.domain.usecase

interface DeleteItemsUseCase {
    suspend operator fun invoke(playlistId: Int)
}

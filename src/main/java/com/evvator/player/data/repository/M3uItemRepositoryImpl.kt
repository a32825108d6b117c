/*
 * Item repository that reads, writes and searches playlist items through the Room DAO, converting
 * rows with the mapper. The read methods return cold flows. Each collection runs the query once,
 * emits a single list and completes, so later database changes reach a caller only if it collects
 * again.
 */
package com.evvator.player.data.repository

import com.evvator.player.data.local.m3u_item.M3uItemDao
import com.evvator.player.data.mapper.item.M3uItemMapper
import com.evvator.player.domain.model.M3uItem
import com.evvator.player.domain.repository.M3uItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class M3uItemRepositoryImpl(
    private val itemDao: M3uItemDao,
    private val itemMapper: M3uItemMapper
) : M3uItemRepository {

    /**
     * The query runs inside withContext(Dispatchers.IO), while emit stays outside it in the
     * collector's context, as the flow builder requires.
     */
    override suspend fun getItems(playlistId: Int): Flow<List<M3uItem>> = flow {
        val items = withContext(Dispatchers.IO) {
            itemDao.getItems(playlistId)
        }.map {
            itemMapper.fromEntity(it)
        }
        emit(items)
    }

    /**
     * Each item is inserted as its own statement, so a failure partway through keeps the items
     * already written. Two items with id 0 become two rows.
     */
    override suspend fun addItems(items: List<M3uItem>) {
        items.forEach {
            val entity = itemMapper.toEntity(it)
            itemDao.insert(entity)
        }
    }

    override suspend fun deleteItems(playlistId: Int) {
        itemDao.delete(playlistId)
    }

    /**
     * Unlike getItems, this query is not wrapped in Dispatchers.IO. The query string goes to the
     * DAO unchanged, so wildcards are the caller's job.
     */
    override suspend fun searchItems(playlistId: Int, query: String): Flow<List<M3uItem>> = flow {
        val items = itemDao.search(playlistId, query).map {
            itemMapper.fromEntity(it)
        }
        emit(items)
    }
}

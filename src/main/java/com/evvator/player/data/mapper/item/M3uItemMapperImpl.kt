/*
 * Converts items field by field between M3uItem and M3uItemEntity with no changes, so converting
 * one way and back yields equal values.
 */
package com.evvator.player.data.mapper.item

import com.evvator.player.data.local.m3u_item.M3uItemEntity
import com.evvator.player.domain.model.M3uItem

class M3uItemMapperImpl : M3uItemMapper {

    /**
     * The id is copied as-is, so the DAO's REPLACE insert adds a new row for id 0 and overwrites
     * the existing row for any other id.
     */
    override fun toEntity(item: M3uItem): M3uItemEntity {
        return M3uItemEntity(
            id = item.id,
            playlistId = item.playlistId,
            title = item.title,
            category = item.category,
            url = item.url,
            icon = item.icon
        )
    }

    override fun fromEntity(entity: M3uItemEntity): M3uItem {
        return M3uItem(
            id = entity.id,
            playlistId = entity.playlistId,
            title = entity.title,
            category = entity.category,
            url = entity.url,
            icon = entity.icon
        )
    }
}

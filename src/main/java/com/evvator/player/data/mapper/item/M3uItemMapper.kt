/*
 * Converts playlist items between the domain model and the Room row type.
 */
package com.evvator.player.data.mapper.item

import com.evvator.player.data.local.m3u_item.M3uItemEntity
import com.evvator.player.domain.model.M3uItem

interface M3uItemMapper {

    fun toEntity(item: M3uItem): M3uItemEntity
    fun fromEntity(entity: M3uItemEntity): M3uItem
}

/*
 * Converts playlists field by field between M3uPlaylist and M3uPlaylistEntity, copying every value
 * unchanged in both directions.
 */
package com.evvator.player.data.mapper.playlist

import com.evvator.player.data.local.m3u_playlist.M3uPlaylistEntity
import com.evvator.player.domain.model.M3uPlaylist

class M3uPlaylistMapperImpl : M3uPlaylistMapper {

    /**
     * Keeping id means a saved playlist with a real id replaces its row on insert, while id 0 gets
     * a new key.
     */
    override fun toEntity(playlist: M3uPlaylist): M3uPlaylistEntity {
        return M3uPlaylistEntity(
            id = playlist.id,
            dateAdded = playlist.dateAdded,
            title = playlist.title,
            icon = playlist.icon,
            channelsCount = playlist.channelsCount
        )
    }

    /**
     * A freshly read entity always has its database-assigned id, so the domain object can be
     * passed back for delete or update.
     */
    override fun fromEntity(entity: M3uPlaylistEntity): M3uPlaylist {
        return M3uPlaylist(
            id = entity.id,
            dateAdded = entity.dateAdded,
            title = entity.title,
            icon = entity.icon,
            channelsCount = entity.channelsCount
        )
    }
}

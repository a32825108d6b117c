/*
 * Converts playlists between the domain model and the Room row type.
 */
package com.evvator.player.data.mapper.playlist

import com.evvator.player.data.local.m3u_playlist.M3uPlaylistEntity
import com.evvator.player.domain.model.M3uPlaylist

interface M3uPlaylistMapper {

    fun toEntity(playlist: M3uPlaylist): M3uPlaylistEntity
    fun fromEntity(entity: M3uPlaylistEntity): M3uPlaylist
}

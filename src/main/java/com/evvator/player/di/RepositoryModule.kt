/*
 * Hilt module that builds the item and playlist repositories as singletons. Each one wraps the
 * matching DAO and mapper from AppModule, so all callers share one repository for each table.
 */
package com.evvator.player.di

import com.evvator.player.data.local.m3u_item.M3uItemDao
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao
import com.evvator.player.data.mapper.item.M3uItemMapper
import com.evvator.player.data.mapper.playlist.M3uPlaylistMapper
import com.evvator.player.data.repository.M3uItemRepositoryImpl
import com.evvator.player.data.repository.M3uPlaylistRepositoryImpl
import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.repository.M3uPlaylistRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideM3uItemsRepository(
        m3uItemDao: M3uItemDao,
        m3uItemMapper: M3uItemMapper
    ): M3uItemRepository {
        // Hilt resolves both parameters from AppModule's singleton providers. A missing binding
        // for either one fails at compile time, not at run time.
        return M3uItemRepositoryImpl(
            itemDao = m3uItemDao,
            itemMapper = m3uItemMapper
        )
    }

    @Provides
    @Singleton
    fun provideM3uPlaylistRepository(
        m3uPlaylistDao: M3uPlaylistDao,
        m3uPlaylistMapper: M3uPlaylistMapper
    ): M3uPlaylistRepository {
        // Same wiring as the item repository, but for playlists, using the playlist DAO and
        // mapper.
        return M3uPlaylistRepositoryImpl(
            playlistDao = m3uPlaylistDao,
            playlistMapper = m3uPlaylistMapper
        )
    }
}

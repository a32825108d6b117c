/*
 * Hilt module that binds each domain use-case interface to its data-layer implementation, all as
 * singletons. The item use cases (add, delete, get, search) share the one M3uItemRepository. The
 * playlist use cases (add, delete, get) share the one M3uPlaylistRepository. Calls made through
 * different use cases therefore act on the same repository and DAO instances.
 */
package com.evvator.player.di

import com.evvator.player.data.usecase.AddItemUseCaseImpl
import com.evvator.player.data.usecase.AddPlaylistUseCaseImpl
import com.evvator.player.data.usecase.DeleteItemsUseCaseImpl
import com.evvator.player.data.usecase.DeletePlaylistUseCaseImpl
import com.evvator.player.data.usecase.GetItemsUseCaseImpl
import com.evvator.player.data.usecase.GetPlaylistsUseCaseImpl
import com.evvator.player.data.usecase.SearchM3uItemsUseCaseImpl
import com.evvator.player.domain.repository.M3uItemRepository
import com.evvator.player.domain.repository.M3uPlaylistRepository
import com.evvator.player.domain.usecase.AddItemUseCase
import com.evvator.player.domain.usecase.AddPlaylistUseCase
import com.evvator.player.domain.usecase.DeleteItemsUseCase
import com.evvator.player.domain.usecase.DeletePlaylistUseCase
import com.evvator.player.domain.usecase.GetItemsUseCase
import com.evvator.player.domain.usecase.GetPlaylistsUseCase
import com.evvator.player.domain.usecase.SearchM3uItemsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun provideAddItemUseCase(
        m3uItemRepository: M3uItemRepository
    ): AddItemUseCase {
        // The named argument itemsRepository, plural, must match the constructor parameter of
        // AddItemUseCaseImpl. The other item use cases name it itemRepository.
        return AddItemUseCaseImpl(
            itemsRepository = m3uItemRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeleteItemsUseCase(
        m3uItemRepository: M3uItemRepository
    ): DeleteItemsUseCase {
        // Deletion goes through the same item repository that the add and search use cases use.
        return DeleteItemsUseCaseImpl(
            itemRepository = m3uItemRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetItemsUseCase(
        m3uItemRepository: M3uItemRepository
    ): GetItemsUseCase {
        return GetItemsUseCaseImpl(
            itemRepository = m3uItemRepository
        )
    }

    @Provides
    @Singleton
    fun provideAddPlaylistUseCase(
        m3uPlaylistRepository: M3uPlaylistRepository
    ): AddPlaylistUseCase {
        // All three playlist use cases take the same singleton playlist repository.
        return AddPlaylistUseCaseImpl(
            playlistRepository = m3uPlaylistRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeletePlaylistUseCase(
        m3uPlaylistRepository: M3uPlaylistRepository
    ): DeletePlaylistUseCase {
        return DeletePlaylistUseCaseImpl(
            playlistRepository = m3uPlaylistRepository
        )
    }

    @Provides
    @Singleton
    fun provideGetPlaylistsUseCase(
        m3uPlaylistRepository: M3uPlaylistRepository
    ): GetPlaylistsUseCase {
        return GetPlaylistsUseCaseImpl(
            playlistRepository = m3uPlaylistRepository
        )
    }

    /**
     * Search takes the item repository only, so it reads items and not playlists.
     */
    @Provides
    @Singleton
    fun provideSearchM3uItemsUseCase(
        m3uItemRepository: M3uItemRepository
    ): SearchM3uItemsUseCase {
        return SearchM3uItemsUseCaseImpl(
            itemRepository = m3uItemRepository
        )
    }
}

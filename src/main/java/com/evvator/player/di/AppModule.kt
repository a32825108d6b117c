/*
 * Hilt module in the singleton component that builds one app-wide instance each of the Room
 * database, Remote Config, the DAOs, the mappers, the permission manager, the M3U downloader and
 * the parser. The DAO providers take the database as a parameter, so Hilt builds the database
 * first and both DAOs come from that one instance.
 */
package com.evvator.player.di

import android.content.Context
import androidx.room.Room
import com.evvator.player.data.local.CrispyDatabase
import com.evvator.player.data.local.m3u_item.M3uItemDao
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao
import com.evvator.player.data.mapper.item.M3uItemMapper
import com.evvator.player.data.mapper.item.M3uItemMapperImpl
import com.evvator.player.data.mapper.playlist.M3uPlaylistMapper
import com.evvator.player.data.mapper.playlist.M3uPlaylistMapperImpl
import com.evvator.player.presentation.downloader.CrispyM3uDownloader
import com.evvator.player.presentation.downloader.M3uDownloader
import com.evvator.player.presentation.parser.CrispyM3uParser
import com.evvator.player.presentation.parser.CrispyM3uParserImpl
import com.evvator.player.presentation.permission.CrispyPermissionManager
import com.evvator.player.presentation.permission.PermissionManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideCrispyDatabase(
        @ApplicationContext context: Context
    ): CrispyDatabase {
        // fallbackToDestructiveMigrationFrom(1) makes Room drop and recreate the tables when
        // upgrading from schema version 1, which loses stored playlists and items. An upgrade from
        // any other old version with no migration still fails when the database opens.
        return Room.databaseBuilder(
            context,
            CrispyDatabase::class.java,
            "crispy_database.db"
        ).fallbackToDestructiveMigrationFrom(1).build()
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of 0 lets every fetch reach the server instead of using cached
        // values. The returned Task is not awaited, so the settings may take effect after this
        // instance is returned.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build()
        )

        return firebaseRemoteConfig
    }

    @Provides
    @Singleton
    fun provideM3uItemDao(
        database: CrispyDatabase
    ): M3uItemDao {
        return database.itemsDao()
    }

    @Provides
    @Singleton
    fun provideM3uPlaylistDao(
        database: CrispyDatabase
    ): M3uPlaylistDao {
        return database.playlistsDao()
    }

    @Provides
    @Singleton
    fun provideM3uItemMapper(): M3uItemMapper {
        return M3uItemMapperImpl()
    }

    @Provides
    @Singleton
    fun provideM3uPlaylistMapper(): M3uPlaylistMapper {
        return M3uPlaylistMapperImpl()
    }

    @Provides
    @Singleton
    fun providePermissionManager(): PermissionManager {
        return CrispyPermissionManager()
    }

    @Provides
    @Singleton
    fun provideM3uDownloader(
        @ApplicationContext context: Context
    ): M3uDownloader {
        // The downloader gets the application context, so this singleton does not keep an Activity
        // alive.
        return CrispyM3uDownloader(
            context = context
        )
    }

    @Provides
    @Singleton
    fun provideM3uParser(): CrispyM3uParser {
        return CrispyM3uParserImpl()
    }
}

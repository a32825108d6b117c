/*
 * Builds an M3uPlaylistRepository for Dagger from a playlist DAO and a playlist mapper. The
 * constructor only keeps the two providers, and get() resolves them on every call, DAO before
 * mapper, then passes both to RepositoryModule's method. This class keeps no result, so reuse
 * depends on the providers and the module. The static provideM3uPlaylistRepository works without a
 * factory and throws NullPointerException if the module returns null.
 */
package com.evvator.player.di;

import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao;
import com.evvator.player.data.mapper.playlist.M3uPlaylistMapper;
import com.evvator.player.domain.repository.M3uPlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideM3uPlaylistRepositoryFactory implements Factory<M3uPlaylistRepository> {
  private final Provider<M3uPlaylistDao> m3uPlaylistDaoProvider;

  private final Provider<M3uPlaylistMapper> m3uPlaylistMapperProvider;

  public RepositoryModule_ProvideM3uPlaylistRepositoryFactory(
      Provider<M3uPlaylistDao> m3uPlaylistDaoProvider,
      Provider<M3uPlaylistMapper> m3uPlaylistMapperProvider) {
    this.m3uPlaylistDaoProvider = m3uPlaylistDaoProvider;
    this.m3uPlaylistMapperProvider = m3uPlaylistMapperProvider;
  }

  @Override
  public M3uPlaylistRepository get() {
    // Any failure from either provider surfaces here, when a repository is requested, not when the
    // factory is created.
    return provideM3uPlaylistRepository(m3uPlaylistDaoProvider.get(), m3uPlaylistMapperProvider.get());
  }

  public static RepositoryModule_ProvideM3uPlaylistRepositoryFactory create(
      Provider<M3uPlaylistDao> m3uPlaylistDaoProvider,
      Provider<M3uPlaylistMapper> m3uPlaylistMapperProvider) {
    return new RepositoryModule_ProvideM3uPlaylistRepositoryFactory(m3uPlaylistDaoProvider, m3uPlaylistMapperProvider);
  }

  public static M3uPlaylistRepository provideM3uPlaylistRepository(M3uPlaylistDao m3uPlaylistDao,
      M3uPlaylistMapper m3uPlaylistMapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideM3uPlaylistRepository(m3uPlaylistDao, m3uPlaylistMapper));
  }
}

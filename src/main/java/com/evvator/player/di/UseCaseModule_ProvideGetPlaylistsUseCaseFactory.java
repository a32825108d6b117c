/*
 * Supplies GetPlaylistsUseCase objects. create wraps a playlist-repository provider in a new
 * factory, and get() resolves the repository and hands it to provideGetPlaylistsUseCase, which
 * calls UseCaseModule.INSTANCE.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uPlaylistRepository;
import com.evvator.player.domain.usecase.GetPlaylistsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetPlaylistsUseCaseFactory implements Factory<GetPlaylistsUseCase> {
  private final Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider;

  public UseCaseModule_ProvideGetPlaylistsUseCaseFactory(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    this.m3uPlaylistRepositoryProvider = m3uPlaylistRepositoryProvider;
  }

  @Override
  public GetPlaylistsUseCase get() {
    return provideGetPlaylistsUseCase(m3uPlaylistRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call and caches nothing, so a caller that needs one shared
   * factory must keep the returned object.
   */
  public static UseCaseModule_ProvideGetPlaylistsUseCaseFactory create(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    return new UseCaseModule_ProvideGetPlaylistsUseCaseFactory(m3uPlaylistRepositoryProvider);
  }

  public static GetPlaylistsUseCase provideGetPlaylistsUseCase(
      M3uPlaylistRepository m3uPlaylistRepository) {
    // A null from the module method becomes an exception here rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetPlaylistsUseCase(m3uPlaylistRepository));
  }
}

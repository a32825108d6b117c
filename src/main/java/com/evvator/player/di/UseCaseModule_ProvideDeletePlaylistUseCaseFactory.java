/*
 * Supplies DeletePlaylistUseCase objects to Dagger. The instance keeps a provider for the playlist
 * repository, and each get() takes a repository from it and passes it to the static
 * provideDeletePlaylistUseCase, which delegates to the UseCaseModule singleton.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uPlaylistRepository;
import com.evvator.player.domain.usecase.DeletePlaylistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideDeletePlaylistUseCaseFactory implements Factory<DeletePlaylistUseCase> {
  private final Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider;

  public UseCaseModule_ProvideDeletePlaylistUseCaseFactory(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    this.m3uPlaylistRepositoryProvider = m3uPlaylistRepositoryProvider;
  }

  @Override
  public DeletePlaylistUseCase get() {
    return provideDeletePlaylistUseCase(m3uPlaylistRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeletePlaylistUseCaseFactory create(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    return new UseCaseModule_ProvideDeletePlaylistUseCaseFactory(m3uPlaylistRepositoryProvider);
  }

  public static DeletePlaylistUseCase provideDeletePlaylistUseCase(
      M3uPlaylistRepository m3uPlaylistRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null use case never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeletePlaylistUseCase(m3uPlaylistRepository));
  }
}

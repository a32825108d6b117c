/*
 * Supplies AddPlaylistUseCase to Dagger by taking an M3uPlaylistRepository from its provider on
 * each get() and passing it to UseCaseModule's method. The factory stores only the provider, so
 * whether calls share a repository rests on that provider. The static provideAddPlaylistUseCase
 * can be called with a ready repository and throws NullPointerException if the module returns
 * null.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uPlaylistRepository;
import com.evvator.player.domain.usecase.AddPlaylistUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseModule_ProvideAddPlaylistUseCaseFactory implements Factory<AddPlaylistUseCase> {
  private final Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider;

  public UseCaseModule_ProvideAddPlaylistUseCaseFactory(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    this.m3uPlaylistRepositoryProvider = m3uPlaylistRepositoryProvider;
  }

  @Override
  public AddPlaylistUseCase get() {
    // Resolving the repository here defers building it until a use case is requested; any failure
    // in the provider shows up at this call.
    return provideAddPlaylistUseCase(m3uPlaylistRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddPlaylistUseCaseFactory create(
      Provider<M3uPlaylistRepository> m3uPlaylistRepositoryProvider) {
    return new UseCaseModule_ProvideAddPlaylistUseCaseFactory(m3uPlaylistRepositoryProvider);
  }

  @SuppressWarnings("KotlinInternalInJava")
  public static AddPlaylistUseCase provideAddPlaylistUseCase(
      M3uPlaylistRepository m3uPlaylistRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAddPlaylistUseCase(m3uPlaylistRepository));
  }
}

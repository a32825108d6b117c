/*
 * Provides SearchM3uItemsUseCase to Dagger. Each get() resolves an M3uItemRepository from the
 * stored provider and passes it to the static provideSearchM3uItemsUseCase, which delegates to
 * UseCaseModule.INSTANCE.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uItemRepository;
import com.evvator.player.domain.usecase.SearchM3uItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideSearchM3uItemsUseCaseFactory implements Factory<SearchM3uItemsUseCase> {
  private final Provider<M3uItemRepository> m3uItemRepositoryProvider;

  public UseCaseModule_ProvideSearchM3uItemsUseCaseFactory(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    this.m3uItemRepositoryProvider = m3uItemRepositoryProvider;
  }

  @Override
  public SearchM3uItemsUseCase get() {
    // No instance is cached, so each call returns whatever the module method builds from a newly
    // resolved repository.
    return provideSearchM3uItemsUseCase(m3uItemRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideSearchM3uItemsUseCaseFactory create(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    return new UseCaseModule_ProvideSearchM3uItemsUseCaseFactory(m3uItemRepositoryProvider);
  }

  public static SearchM3uItemsUseCase provideSearchM3uItemsUseCase(
      M3uItemRepository m3uItemRepository) {
    // Can be called without a factory instance when a repository is already at hand, and the
    // result is null-checked before it is returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSearchM3uItemsUseCase(m3uItemRepository));
  }
}

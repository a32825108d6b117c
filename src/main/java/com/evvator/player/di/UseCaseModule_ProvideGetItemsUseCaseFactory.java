/*
 * Builds GetItemsUseCase instances for Dagger from an M3uItemRepository provider. get() resolves
 * the repository, then the static method asks UseCaseModule.INSTANCE for the use case.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uItemRepository;
import com.evvator.player.domain.usecase.GetItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetItemsUseCaseFactory implements Factory<GetItemsUseCase> {
  private final Provider<M3uItemRepository> m3uItemRepositoryProvider;

  public UseCaseModule_ProvideGetItemsUseCaseFactory(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    this.m3uItemRepositoryProvider = m3uItemRepositoryProvider;
  }

  @Override
  public GetItemsUseCase get() {
    // The repository is fetched again on each call, so whether callers share one depends on the
    // scope of the provider passed to create.
    return provideGetItemsUseCase(m3uItemRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideGetItemsUseCaseFactory create(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    return new UseCaseModule_ProvideGetItemsUseCaseFactory(m3uItemRepositoryProvider);
  }

  public static GetItemsUseCase provideGetItemsUseCase(M3uItemRepository m3uItemRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetItemsUseCase(m3uItemRepository));
  }
}

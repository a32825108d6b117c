/*
 * Supplies DeleteItemsUseCase to Dagger: every get() resolves an M3uItemRepository from the stored
 * provider and hands it to UseCaseModule's method. This factory caches nothing, so repository
 * reuse depends on the provider. create() returns a new factory each time, and the static provide
 * method throws NullPointerException if the module returns null.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uItemRepository;
import com.evvator.player.domain.usecase.DeleteItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseModule_ProvideDeleteItemsUseCaseFactory implements Factory<DeleteItemsUseCase> {
  private final Provider<M3uItemRepository> m3uItemRepositoryProvider;

  public UseCaseModule_ProvideDeleteItemsUseCaseFactory(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    this.m3uItemRepositoryProvider = m3uItemRepositoryProvider;
  }

  @Override
  public DeleteItemsUseCase get() {
    // The repository is obtained only now, on request, so building it and any failure in doing so
    // happen at this call rather than at construction.
    return provideDeleteItemsUseCase(m3uItemRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideDeleteItemsUseCaseFactory create(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    return new UseCaseModule_ProvideDeleteItemsUseCaseFactory(m3uItemRepositoryProvider);
  }

  @SuppressWarnings("KotlinInternalInJava")
  public static DeleteItemsUseCase provideDeleteItemsUseCase(
      M3uItemRepository m3uItemRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteItemsUseCase(m3uItemRepository));
  }
}

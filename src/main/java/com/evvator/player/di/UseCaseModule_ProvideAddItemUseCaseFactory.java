/*
 * Supplies AddItemUseCase to Dagger: get() resolves an M3uItemRepository from its provider on
 * every call and passes it to UseCaseModule's method. This factory keeps no instance between
 * calls, so sharing the use case or repository depends on the provider and the module. A null
 * result from the module throws NullPointerException.
 */
package com.evvator.player.di;

import com.evvator.player.domain.repository.M3uItemRepository;
import com.evvator.player.domain.usecase.AddItemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseModule_ProvideAddItemUseCaseFactory implements Factory<AddItemUseCase> {
  private final Provider<M3uItemRepository> m3uItemRepositoryProvider;

  public UseCaseModule_ProvideAddItemUseCaseFactory(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    this.m3uItemRepositoryProvider = m3uItemRepositoryProvider;
  }

  @Override
  public AddItemUseCase get() {
    // The repository is resolved at this point rather than at construction, so it is not built
    // until a use case is requested.
    return provideAddItemUseCase(m3uItemRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddItemUseCaseFactory create(
      Provider<M3uItemRepository> m3uItemRepositoryProvider) {
    return new UseCaseModule_ProvideAddItemUseCaseFactory(m3uItemRepositoryProvider);
  }

  @SuppressWarnings("KotlinInternalInJava")
  public static AddItemUseCase provideAddItemUseCase(M3uItemRepository m3uItemRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAddItemUseCase(m3uItemRepository));
  }
}

/*
 * Builds HomeViewModel instances for Dagger from three Providers: one for playlist retrieval, one
 * for playlist deletion and one for item deletion. Every get() call resolves all three and passes
 * them to newInstance, which invokes the view model's constructor. The static create method builds
 * the factory, and newInstance serves callers that already hold the use cases.
 */
package com.evvator.player.presentation.ui.home;

import com.evvator.player.domain.usecase.DeleteItemsUseCase;
import com.evvator.player.domain.usecase.DeletePlaylistUseCase;
import com.evvator.player.domain.usecase.GetPlaylistsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetPlaylistsUseCase> getPlaylistsUseCaseProvider;

  private final Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider;

  private final Provider<DeleteItemsUseCase> deleteItemsUseCaseProvider;

  public HomeViewModel_Factory(Provider<GetPlaylistsUseCase> getPlaylistsUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider,
      Provider<DeleteItemsUseCase> deleteItemsUseCaseProvider) {
    this.getPlaylistsUseCaseProvider = getPlaylistsUseCaseProvider;
    this.deletePlaylistUseCaseProvider = deletePlaylistUseCaseProvider;
    this.deleteItemsUseCaseProvider = deleteItemsUseCaseProvider;
  }

  /**
   * Asks each Provider again on every call, so every call returns a new HomeViewModel; whether the
   * use cases are shared depends on the Providers' scopes.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(getPlaylistsUseCaseProvider.get(), deletePlaylistUseCaseProvider.get(), deleteItemsUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, with the Providers in the same order.
   */
  public static HomeViewModel_Factory create(
      Provider<GetPlaylistsUseCase> getPlaylistsUseCaseProvider,
      Provider<DeletePlaylistUseCase> deletePlaylistUseCaseProvider,
      Provider<DeleteItemsUseCase> deleteItemsUseCaseProvider) {
    return new HomeViewModel_Factory(getPlaylistsUseCaseProvider, deletePlaylistUseCaseProvider, deleteItemsUseCaseProvider);
  }

  /**
   * Does no validation; the order is get playlists, delete playlist, delete items, and it must
   * match the constructor's parameters.
   */
  public static HomeViewModel newInstance(GetPlaylistsUseCase getPlaylistsUseCase,
      DeletePlaylistUseCase deletePlaylistUseCase, DeleteItemsUseCase deleteItemsUseCase) {
    return new HomeViewModel(getPlaylistsUseCase, deletePlaylistUseCase, deleteItemsUseCase);
  }
}

/*
 * Builds EntriesViewModel instances for Dagger from two Providers, one for item retrieval and one
 * for M3U item search. get() resolves both Providers on each call and passes the results to
 * newInstance. create is a static way to build the factory itself.
 */
package com.evvator.player.presentation.ui.entries;

import com.evvator.player.domain.usecase.GetItemsUseCase;
import com.evvator.player.domain.usecase.SearchM3uItemsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EntriesViewModel_Factory implements Factory<EntriesViewModel> {
  private final Provider<GetItemsUseCase> getItemsUseCaseProvider;

  private final Provider<SearchM3uItemsUseCase> searchM3uItemsUseCaseProvider;

  public EntriesViewModel_Factory(Provider<GetItemsUseCase> getItemsUseCaseProvider,
      Provider<SearchM3uItemsUseCase> searchM3uItemsUseCaseProvider) {
    this.getItemsUseCaseProvider = getItemsUseCaseProvider;
    this.searchM3uItemsUseCaseProvider = searchM3uItemsUseCaseProvider;
  }

  /**
   * Each call asks both Providers again and constructs a new view model; the order is getItems,
   * then search.
   */
  @Override
  public EntriesViewModel get() {
    return newInstance(getItemsUseCaseProvider.get(), searchM3uItemsUseCaseProvider.get());
  }

  public static EntriesViewModel_Factory create(
      Provider<GetItemsUseCase> getItemsUseCaseProvider,
      Provider<SearchM3uItemsUseCase> searchM3uItemsUseCaseProvider) {
    return new EntriesViewModel_Factory(getItemsUseCaseProvider, searchM3uItemsUseCaseProvider);
  }

  /**
   * Passes both use cases straight to the constructor with no checks, for callers that already
   * hold the dependencies.
   */
  public static EntriesViewModel newInstance(GetItemsUseCase getItemsUseCase,
      SearchM3uItemsUseCase searchM3uItemsUseCase) {
    return new EntriesViewModel(getItemsUseCase, searchM3uItemsUseCase);
  }
}

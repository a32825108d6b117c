/*
 * Creates AddPlaylistViewModel objects from three providers: the playlist use case, the item use
 * case and an M3U parser. get() resolves all three and passes them to newInstance, which calls the
 * view model constructor. create is the static entry point that stores the providers.
 */
package com.evvator.player.presentation.ui.add;

import com.evvator.player.domain.usecase.AddItemUseCase;
import com.evvator.player.domain.usecase.AddPlaylistUseCase;
import com.evvator.player.presentation.parser.CrispyM3uParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistViewModel_Factory implements Factory<AddPlaylistViewModel> {
  private final Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider;

  private final Provider<AddItemUseCase> addItemUseCaseProvider;

  private final Provider<CrispyM3uParser> m3uParserProvider;

  public AddPlaylistViewModel_Factory(Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<CrispyM3uParser> m3uParserProvider) {
    this.addPlaylistUseCaseProvider = addPlaylistUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.m3uParserProvider = m3uParserProvider;
  }

  @Override
  public AddPlaylistViewModel get() {
    // Arguments are resolved left to right: the playlist use case first, then the item use case,
    // then the parser. Each call to get() produces a new view model.
    return newInstance(addPlaylistUseCaseProvider.get(), addItemUseCaseProvider.get(), m3uParserProvider.get());
  }

  public static AddPlaylistViewModel_Factory create(
      Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<CrispyM3uParser> m3uParserProvider) {
    return new AddPlaylistViewModel_Factory(addPlaylistUseCaseProvider, addItemUseCaseProvider, m3uParserProvider);
  }

  /**
   * Argument order must match the AddPlaylistViewModel constructor, so changing that constructor
   * means changing this method and the get() call with it.
   */
  public static AddPlaylistViewModel newInstance(AddPlaylistUseCase addPlaylistUseCase,
      AddItemUseCase addItemUseCase, CrispyM3uParser m3uParser) {
    return new AddPlaylistViewModel(addPlaylistUseCase, addItemUseCase, m3uParser);
  }
}

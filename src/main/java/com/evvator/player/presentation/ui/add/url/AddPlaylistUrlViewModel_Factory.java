/*
 * Builds AddPlaylistUrlViewModel instances for Dagger. The factory holds four Providers from
 * construction. Each get() call pulls one value from every Provider and hands the four to
 * newInstance, which calls the view model's constructor. Whether repeated calls share the same use
 * cases, downloader or parser depends on how the Providers passed in are scoped.
 */
package com.evvator.player.presentation.ui.add.url;

import com.evvator.player.domain.usecase.AddItemUseCase;
import com.evvator.player.domain.usecase.AddPlaylistUseCase;
import com.evvator.player.presentation.downloader.M3uDownloader;
import com.evvator.player.presentation.parser.CrispyM3uParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistUrlViewModel_Factory implements Factory<AddPlaylistUrlViewModel> {
  /**
   * Each Provider is read only inside get(), never at construction, so the dependencies are
   * resolved when a view model is requested.
   */
  private final Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider;

  private final Provider<AddItemUseCase> addItemUseCaseProvider;

  private final Provider<M3uDownloader> m3uDownloaderProvider;

  private final Provider<CrispyM3uParser> m3uParserProvider;

  public AddPlaylistUrlViewModel_Factory(Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<M3uDownloader> m3uDownloaderProvider, Provider<CrispyM3uParser> m3uParserProvider) {
    this.addPlaylistUseCaseProvider = addPlaylistUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.m3uDownloaderProvider = m3uDownloaderProvider;
    this.m3uParserProvider = m3uParserProvider;
  }

  /**
   * Asks all four Providers again on every call, so each call yields a new view model; the
   * argument order must match newInstance's parameters.
   */
  @Override
  public AddPlaylistUrlViewModel get() {
    return newInstance(addPlaylistUseCaseProvider.get(), addItemUseCaseProvider.get(), m3uDownloaderProvider.get(), m3uParserProvider.get());
  }

  /**
   * Does the same as the constructor, for wiring code that builds the factory through a static
   * method.
   */
  public static AddPlaylistUrlViewModel_Factory create(
      Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<M3uDownloader> m3uDownloaderProvider, Provider<CrispyM3uParser> m3uParserProvider) {
    return new AddPlaylistUrlViewModel_Factory(addPlaylistUseCaseProvider, addItemUseCaseProvider, m3uDownloaderProvider, m3uParserProvider);
  }

  /**
   * Adds no checks of its own; the arguments go to the constructor in order: playlist use case,
   * item use case, downloader, parser.
   */
  public static AddPlaylistUrlViewModel newInstance(AddPlaylistUseCase addPlaylistUseCase,
      AddItemUseCase addItemUseCase, M3uDownloader m3uDownloader, CrispyM3uParser m3uParser) {
    return new AddPlaylistUrlViewModel(addPlaylistUseCase, addItemUseCase, m3uDownloader, m3uParser);
  }
}

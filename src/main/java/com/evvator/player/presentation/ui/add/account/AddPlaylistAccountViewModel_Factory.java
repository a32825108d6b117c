/*
 * Creates AddPlaylistAccountViewModel objects from four providers: the playlist and item use
 * cases, an M3U downloader and an M3U parser. create stores the providers in a new factory. get()
 * resolves each provider once per call and passes the results to newInstance, which invokes the
 * view model constructor directly, so every get() returns a new view model.
 */
package com.evvator.player.presentation.ui.add.account;

import com.evvator.player.domain.usecase.AddItemUseCase;
import com.evvator.player.domain.usecase.AddPlaylistUseCase;
import com.evvator.player.presentation.downloader.M3uDownloader;
import com.evvator.player.presentation.parser.CrispyM3uParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlaylistAccountViewModel_Factory implements Factory<AddPlaylistAccountViewModel> {
  private final Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider;

  private final Provider<AddItemUseCase> addItemUseCaseProvider;

  /**
   * Compared with AddPlaylistViewModel_Factory, this factory also takes a downloader provider.
   */
  private final Provider<M3uDownloader> m3uDownloaderProvider;

  private final Provider<CrispyM3uParser> m3uParserProvider;

  public AddPlaylistAccountViewModel_Factory(Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<M3uDownloader> m3uDownloaderProvider,
      Provider<CrispyM3uParser> m3uParserProvider) {
    this.addPlaylistUseCaseProvider = addPlaylistUseCaseProvider;
    this.addItemUseCaseProvider = addItemUseCaseProvider;
    this.m3uDownloaderProvider = m3uDownloaderProvider;
    this.m3uParserProvider = m3uParserProvider;
  }

  @Override
  public AddPlaylistAccountViewModel get() {
    // Providers are called in the order playlist use case, item use case, downloader, parser, and
    // an exception from one stops the later ones from running.
    return newInstance(addPlaylistUseCaseProvider.get(), addItemUseCaseProvider.get(), m3uDownloaderProvider.get(), m3uParserProvider.get());
  }

  public static AddPlaylistAccountViewModel_Factory create(
      Provider<AddPlaylistUseCase> addPlaylistUseCaseProvider,
      Provider<AddItemUseCase> addItemUseCaseProvider,
      Provider<M3uDownloader> m3uDownloaderProvider,
      Provider<CrispyM3uParser> m3uParserProvider) {
    return new AddPlaylistAccountViewModel_Factory(addPlaylistUseCaseProvider, addItemUseCaseProvider, m3uDownloaderProvider, m3uParserProvider);
  }

  /**
   * Parameter order mirrors the view model constructor and must be kept in step with it.
   */
  public static AddPlaylistAccountViewModel newInstance(AddPlaylistUseCase addPlaylistUseCase,
      AddItemUseCase addItemUseCase, M3uDownloader m3uDownloader, CrispyM3uParser m3uParser) {
    return new AddPlaylistAccountViewModel(addPlaylistUseCase, addItemUseCase, m3uDownloader, m3uParser);
  }
}

/*
 * Supplies M3uDownloader to Dagger: get() pulls a Context from the stored provider on every call
 * and passes it to AppModule.provideM3uDownloader. create() builds a new factory each time, and
 * the static provide method rejects a null result from the module with NullPointerException.
 */
package com.evvator.player.di;

import android.content.Context;

import com.evvator.player.presentation.downloader.M3uDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uDownloaderFactory implements Factory<M3uDownloader> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideM3uDownloaderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public M3uDownloader get() {
    return provideM3uDownloader(contextProvider.get());
  }

  public static AppModule_ProvideM3uDownloaderFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideM3uDownloaderFactory(contextProvider);
  }

  public static M3uDownloader provideM3uDownloader(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uDownloader(context));
  }
}

/*
 * Adapts AppModule's parser provider to Dagger's factory interface; get forwards to the static
 * provide method, which calls AppModule.INSTANCE and throws if the result is null.
 */
package com.evvator.player.di;

import com.evvator.player.presentation.parser.CrispyM3uParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies, so create() always returns the same factory instance.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uParserFactory implements Factory<CrispyM3uParser> {
  @Override
  public CrispyM3uParser get() {
    return provideM3uParser();
  }

  public static AppModule_ProvideM3uParserFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CrispyM3uParser provideM3uParser() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uParser());
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the shared factory until create first touches it.
     */
    private static final AppModule_ProvideM3uParserFactory INSTANCE = new AppModule_ProvideM3uParserFactory();
  }
}

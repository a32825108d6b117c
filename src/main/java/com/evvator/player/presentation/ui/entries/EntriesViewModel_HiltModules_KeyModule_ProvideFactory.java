/*
 * Exposes the EntriesViewModel key string from KeyModule as a Dagger Factory. get() forwards to
 * provide(), which wraps KeyModule.provide in a null check that fails if the result is null.
 */
package com.evvator.player.presentation.ui.entries;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EntriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EntriesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation creates the single INSTANCE once, lazily, when create() first touches
   * this holder.
   */
  private static final class InstanceHolder {
    private static final EntriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EntriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

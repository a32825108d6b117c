/*
 * Exposes the AddPlaylistUrlViewModel key string from KeyModule as a Dagger Factory. Both get()
 * and the static provide() go through KeyModule.provide, and checkNotNullFromProvides rejects a
 * null result.
 */
package com.evvator.player.presentation.ui.add.url;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPlaylistUrlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the same instance, since the factory has no state.
   */
  public static AddPlaylistUrlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPlaylistUrlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises a nested class on its first use, so INSTANCE is created once and only when
   * create() is first called.
   */
  private static final class InstanceHolder {
    private static final AddPlaylistUrlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlaylistUrlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

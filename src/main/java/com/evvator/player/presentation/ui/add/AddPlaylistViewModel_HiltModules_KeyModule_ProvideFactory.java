/*
 * Exposes KeyModule.provide as a stateless Factory of String whose get() returns the view-model
 * key after a null check.
 */
package com.evvator.player.presentation.ui.add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPlaylistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the single instance on first use of create, and JVM class
   * initialization makes that lazy and thread safe.
   */
  private static final class InstanceHolder {
    private static final AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlaylistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Wraps KeyModule.provide in a stateless Factory of String that returns the account view-model key
 * after a null check.
 */
package com.evvator.player.presentation.ui.add.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPlaylistAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPlaylistAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPlaylistAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built when create first loads this holder class, and JVM class
   * initialization makes that thread safe.
   */
  private static final class InstanceHolder {
    private static final AddPlaylistAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPlaylistAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

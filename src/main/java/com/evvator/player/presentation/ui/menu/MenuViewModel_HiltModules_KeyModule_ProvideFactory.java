/*
 * Dagger factory for MenuViewModel's key string; get and the static provide both call
 * MenuViewModel_HiltModules.KeyModule.provide each time.
 */
package com.evvator.player.presentation.ui.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless, so create() always hands out one shared instance.
 */
public final class MenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null from the @Provides method, so the key set never
    // receives null.
    return Preconditions.checkNotNullFromProvides(MenuViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

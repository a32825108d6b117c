/*
 * Registers EntriesViewModel for Hilt's view-model lookup. BindsModule maps the class's fully
 * qualified name to the bound instance, and KeyModule contributes the same name to the key set.
 * Renaming or moving the class means both string literals must change together.
 */
package com.evvator.player.presentation.ui.entries;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntriesViewModel_HiltModules {
  private EntriesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evvator.player.presentation.ui.entries.EntriesViewModel")
    public abstract ViewModel binds(EntriesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evvator.player.presentation.ui.entries.EntriesViewModel";
    }
  }
}

/*
 * Registers AddPlaylistViewModel with Hilt's view-model lookup through two modules. BindsModule
 * adds the view model to a map of ViewModel bindings keyed by its fully qualified class name, and
 * KeyModule adds the same name to a key set.
 */
package com.evvator.player.presentation.ui.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPlaylistViewModel_HiltModules {
  private AddPlaylistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evvator.player.presentation.ui.add.AddPlaylistViewModel")
    public abstract ViewModel binds(AddPlaylistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, or the key set and the map will
      // disagree.
      return "com.evvator.player.presentation.ui.add.AddPlaylistViewModel";
    }
  }
}

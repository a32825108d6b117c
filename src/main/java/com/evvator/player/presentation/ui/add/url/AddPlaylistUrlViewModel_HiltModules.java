/*
 * Registers AddPlaylistUrlViewModel for Hilt's view-model lookup. BindsModule puts the bound
 * instance into a map keyed by the class's fully qualified name, and KeyModule adds that same name
 * to a key set. The two strings must stay identical, or the key will not match its map entry.
 */
package com.evvator.player.presentation.ui.add.url;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPlaylistUrlViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since this class only groups the two nested modules.
   */
  private AddPlaylistUrlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evvator.player.presentation.ui.add.url.AddPlaylistUrlViewModel")
    public abstract ViewModel binds(AddPlaylistUrlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.evvator.player.presentation.ui.add.url.AddPlaylistUrlViewModel";
    }
  }
}

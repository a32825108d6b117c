/*
 * Hooks AddPlaylistAccountViewModel into Hilt's view-model lookup. BindsModule binds the concrete
 * class as a ViewModel into a map keyed by its qualified name, and KeyModule contributes that same
 * name to the key set. Both nested classes have private constructors and expose only their
 * annotated methods.
 */
package com.evvator.player.presentation.ui.add.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddPlaylistAccountViewModel_HiltModules {
  private AddPlaylistAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.evvator.player.presentation.ui.add.account.AddPlaylistAccountViewModel")
    public abstract ViewModel binds(AddPlaylistAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on binds exactly, since a typo would leave a key without a map
      // entry.
      return "com.evvator.player.presentation.ui.add.account.AddPlaylistAccountViewModel";
    }
  }
}

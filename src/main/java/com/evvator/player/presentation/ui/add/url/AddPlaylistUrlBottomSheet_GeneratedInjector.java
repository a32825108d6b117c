/*
 * Declares one method that takes an AddPlaylistUrlBottomSheet so Dagger can supply its
 * dependencies.
 */
package com.evvator.player.presentation.ui.add.url;

public interface AddPlaylistUrlBottomSheet_GeneratedInjector {
  void injectAddPlaylistUrlBottomSheet(AddPlaylistUrlBottomSheet addPlaylistUrlBottomSheet);
}

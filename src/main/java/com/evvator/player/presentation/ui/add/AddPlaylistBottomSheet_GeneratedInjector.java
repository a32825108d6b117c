/*
 * Declares one injection method that fills the dependencies of an AddPlaylistBottomSheet.
 */
package com.evvator.player.presentation.ui.add;

public interface AddPlaylistBottomSheet_GeneratedInjector {
  void injectAddPlaylistBottomSheet(AddPlaylistBottomSheet addPlaylistBottomSheet);
}

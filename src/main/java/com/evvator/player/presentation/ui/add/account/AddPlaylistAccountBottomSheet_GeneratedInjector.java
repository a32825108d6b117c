/*
 * Declares one injection method that fills the dependencies of an AddPlaylistAccountBottomSheet.
 */
package com.evvator.player.presentation.ui.add.account;

public interface AddPlaylistAccountBottomSheet_GeneratedInjector {
  void injectAddPlaylistAccountBottomSheet(AddPlaylistAccountBottomSheet addPlaylistAccountBottomSheet);
}

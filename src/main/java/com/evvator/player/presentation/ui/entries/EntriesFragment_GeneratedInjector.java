/*
 * Declares one method that takes an EntriesFragment so Dagger can supply its dependencies.
 */
package com.evvator.player.presentation.ui.entries;

public interface EntriesFragment_GeneratedInjector {
  void injectEntriesFragment(EntriesFragment entriesFragment);
}

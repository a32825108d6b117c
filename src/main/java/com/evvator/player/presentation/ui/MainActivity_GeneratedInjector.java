/*
 * Declares one injection method that fills the dependencies of a MainActivity instance.
 */
package com.evvator.player.presentation.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

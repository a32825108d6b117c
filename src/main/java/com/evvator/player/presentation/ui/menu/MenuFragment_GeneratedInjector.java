/*
 * Hilt_MenuFragment.inject casts its component to this interface and calls injectMenuFragment
 * once.
 */
package com.evvator.player.presentation.ui.menu;

/**
 * Lets the component that implements this fill the fragment's injected fields.
 */
public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}

/*
 * Declares one method that takes a HomeFragment so Dagger can supply its dependencies.
 */
package com.evvator.player.presentation.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

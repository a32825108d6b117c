/*
 * Declares the single method that injects a CrispyPlayerApp instance; SingletonC implements it.
 */
package com.evvator.player;

public interface CrispyPlayerApp_GeneratedInjector {
  void injectCrispyPlayerApp(CrispyPlayerApp crispyPlayerApp);
}

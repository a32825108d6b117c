/*
 * Supplies PermissionManager from AppModule with no inputs, so the factory keeps no state and one
 * shared instance serves every caller.
 */
package com.evvator.player.di;

import com.evvator.player.presentation.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  @Override
  public PermissionManager get() {
    return providePermissionManager();
  }

  public static AppModule_ProvidePermissionManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManager providePermissionManager() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePermissionManager());
  }

  // Initialized on the first create() call; from then on every create() returns this same factory.
  private static final class InstanceHolder {
    private static final AppModule_ProvidePermissionManagerFactory INSTANCE = new AppModule_ProvidePermissionManagerFactory();
  }
}

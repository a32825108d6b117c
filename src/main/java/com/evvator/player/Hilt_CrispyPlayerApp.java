/*
 * Supplies the application's singleton dependency component and injects the app at the start of
 * onCreate. generatedComponent delegates to a component manager, which holds a supplier that
 * builds the component with this application as its context module. onCreate fetches the
 * component, casts it to the app's injector and injects before the platform's onCreate runs, so
 * code a subclass runs after super.onCreate already sees its injected fields.
 */
package com.evvator.player;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of CrispyPlayerApp. Holds the singleton component, built on first use from the application
 * context, and injects the app in onCreate.
 */
public abstract class Hilt_CrispyPlayerApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager is created with the instance, but the supplier inside runs only when the manager
   * first needs the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCrispyPlayerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_CrispyPlayerApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Safe cast: CrispyPlayerApp is the only subclass.
    ((CrispyPlayerApp_GeneratedInjector) generatedComponent()).injectCrispyPlayerApp(UnsafeCasts.<CrispyPlayerApp>unsafeCast(this));
    super.onCreate();
  }
}

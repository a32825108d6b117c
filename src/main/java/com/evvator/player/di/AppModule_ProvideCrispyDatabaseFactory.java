/*
 * Supplies the CrispyDatabase to Dagger: each get() fetches a Context from its provider and passes
 * it to AppModule's provider method, and this class keeps no instance between calls. The static
 * provideCrispyDatabase lets callers skip the factory; it throws NullPointerException if the
 * module returns null.
 */
package com.evvator.player.di;

import android.content.Context;

import com.evvator.player.data.local.CrispyDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideCrispyDatabaseFactory implements Factory<CrispyDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCrispyDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrispyDatabase get() {
    return provideCrispyDatabase(contextProvider.get());
  }

  public static AppModule_ProvideCrispyDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCrispyDatabaseFactory(contextProvider);
  }

  public static CrispyDatabase provideCrispyDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCrispyDatabase(context));
  }
}

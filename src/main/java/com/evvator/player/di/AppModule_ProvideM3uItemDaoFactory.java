/*
 * Supplies M3uItemDao by asking the database provider for a CrispyDatabase on each get() and
 * passing it to AppModule's DAO method. Whether calls share one database depends on how that
 * provider is set up, because this factory keeps nothing between calls. A null result from the
 * module throws NullPointerException.
 */
package com.evvator.player.di;

import com.evvator.player.data.local.CrispyDatabase;
import com.evvator.player.data.local.m3u_item.M3uItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uItemDaoFactory implements Factory<M3uItemDao> {
  private final Provider<CrispyDatabase> databaseProvider;

  public AppModule_ProvideM3uItemDaoFactory(Provider<CrispyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public M3uItemDao get() {
    return provideM3uItemDao(databaseProvider.get());
  }

  public static AppModule_ProvideM3uItemDaoFactory create(
      Provider<CrispyDatabase> databaseProvider) {
    return new AppModule_ProvideM3uItemDaoFactory(databaseProvider);
  }

  public static M3uItemDao provideM3uItemDao(CrispyDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uItemDao(database));
  }
}

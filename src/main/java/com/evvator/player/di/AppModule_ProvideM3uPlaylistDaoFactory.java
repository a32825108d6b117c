/*
 * Supplies M3uPlaylistDao by taking a CrispyDatabase from the database provider on each get() and
 * handing it to AppModule's DAO method. This factory caches nothing, so reuse of the database
 * rests on its provider. The static method throws NullPointerException when the module returns
 * null.
 */
package com.evvator.player.di;

import com.evvator.player.data.local.CrispyDatabase;
import com.evvator.player.data.local.m3u_playlist.M3uPlaylistDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uPlaylistDaoFactory implements Factory<M3uPlaylistDao> {
  private final Provider<CrispyDatabase> databaseProvider;

  public AppModule_ProvideM3uPlaylistDaoFactory(Provider<CrispyDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public M3uPlaylistDao get() {
    return provideM3uPlaylistDao(databaseProvider.get());
  }

  public static AppModule_ProvideM3uPlaylistDaoFactory create(
      Provider<CrispyDatabase> databaseProvider) {
    return new AppModule_ProvideM3uPlaylistDaoFactory(databaseProvider);
  }

  public static M3uPlaylistDao provideM3uPlaylistDao(CrispyDatabase database) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uPlaylistDao(database));
  }
}

/*
 * Supplies M3uPlaylistMapper from AppModule with no inputs, so the factory needs no state and a
 * single shared instance serves every caller.
 */
package com.evvator.player.di;

import com.evvator.player.data.mapper.playlist.M3uPlaylistMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uPlaylistMapperFactory implements Factory<M3uPlaylistMapper> {
  @Override
  public M3uPlaylistMapper get() {
    return provideM3uPlaylistMapper();
  }

  public static AppModule_ProvideM3uPlaylistMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static M3uPlaylistMapper provideM3uPlaylistMapper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uPlaylistMapper());
  }

  // The JVM initializes this holder on the first create() call, which creates the shared factory
  // once per class loader.
  private static final class InstanceHolder {
    private static final AppModule_ProvideM3uPlaylistMapperFactory INSTANCE = new AppModule_ProvideM3uPlaylistMapperFactory();
  }
}

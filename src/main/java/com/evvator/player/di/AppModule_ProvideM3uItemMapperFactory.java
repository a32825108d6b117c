/*
 * Supplies M3uItemMapper from AppModule without any inputs, so the factory holds no state and one
 * instance can serve every caller.
 */
package com.evvator.player.di;

import com.evvator.player.data.mapper.item.M3uItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideM3uItemMapperFactory implements Factory<M3uItemMapper> {
  @Override
  public M3uItemMapper get() {
    return provideM3uItemMapper();
  }

  public static AppModule_ProvideM3uItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static M3uItemMapper provideM3uItemMapper() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideM3uItemMapper());
  }

  // The shared factory is created on the first create() call, once per class loader, by the JVM's
  // class-initialization rules.
  private static final class InstanceHolder {
    private static final AppModule_ProvideM3uItemMapperFactory INSTANCE = new AppModule_ProvideM3uItemMapperFactory();
  }
}

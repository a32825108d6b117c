/*
 * Builds an M3uItemRepository from a DAO and a mapper for Dagger. get() resolves both providers on
 * every call, DAO first and then mapper, and passes them to RepositoryModule's method. Each call
 * can therefore yield a new repository unless the providers or the module reuse objects. The
 * static provideM3uItemsRepository takes ready instances and throws NullPointerException if the
 * module returns null.
 */
package com.evvator.player.di;

import com.evvator.player.data.local.m3u_item.M3uItemDao;
import com.evvator.player.data.mapper.item.M3uItemMapper;
import com.evvator.player.domain.repository.M3uItemRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideM3uItemsRepositoryFactory implements Factory<M3uItemRepository> {
  private final Provider<M3uItemDao> m3uItemDaoProvider;

  private final Provider<M3uItemMapper> m3uItemMapperProvider;

  public RepositoryModule_ProvideM3uItemsRepositoryFactory(Provider<M3uItemDao> m3uItemDaoProvider,
      Provider<M3uItemMapper> m3uItemMapperProvider) {
    this.m3uItemDaoProvider = m3uItemDaoProvider;
    this.m3uItemMapperProvider = m3uItemMapperProvider;
  }

  @Override
  public M3uItemRepository get() {
    // The constructor only stores the providers, so the DAO and mapper are not obtained until a
    // repository is requested here.
    return provideM3uItemsRepository(m3uItemDaoProvider.get(), m3uItemMapperProvider.get());
  }

  public static RepositoryModule_ProvideM3uItemsRepositoryFactory create(
      Provider<M3uItemDao> m3uItemDaoProvider, Provider<M3uItemMapper> m3uItemMapperProvider) {
    return new RepositoryModule_ProvideM3uItemsRepositoryFactory(m3uItemDaoProvider, m3uItemMapperProvider);
  }

  public static M3uItemRepository provideM3uItemsRepository(M3uItemDao m3uItemDao,
      M3uItemMapper m3uItemMapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideM3uItemsRepository(m3uItemDao, m3uItemMapper));
  }
}

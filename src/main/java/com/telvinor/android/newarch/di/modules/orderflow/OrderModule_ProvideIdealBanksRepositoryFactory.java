/*
 * Builds the ideal banks repository for Dagger by resolving its remote data source through a
 * provider and passing it to the order module. The factory path resolves that source on each
 * get(), while the static proxy takes one the caller already holds. On either path, a null
 * repository from the module raises a NullPointerException with the shown message instead of being
 * injected.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideIdealBanksRepositoryFactory implements Factory<IdealBanksRepository> {
  private final OrderModule module;

  /**
   * The repository's only dependency; its get() runs before the module method on every call.
   */
  private final Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  public OrderModule_ProvideIdealBanksRepositoryFactory(OrderModule module,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider) {
    this.module = module;
    this.idealBanksRemoteDataSourceProvider = idealBanksRemoteDataSourceProvider;
  }

  @Override
  public IdealBanksRepository get() {
    // If resolving the data source throws, the module method is never reached and no repository is
    // built.
    return Preconditions.checkNotNull(module.provideIdealBanksRepository(idealBanksRemoteDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideIdealBanksRepositoryFactory create(OrderModule module,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider) {
    return new OrderModule_ProvideIdealBanksRepositoryFactory(module, idealBanksRemoteDataSourceProvider);
  }

  public static IdealBanksRepository proxyProvideIdealBanksRepository(OrderModule instance,
      IdealBanksRemoteDataSource idealBanksRemoteDataSource) {
    return Preconditions.checkNotNull(instance.provideIdealBanksRepository(idealBanksRemoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

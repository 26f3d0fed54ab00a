/*
 * Builds an IdealBanksRepository on top of an IdealBanksRemoteDataSource through OrderModule's
 * provideIdealBanksRepository. get() resolves the data source from its provider on each call, so a
 * repository request pulls in the data source chain beneath it. The static proxy accepts a data
 * source directly.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.idealbanks.IdealBanksRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideIdealBanksRepositoryFactory
    implements Factory<IdealBanksRepository> {
  private final OrderModule module;

  private final Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  public OrderModule_ProvideIdealBanksRepositoryFactory(
      OrderModule module,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider) {
    this.module = module;
    this.idealBanksRemoteDataSourceProvider = idealBanksRemoteDataSourceProvider;
  }

  @Override
  public IdealBanksRepository get() {
    // If the data source provider throws, the module is never reached. If the module returns null,
    // a NullPointerException is thrown with the fixed message.
    return Preconditions.checkNotNull(
        module.provideIdealBanksRepository(idealBanksRemoteDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideIdealBanksRepositoryFactory create(
      OrderModule module,
      Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider) {
    return new OrderModule_ProvideIdealBanksRepositoryFactory(
        module, idealBanksRemoteDataSourceProvider);
  }

  /**
   * Lets a caller supply its own data source instance, bypassing the provider.
   */
  public static IdealBanksRepository proxyProvideIdealBanksRepository(
      OrderModule instance, IdealBanksRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(
        instance.provideIdealBanksRepository(dataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

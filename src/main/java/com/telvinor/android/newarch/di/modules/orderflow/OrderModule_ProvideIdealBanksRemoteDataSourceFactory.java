/*
 * Supplies the ideal banks remote data source for Dagger by giving the order module a
 * RequestHelper from its provider. Its type is the only input of the ideal banks repository
 * factory in this package. Through either get() or the static proxy, a null from the module throws
 * a NullPointerException with the shown message.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideIdealBanksRemoteDataSourceFactory implements Factory<IdealBanksRemoteDataSource> {
  private final OrderModule module;

  /**
   * Read on each get() and never at construction, so the helper need not exist when the factory is
   * created.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderModule_ProvideIdealBanksRemoteDataSourceFactory(OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public IdealBanksRemoteDataSource get() {
    return Preconditions.checkNotNull(module.provideIdealBanksRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideIdealBanksRemoteDataSourceFactory create(OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderModule_ProvideIdealBanksRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Skips the provider entirely: the caller passes the helper, and only the null check on the
   * result is kept.
   */
  public static IdealBanksRemoteDataSource proxyProvideIdealBanksRemoteDataSource(OrderModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideIdealBanksRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

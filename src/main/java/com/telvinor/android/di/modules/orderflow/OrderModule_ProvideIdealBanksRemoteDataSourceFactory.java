/*
 * Supplies an IdealBanksRemoteDataSource by passing a RequestHelper into OrderModule's
 * provideIdealBanksRemoteDataSource. get() resolves the helper at call time, and the static proxy
 * takes one already resolved. Both paths turn a null result into a NullPointerException that
 * carries the fixed message.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.idealbanks.IdealBanksRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideIdealBanksRemoteDataSourceFactory
    implements Factory<IdealBanksRemoteDataSource> {
  private final OrderModule module;

  /**
   * Kept as a Provider so the helper is resolved only when a data source is actually requested.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderModule_ProvideIdealBanksRemoteDataSourceFactory(
      OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public IdealBanksRemoteDataSource get() {
    // Each call asks the provider and the module again; nothing is stored between calls.
    return Preconditions.checkNotNull(
        module.provideIdealBanksRemoteDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderModule_ProvideIdealBanksRemoteDataSourceFactory create(
      OrderModule module, Provider<RequestHelper> requestHelperProvider) {
    return new OrderModule_ProvideIdealBanksRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Bypasses the provider and uses the caller's helper as given.
   */
  public static IdealBanksRemoteDataSource proxyProvideIdealBanksRemoteDataSource(
      OrderModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideIdealBanksRemoteDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

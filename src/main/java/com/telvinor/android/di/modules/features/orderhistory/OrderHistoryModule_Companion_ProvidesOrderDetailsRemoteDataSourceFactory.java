/*
 * Supplies an OrderDetailsRemoteDataSource to the Dagger graph. get() pulls a RequestHelper from
 * the injected provider and hands it to the static method, which delegates to
 * OrderHistoryModule.Companion and rejects a null result.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory implements Factory<OrderDetailsRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public OrderDetailsRemoteDataSource get() {
    // The RequestHelper is looked up again on every call and nothing is cached here, so any reuse
    // depends on the scope of the provider passed in.
    return providesOrderDetailsRemoteDataSource(requestHelperProvider.get());
  }

  public static OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new OrderHistoryModule_Companion_ProvidesOrderDetailsRemoteDataSourceFactory(requestHelperProvider);
  }

  public static OrderDetailsRemoteDataSource providesOrderDetailsRemoteDataSource(
      RequestHelper requestHelper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(OrderHistoryModule.Companion.providesOrderDetailsRemoteDataSource(requestHelper));
  }
}

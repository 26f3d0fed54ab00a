/*
 * Produces an AllowanceDataSource for Dagger, handing it the RequestHelper that the stored
 * Provider returns at each get().
 */
package com.telvinor.android.repositories.allowance.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceDataSource_Factory implements Factory<AllowanceDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public AllowanceDataSource_Factory(Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public AllowanceDataSource get() {
    // Every call makes a new data source; whether the RequestHelper is shared depends on its
    // provider.
    return new AllowanceDataSource(requestHelperProvider.get());
  }

  public static AllowanceDataSource_Factory create(Provider<RequestHelper> requestHelperProvider) {
    return new AllowanceDataSource_Factory(requestHelperProvider);
  }
}

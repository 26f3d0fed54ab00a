/*
 * Constructs PlaceTippingPaymentRepositoryImpl for dependency injection, resolving its
 * TippingPlacePaymentDataSource through the stored provider only when get is invoked.
 */
package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceTippingPaymentRepositoryImpl_Factory implements Factory<PlaceTippingPaymentRepositoryImpl> {
  private final Provider<TippingPlacePaymentDataSource> dataSourceProvider;

  public PlaceTippingPaymentRepositoryImpl_Factory(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceTippingPaymentRepositoryImpl get() {
    return new PlaceTippingPaymentRepositoryImpl(dataSourceProvider.get());
  }

  /**
   * This static entry point does the same as the constructor: it only stores the provider, so the
   * data source is not resolved until get runs.
   */
  public static PlaceTippingPaymentRepositoryImpl_Factory create(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    return new PlaceTippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }
}

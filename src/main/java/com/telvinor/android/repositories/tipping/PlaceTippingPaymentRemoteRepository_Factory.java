package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.datasource.TippingPlacePaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceTippingPaymentRemoteRepository_Factory implements Factory<PlaceTippingPaymentRemoteRepository> {
  private final Provider<TippingPlacePaymentDataSource> dataSourceProvider;

  public PlaceTippingPaymentRemoteRepository_Factory(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PlaceTippingPaymentRemoteRepository get() {
    // A new repository is made on each call and the data source is looked up lazily, only when
    // get() runs, not when this factory is constructed.
    return new PlaceTippingPaymentRemoteRepository(dataSourceProvider.get());
  }

  public static PlaceTippingPaymentRemoteRepository_Factory create(
      Provider<TippingPlacePaymentDataSource> dataSourceProvider) {
    return new PlaceTippingPaymentRemoteRepository_Factory(dataSourceProvider);
  }
}

package com.telvinor.android.repositories.tipping.paymentstatus.repository;

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusRemoteRepository_Factory implements Factory<TippingPaymentStatusRemoteRepository> {
  private final Provider<TippingPaymentStatusDataSource> dataSourceProvider;

  public TippingPaymentStatusRemoteRepository_Factory(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentStatusRemoteRepository get() {
    // Builds a new status repository per call; the data source provider is only consulted here, so
    // it must be ready by the first get() rather than at create().
    return new TippingPaymentStatusRemoteRepository(dataSourceProvider.get());
  }

  public static TippingPaymentStatusRemoteRepository_Factory create(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    return new TippingPaymentStatusRemoteRepository_Factory(dataSourceProvider);
  }
}

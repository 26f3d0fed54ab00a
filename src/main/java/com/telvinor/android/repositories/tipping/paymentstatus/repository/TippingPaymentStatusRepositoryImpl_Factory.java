/*
 * Supplies TippingPaymentStatusRepositoryImpl to the dependency graph. The constructor and create
 * only hold the data source provider, and each get call resolves it and wraps it in a new
 * repository.
 */
package com.telvinor.android.repositories.tipping.paymentstatus.repository;

import com.telvinor.android.repositories.tipping.paymentstatus.datasource.TippingPaymentStatusDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TippingPaymentStatusRepositoryImpl_Factory implements Factory<TippingPaymentStatusRepositoryImpl> {
  private final Provider<TippingPaymentStatusDataSource> dataSourceProvider;

  public TippingPaymentStatusRepositoryImpl_Factory(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentStatusRepositoryImpl get() {
    // The data source is looked up on every call, so two repositories share one data source only
    // if its provider returns the same instance.
    return new TippingPaymentStatusRepositoryImpl(dataSourceProvider.get());
  }

  public static TippingPaymentStatusRepositoryImpl_Factory create(
      Provider<TippingPaymentStatusDataSource> dataSourceProvider) {
    return new TippingPaymentStatusRepositoryImpl_Factory(dataSourceProvider);
  }
}

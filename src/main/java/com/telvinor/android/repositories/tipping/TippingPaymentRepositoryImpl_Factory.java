package com.telvinor.android.repositories.tipping;

import com.telvinor.android.repositories.tipping.RemoteTippingPaymentDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TippingPaymentRepositoryImpl_Factory implements Factory<TippingPaymentRepositoryImpl> {
  private final Provider<RemoteTippingPaymentDataSource> dataSourceProvider;

  public TippingPaymentRepositoryImpl_Factory(Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TippingPaymentRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static TippingPaymentRepositoryImpl_Factory create(Provider<RemoteTippingPaymentDataSource> dataSourceProvider) {
    return new TippingPaymentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static TippingPaymentRepositoryImpl newInstance(RemoteTippingPaymentDataSource dataSource) {
    return new TippingPaymentRepositoryImpl(dataSource);
  }
}

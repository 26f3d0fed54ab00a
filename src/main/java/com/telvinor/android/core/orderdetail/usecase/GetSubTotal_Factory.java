/*
 * Creates sub-total use cases that depend on a tipping component. The tipping provider is kept
 * from construction and read on each get call, so every call builds a new use case around whatever
 * that provider returns.
 */
package com.telvinor.android.core.orderdetail.usecase;

import com.telvinor.android.repositories.tipping.Tipping;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubTotal_Factory implements Factory<GetSubTotal> {
  private final Provider<Tipping> tippingProvider;

  public GetSubTotal_Factory(Provider<Tipping> tippingProvider) {
    this.tippingProvider = tippingProvider;
  }

  @Override
  public GetSubTotal get() {
    return new GetSubTotal(tippingProvider.get());
  }

  public static GetSubTotal_Factory create(Provider<Tipping> tippingProvider) {
    return new GetSubTotal_Factory(tippingProvider);
  }
}

package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class TippingPaymentMethodMapper_Factory implements Factory<TippingPaymentMethodMapper> {
  @Override
  public TippingPaymentMethodMapper get() {
    return newInstance();
  }

  public static TippingPaymentMethodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TippingPaymentMethodMapper newInstance() {
    return new TippingPaymentMethodMapper();
  }

  private static final class InstanceHolder {
    private static final TippingPaymentMethodMapper_Factory INSTANCE = new TippingPaymentMethodMapper_Factory();
  }
}

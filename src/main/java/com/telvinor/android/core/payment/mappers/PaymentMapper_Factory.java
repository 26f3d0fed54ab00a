/*
 * Supplies PaymentMapper instances to Dagger through one shared factory; each get() call builds a
 * fresh mapper.
 */
package com.telvinor.android.core.payment.mappers;

import dagger.internal.Factory;

public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  @Override
  public PaymentMapper get() {
    return newInstance();
  }

  public static PaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMapper newInstance() {
    return new PaymentMapper();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PaymentMapper_Factory INSTANCE = new PaymentMapper_Factory();
  }
}

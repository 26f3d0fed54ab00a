/*
 * Hands Dagger one shared, stateless factory through create, while each get call builds a new
 * ReadableTippingPaymentsMapper that needs no dependencies.
 */
package com.telvinor.android.core.tipping.mapper;

import dagger.internal.Factory;

public final class ReadableTippingPaymentsMapper_Factory implements Factory<ReadableTippingPaymentsMapper> {
  private static final ReadableTippingPaymentsMapper_Factory INSTANCE = new ReadableTippingPaymentsMapper_Factory();

  @Override
  public ReadableTippingPaymentsMapper get() {
    return new ReadableTippingPaymentsMapper();
  }

  public static ReadableTippingPaymentsMapper_Factory create() {
    return INSTANCE;
  }
}

/*
 * Produces a new CheckoutCtaUiMapper on each get call and shares one stateless factory object
 * across all create calls.
 */
package com.telvinor.android.checkout.overview.uimapper;

import dagger.internal.Factory;

public final class CheckoutCtaUiMapper_Factory implements Factory<CheckoutCtaUiMapper> {
  @Override
  public CheckoutCtaUiMapper get() {
    return newInstance();
  }

  public static CheckoutCtaUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Used by get, and callable directly when no factory object is needed.
   */
  public static CheckoutCtaUiMapper newInstance() {
    return new CheckoutCtaUiMapper();
  }

  private static final class InstanceHolder {
    private static final CheckoutCtaUiMapper_Factory INSTANCE = new CheckoutCtaUiMapper_Factory();
  }
}

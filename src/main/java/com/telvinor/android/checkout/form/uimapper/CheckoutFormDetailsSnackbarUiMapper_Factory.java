/*
 * Creates CheckoutFormDetailsSnackbarUiMapper instances with no dependencies and exposes them
 * through the Dagger Factory interface.
 */
package com.telvinor.android.checkout.form.uimapper;

import dagger.internal.Factory;

public final class CheckoutFormDetailsSnackbarUiMapper_Factory implements Factory<CheckoutFormDetailsSnackbarUiMapper> {
  @Override
  public CheckoutFormDetailsSnackbarUiMapper get() {
    return newInstance();
  }

  public static CheckoutFormDetailsSnackbarUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutFormDetailsSnackbarUiMapper newInstance() {
    return new CheckoutFormDetailsSnackbarUiMapper();
  }

  /**
   * The JVM initializes this nested class, and with it INSTANCE, once, on the first call to
   * create. The factory holds no state, so one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final CheckoutFormDetailsSnackbarUiMapper_Factory INSTANCE = new CheckoutFormDetailsSnackbarUiMapper_Factory();
  }
}

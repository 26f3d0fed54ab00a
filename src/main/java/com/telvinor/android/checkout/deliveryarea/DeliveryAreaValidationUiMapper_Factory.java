/*
 * Supplies new DeliveryAreaValidationUiMapper objects, which take no dependencies, through the
 * Dagger Factory interface.
 */
package com.telvinor.android.checkout.deliveryarea;

import dagger.internal.Factory;

public final class DeliveryAreaValidationUiMapper_Factory implements Factory<DeliveryAreaValidationUiMapper> {
  @Override
  public DeliveryAreaValidationUiMapper get() {
    return newInstance();
  }

  public static DeliveryAreaValidationUiMapper_Factory create() {
    // Every create call returns the same factory object, while each get still constructs a new
    // mapper.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAreaValidationUiMapper newInstance() {
    return new DeliveryAreaValidationUiMapper();
  }

  private static final class InstanceHolder {
    private static final DeliveryAreaValidationUiMapper_Factory INSTANCE = new DeliveryAreaValidationUiMapper_Factory();
  }
}

/*
 * Creates the checkout component through a nested factory: factory() returns a Factory whose
 * create checks its dependencies for null and then builds the component.
 */
package com.telvinor.android.checkout.di;

import com.telvinor.android.di.checkout.CheckoutDataDependencies;

import dagger.internal.Preconditions;

public final class DaggerCheckoutComponent implements CheckoutComponent {
  private final DaggerCheckoutComponent checkoutComponent = this;

  private DaggerCheckoutComponent(CheckoutDataDependencies checkoutDataDependenciesParam) {

  }

  public static CheckoutComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CheckoutComponent.Factory {
    @Override
    public CheckoutComponent create(CheckoutDataDependencies checkoutDataDependencies) {
      // Preconditions.checkNotNull throws NullPointerException for a null argument, so no
      // component is built without dependencies.
      Preconditions.checkNotNull(checkoutDataDependencies);
      return new DaggerCheckoutComponent(checkoutDataDependencies);
    }
  }
}

/*
 * Sets a PaymentFragment's factory field to a ViewModelInjectionFactory by direct assignment, so
 * that field must be visible within this package. injectMembers fetches the value from the
 * provider each time it runs, while the static injectFactory takes a factory supplied by the
 * caller.
 */
package com.telvinor.android.newarch.checkout;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public PaymentFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new PaymentFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PaymentFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Gives a DeliveryInfoFragment its ViewModelInjectionFactory by writing the factory field
 * directly, which requires that field to be reachable from this package. Each injectMembers call
 * takes a value from the stored provider, and injectFactory can assign a factory the caller
 * already has.
 */
package com.telvinor.android.newarch.checkout;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryInfoFragment_MembersInjector implements MembersInjector<DeliveryInfoFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public DeliveryInfoFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DeliveryInfoFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new DeliveryInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DeliveryInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DeliveryInfoFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Puts a ViewModelInjectionFactory into a CartFragment by assigning its factory field directly, so
 * that field must be visible within this package. injectMembers asks the provider for a value on
 * every call, while the static injectFactory assigns a factory the caller already holds.
 */
package com.telvinor.android.newarch.checkout;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public CartFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CartFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new CartFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CartFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

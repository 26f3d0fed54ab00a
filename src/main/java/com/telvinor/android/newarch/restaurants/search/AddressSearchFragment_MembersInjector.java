/*
 * Assigns the factory field of an AddressSearchFragment. The injector is built around one
 * provider, and every injectMembers call resolves it and delegates the assignment to
 * injectFactory, which other code may also call directly with a factory it already has.
 */
package com.telvinor.android.newarch.restaurants.search;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public AddressSearchFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddressSearchFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new AddressSearchFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AddressSearchFragment instance,
      ViewModelInjectionFactory factory) {
    // Relies on package access to the fragment's field, which works because both classes share
    // this package.
    instance.factory = factory;
  }
}

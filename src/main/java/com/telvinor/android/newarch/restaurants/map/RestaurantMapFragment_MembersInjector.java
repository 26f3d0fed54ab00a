/*
 * Gives a RestaurantMapFragment its ViewModelInjectionFactory by holding a provider and, when
 * injectMembers runs, passing provider.get() to injectFactory, which assigns the fragment's
 * factory field.
 */
package com.telvinor.android.newarch.restaurants.map;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantMapFragment_MembersInjector implements MembersInjector<RestaurantMapFragment> {
  /**
   * Final and set once; the same provider serves every fragment this injector is used on.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantMapFragment_MembersInjector(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantMapFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantMapFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantMapFragment instance) {
    // If get() throws, the exception propagates before the field is touched, leaving the
    // fragment's factory unchanged.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RestaurantMapFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

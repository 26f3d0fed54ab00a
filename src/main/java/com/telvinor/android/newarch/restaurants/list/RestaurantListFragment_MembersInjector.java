/*
 * Supplies a RestaurantListFragment with its view-model factory. injectMembers takes a fresh get()
 * from the held provider on every call, so injecting the same fragment twice replaces the field
 * with whatever the provider returns the second time.
 */
package com.telvinor.android.newarch.restaurants.list;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantListFragment_MembersInjector implements MembersInjector<RestaurantListFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantListFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantListFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * No null check: a null factory is stored as given.
   */
  public static void injectFactory(RestaurantListFragment instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

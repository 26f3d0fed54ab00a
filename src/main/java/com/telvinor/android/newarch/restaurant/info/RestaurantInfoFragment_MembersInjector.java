/*
 * Fills the view-model factory field of a RestaurantInfoFragment through Dagger's MembersInjector
 * interface. The provider given at construction is kept, and each injectMembers call asks it for a
 * factory and passes that to the static setter, which writes the fragment's field directly.
 */
package com.telvinor.android.newarch.restaurant.info;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantInfoFragment_MembersInjector implements MembersInjector<RestaurantInfoFragment> {
  /**
   * Read on every injectMembers call, not at construction, so nothing is fetched until injection
   * runs.
   */
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantInfoFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantInfoFragment> create(Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantInfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantInfoFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RestaurantInfoFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

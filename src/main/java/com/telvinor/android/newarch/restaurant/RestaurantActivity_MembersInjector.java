/*
 * Fills the factory field of a RestaurantActivity. create and the constructor only store the
 * provider, and nothing is read from it until injectMembers. That method takes one value per call
 * and passes it to injectFactory for a plain field assignment.
 */
package com.telvinor.android.newarch.restaurant;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantActivity_MembersInjector implements MembersInjector<RestaurantActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(RestaurantActivity instance,
      ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

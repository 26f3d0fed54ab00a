/*
 * Injects a ViewModelInjectionFactory into a RestaurantsActivity. The stored provider is only read
 * inside injectMembers, so nothing is fetched before injection, and the fetched value reaches the
 * activity's factory field through the static injectFactory.
 */
package com.telvinor.android.newarch.restaurants;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantsActivity_MembersInjector implements MembersInjector<RestaurantsActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public RestaurantsActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RestaurantsActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new RestaurantsActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RestaurantsActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a factory can set it without any provider.
   */
  public static void injectFactory(RestaurantsActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

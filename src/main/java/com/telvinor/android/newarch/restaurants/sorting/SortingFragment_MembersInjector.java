/*
 * Dagger members injector that fills SortingFragment's factory field from a
 * ViewModelInjectionFactory provider. create only wraps the provider, and injectMembers takes one
 * value from it for each call and hands it to the static injectFactory.
 */
package com.telvinor.android.newarch.restaurants.sorting;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SortingFragment_MembersInjector implements MembersInjector<SortingFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public SortingFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SortingFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new SortingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SortingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SortingFragment instance, ViewModelInjectionFactory factory) {
    // Writes the field directly, so factory must stay visible from this package.
    instance.factory = factory;
  }
}

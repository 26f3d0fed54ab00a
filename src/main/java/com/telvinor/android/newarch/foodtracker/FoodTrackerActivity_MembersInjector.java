/*
 * Injects the ViewModelInjectionFactory dependency into an existing FoodTrackerActivity.
 * injectMembers fetches a factory from the provider, and the static injectFactory stores it.
 */
package com.telvinor.android.newarch.foodtracker;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoodTrackerActivity_MembersInjector implements MembersInjector<FoodTrackerActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public FoodTrackerActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FoodTrackerActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new FoodTrackerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FoodTrackerActivity instance) {
    // The provider is asked again on every injection. Whether instances are shared therefore
    // depends on the provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FoodTrackerActivity instance, ViewModelInjectionFactory factory) {
    // Writes the field directly. The activity's factory field must stay visible to this package
    // for the assignment to compile.
    instance.factory = factory;
  }
}

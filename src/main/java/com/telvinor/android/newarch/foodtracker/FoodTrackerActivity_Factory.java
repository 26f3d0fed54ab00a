/*
 * Builds FoodTrackerActivity instances for Dagger in two steps. It calls the no-argument
 * constructor, then fills the factory field through the members injector using the stored
 * provider.
 */
package com.telvinor.android.newarch.foodtracker;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoodTrackerActivity_Factory implements Factory<FoodTrackerActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public FoodTrackerActivity_Factory(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FoodTrackerActivity get() {
    // The activity's factory field is unset between these two lines. Anything reading it during
    // construction sees null.
    FoodTrackerActivity instance = newFoodTrackerActivity();
    FoodTrackerActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
    return instance;
  }

  public static FoodTrackerActivity_Factory create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new FoodTrackerActivity_Factory(factoryProvider);
  }

  /**
   * Creates a bare instance with no members injected.
   */
  public static FoodTrackerActivity newFoodTrackerActivity() {
    return new FoodTrackerActivity();
  }
}

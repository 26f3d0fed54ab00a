/*
 * Sets the factory field of a DiscountsFragment. The provider is stored at construction and
 * consulted only inside injectMembers, once per call. injectFactory performs the assignment and
 * can be called directly when a factory is already at hand, skipping the provider.
 */
package com.telvinor.android.newarch.restaurant.discounts;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountsFragment_MembersInjector implements MembersInjector<DiscountsFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public DiscountsFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<DiscountsFragment> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new DiscountsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(DiscountsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(DiscountsFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

/*
 * Sets the factory field on a ReviewsFragment. Both create and the constructor keep a provider,
 * and injectMembers pulls one ViewModelInjectionFactory from it per call and routes it through
 * injectFactory.
 */
package com.telvinor.android.newarch.restaurant.reviews;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public ReviewsFragment_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReviewsFragment> create(Provider<ViewModelInjectionFactory> factoryProvider) {
    return new ReviewsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReviewsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so ReviewsFragment.factory must stay visible to this package;
   * making it private would stop this class compiling.
   */
  public static void injectFactory(ReviewsFragment instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

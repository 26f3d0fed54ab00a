/*
 * Gives an existing CheckoutCtaFragment its ViewModelProvider.Factory, pulling a value from the
 * held Provider on each injectMembers call.
 */
package com.telvinor.android.checkout.cta.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("QualifierOrScopeAnnotation")
public final class CheckoutCtaFragment_MembersInjector
    implements MembersInjector<CheckoutCtaFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CheckoutCtaFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CheckoutCtaFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CheckoutCtaFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CheckoutCtaFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CheckoutCtaFragment instance,
      ViewModelProvider.Factory factory) {
    // Assigns the field directly, so factory must stay visible to this package; the static form
    // lets callers pass a factory they already hold.
    instance.factory = factory;
  }
}

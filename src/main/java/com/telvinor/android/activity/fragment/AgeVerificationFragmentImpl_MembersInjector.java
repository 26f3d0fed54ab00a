/*
 * Dagger members injector that sets the age verification fragment's factory field. create builds
 * an injector around a provider, and injectMembers pulls one ViewModelProvider.Factory from it per
 * call and assigns it by the static injectFactory.
 */
package com.telvinor.android.activity.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeVerificationFragmentImpl_MembersInjector implements MembersInjector<AgeVerificationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AgeVerificationFragmentImpl_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgeVerificationFragmentImpl> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AgeVerificationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AgeVerificationFragmentImpl instance,
      ViewModelProvider.Factory factory) {
    // Direct field assignment, so the field cannot be private.
    instance.factory = factory;
  }
}

/*
 * Dagger members injector for SuccessActivity. It keeps a ViewModelInjectionFactory provider, and
 * each injectMembers call takes one value from it and assigns it to the activity's factory field
 * through the static injectFactory.
 */
package com.telvinor.android.newarch.success;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessActivity_MembersInjector implements MembersInjector<SuccessActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public SuccessActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SuccessActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new SuccessActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SuccessActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(SuccessActivity instance, ViewModelInjectionFactory factory) {
    // A plain field assignment, so factory must be reachable from this package.
    instance.factory = factory;
  }
}

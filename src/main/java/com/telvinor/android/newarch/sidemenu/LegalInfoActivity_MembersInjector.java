/*
 * Dagger members injector that gives LegalInfoActivity its ViewModelInjectionFactory. The provider
 * is held from construction, and injectMembers reads one value from it and passes it to the static
 * injectFactory, which assigns the activity's field directly.
 */
package com.telvinor.android.newarch.sidemenu;

import com.telvinor.android.newarch.di.factories.ViewModelInjectionFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInfoActivity_MembersInjector implements MembersInjector<LegalInfoActivity> {
  private final Provider<ViewModelInjectionFactory> factoryProvider;

  public LegalInfoActivity_MembersInjector(Provider<ViewModelInjectionFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LegalInfoActivity> create(
      Provider<ViewModelInjectionFactory> factoryProvider) {
    return new LegalInfoActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LegalInfoActivity instance) {
    // Provider.get runs on every injection, so whether activities share one factory depends on the
    // provider's scope.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(
      LegalInfoActivity instance, ViewModelInjectionFactory factory) {
    instance.factory = factory;
  }
}

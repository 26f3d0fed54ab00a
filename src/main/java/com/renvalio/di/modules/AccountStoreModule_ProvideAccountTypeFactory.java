/*
 * Supplies the account type String by handing the Application to
 * AccountStoreModule.INSTANCE.provideAccountType and null-checking what comes back. get() resolves
 * the Application and rebuilds the String on each call. The two create overloads differ only in
 * whether the provider is adapted.
 */
package com.renvalio.di.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountStoreModule_ProvideAccountTypeFactory implements Factory<String> {
  private final Provider<Application> applicationProvider;

  public AccountStoreModule_ProvideAccountTypeFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return provideAccountType(applicationProvider.get());
  }

  /**
   * Adapts the javax.inject provider with Providers.asDaggerProvider so the stored field has one
   * provider type.
   */
  public static AccountStoreModule_ProvideAccountTypeFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountTypeFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static String provideAccountType(Application application) {
    // The String result passes through Preconditions.checkNotNullFromProvides, which guards against a null account type.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountType(application));
  }

  public static AccountStoreModule_ProvideAccountTypeFactory create(
      Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountTypeFactory(applicationProvider);
  }
}

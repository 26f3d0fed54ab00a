/*
 * Supplies the platform AccountManager by passing the Application from its one provider to
 * AccountStoreModule.INSTANCE.provideAccountManager and null-checking the result. get() resolves
 * the Application on each call and keeps nothing. The two create overloads differ only in whether
 * the provider is adapted first.
 */
package com.renvalio.di.modules;

import android.accounts.AccountManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AccountStoreModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AccountStoreModule_ProvideAccountManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    // The Application is fetched anew on each call; this factory caches neither it nor the
    // AccountManager.
    return provideAccountManager(applicationProvider.get());
  }

  /**
   * Overload for javax.inject.Provider; it adapts the argument and then defers to the constructor.
   */
  public static AccountStoreModule_ProvideAccountManagerFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountManagerFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static AccountManager provideAccountManager(Application application) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is handed back.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountManager(application));
  }

  /**
   * Passes the dagger provider straight to the constructor with no adaptation step.
   */
  public static AccountStoreModule_ProvideAccountManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountManagerFactory(applicationProvider);
  }
}

package com.renvalio.di.modules;

import android.accounts.AccountManager;
import android.app.Application;

import internal.Factory;
import internal.Preconditions;
import internal.Provider;
import internal.Providers;

/**
 * Builds a fresh AccountManager on each get(), looked up through the Application supplied by the
 * provider.
 */
public final class AccountStoreModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Application> applicationProvider;

  public AccountStoreModule_ProvideAccountManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(applicationProvider.get());
  }

  /**
   * Overload for inject.Provider; it adapts the argument and then defers to the constructor.
   */
  public static AccountStoreModule_ProvideAccountManagerFactory create(
      inject.Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountManagerFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static AccountManager provideAccountManager(Application application) {
    // The module's result goes through Preconditions.e before it is handed back.
    return Preconditions.e(AccountStoreModule.INSTANCE.provideAccountManager(application));
  }

  public static AccountStoreModule_ProvideAccountManagerFactory create(
      Provider<Application> applicationProvider) {
    return new AccountStoreModule_ProvideAccountManagerFactory(applicationProvider);
  }
}

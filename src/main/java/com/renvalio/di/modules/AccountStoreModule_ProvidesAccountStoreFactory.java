package com.renvalio.di.modules;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import account.AccountKeys;
import account.AccountStore;

import preferences.RenvaLioPreferences;

import token.ParseTokenForUserDetailsUseCase;
import migration.ClearMigrationInfoUseCase;
import app.crashlog.CrashLogger;
import mobileservices.MobileServicesChecker;
import time.Clock;
import dagger.Lazy;

import internal.Factory;
import internal.Preconditions;
import internal.Provider;
import internal.Providers;
import internal.DoubleCheck;

/**
 * Factory for AccountStore with ten dependencies; parameter order in get(), create() and
 * providesAccountStore must match exactly, because several of them could be reordered without a
 * compile error.
 */
public final class AccountStoreModule_ProvidesAccountStoreFactory implements Factory<AccountStore> {
  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Bound as a plain String, so nothing stops a different String binding from being wired in here
   * by mistake.
   */
  private final Provider<String> accountTypeProvider;

  private final Provider<AccountKeys> accountKeysProvider;

  private final Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider;

  private final Provider<RenvaLioPreferences> renvaLioPreferencesProvider;

  private final Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Unlike the other fields, this one is not resolved eagerly in get(); it is handed over as a
   * Lazy.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<Clock> timeProvider;

  public AccountStoreModule_ProvidesAccountStoreFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<AccountKeys> accountKeysProvider,
      Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Clock> timeProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.accountKeysProvider = accountKeysProvider;
    this.parseTokenForUserDetailsUseCaseProvider = parseTokenForUserDetailsUseCaseProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.clearMigrationInfoUseCaseProvider = clearMigrationInfoUseCaseProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public AccountStore get() {
    // DoubleCheck.c wraps the SharedPreferences provider as a Lazy, so preferences are fetched
    // only if AccountStore uses them and are then reused; every other argument is resolved right
    // away.
    return providesAccountStore(accountManagerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get(), parseTokenForUserDetailsUseCaseProvider.get(), renvaLioPreferencesProvider.get(), clearMigrationInfoUseCaseProvider.get(), crashLoggerProvider.get(), DoubleCheck.c(sharedPreferencesProvider), mobileServicesCheckerProvider.get(), timeProvider.get());
  }

  public static AccountStoreModule_ProvidesAccountStoreFactory create(
      inject.Provider<AccountManager> accountManagerProvider,
      inject.Provider<String> accountTypeProvider, inject.Provider<AccountKeys> accountKeysProvider,
      inject.Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      inject.Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      inject.Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      inject.Provider<CrashLogger> crashLoggerProvider,
      inject.Provider<SharedPreferences> sharedPreferencesProvider,
      inject.Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      inject.Provider<Clock> timeProvider) {
    // Every one of the ten inject.Provider arguments is adapted the same way; keep them in the
    // same order as the fields.
    return new AccountStoreModule_ProvidesAccountStoreFactory(Providers.asDaggerProvider(accountManagerProvider), Providers.asDaggerProvider(accountTypeProvider), Providers.asDaggerProvider(accountKeysProvider), Providers.asDaggerProvider(parseTokenForUserDetailsUseCaseProvider), Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(clearMigrationInfoUseCaseProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(mobileServicesCheckerProvider), Providers.asDaggerProvider(timeProvider));
  }

  /**
   * The SharedPreferences parameter is a Lazy, so direct callers have to pass one in rather than
   * an instance.
   */
  public static AccountStore providesAccountStore(AccountManager accountManager, String accountType,
      AccountKeys accountKeys,
      ParseTokenForUserDetailsUseCase parseTokenForUserDetailsUseCase,
      RenvaLioPreferences renvaLioPreferences,
      ClearMigrationInfoUseCase clearMigrationInfoUseCase, CrashLogger crashLogger,
      Lazy<SharedPreferences> sharedPreferences, MobileServicesChecker mobileServicesChecker,
      Clock time) {
    // Preconditions.e checks the result that AccountStoreModule.INSTANCE builds.
    return Preconditions.e(AccountStoreModule.INSTANCE.providesAccountStore(accountManager, accountType, accountKeys, parseTokenForUserDetailsUseCase, renvaLioPreferences, clearMigrationInfoUseCase, crashLogger, sharedPreferences, mobileServicesChecker, time));
  }

  public static AccountStoreModule_ProvidesAccountStoreFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<AccountKeys> accountKeysProvider,
      Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<RenvaLioPreferences> renvaLioPreferencesProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Clock> timeProvider) {
    return new AccountStoreModule_ProvidesAccountStoreFactory(accountManagerProvider, accountTypeProvider, accountKeysProvider, parseTokenForUserDetailsUseCaseProvider, renvaLioPreferencesProvider, clearMigrationInfoUseCaseProvider, crashLoggerProvider, sharedPreferencesProvider, mobileServicesCheckerProvider, timeProvider);
  }
}

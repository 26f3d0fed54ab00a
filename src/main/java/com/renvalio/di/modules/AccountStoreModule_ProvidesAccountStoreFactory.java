/*
 * Builds an AccountStore from ten dependencies by resolving them and passing them to
 * AccountStoreModule.INSTANCE.providesAccountStore, then null-checking the result. The constructor
 * stores one provider per dependency. get() resolves nine of them at once and wraps the
 * SharedPreferences provider in a Lazy instead, so that value is fetched only on demand. The
 * static providesAccountStore takes the same values directly, and the two create overloads differ
 * only in whether the providers are adapted from javax.inject first.
 */
package com.renvalio.di.modules;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import account.AccountKeys;
import account.AccountStore;

import app.preferences.AppPreferences;

import token.ParseTokenForUserDetailsUseCase;
import migration.ClearMigrationInfoUseCase;
import app.crashlog.CrashLogger;
import mobileservices.MobileServicesChecker;
import time.Clock;
import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DoubleCheck;

/**
 * Keeps no AccountStore between calls: each get() builds a fresh one from fresh provider results,
 * so sharing a single store has to be arranged by whatever holds this factory.
 */
public final class AccountStoreModule_ProvidesAccountStoreFactory implements Factory<AccountStore> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<String> accountTypeProvider;

  private final Provider<AccountKeys> accountKeysProvider;

  private final Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  /**
   * Stored as a plain provider and turned into a Lazy only inside get(), unlike the other nine
   * fields, whose values are resolved eagerly.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MobileServicesChecker> mobileServicesCheckerProvider;

  private final Provider<Clock> timeProvider;

  /**
   * Stores the providers without calling them, so building the factory does no work and triggers
   * none of the ten dependencies.
   */
  public AccountStoreModule_ProvidesAccountStoreFactory(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<AccountKeys> accountKeysProvider,
      Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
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

  /**
   * A new Lazy is made on every call, so each AccountStore gets its own once-only holder, and
   * stores from two calls would each trigger the provider separately if both read it. A throwing
   * provider other than the SharedPreferences one stops the store from being built, while a
   * failure in the SharedPreferences provider surfaces later, when the Lazy is first read.
   */
  @Override
  public AccountStore get() {
    // DoubleCheck.lazy wraps the SharedPreferences provider as a Lazy, so preferences are fetched
    // only if AccountStore uses them and are then reused; every other argument is resolved right
    // away.
    return providesAccountStore(accountManagerProvider.get(), accountTypeProvider.get(), accountKeysProvider.get(), parseTokenForUserDetailsUseCaseProvider.get(), renvaLioPreferencesProvider.get(), clearMigrationInfoUseCaseProvider.get(), crashLoggerProvider.get(), DoubleCheck.lazy(sharedPreferencesProvider), mobileServicesCheckerProvider.get(), timeProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments, adapting each one before delegating to the
   * constructor.
   */
  public static AccountStoreModule_ProvidesAccountStoreFactory create(
      javax.inject.Provider<AccountManager> accountManagerProvider,
      javax.inject.Provider<String> accountTypeProvider, javax.inject.Provider<AccountKeys> accountKeysProvider,
      javax.inject.Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      javax.inject.Provider<AppPreferences> renvaLioPreferencesProvider,
      javax.inject.Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      javax.inject.Provider<Clock> timeProvider) {
    // Every one of the ten javax.inject.Provider arguments is adapted the same way; keep them in the
    // same order as the fields.
    return new AccountStoreModule_ProvidesAccountStoreFactory(Providers.asDaggerProvider(accountManagerProvider), Providers.asDaggerProvider(accountTypeProvider), Providers.asDaggerProvider(accountKeysProvider), Providers.asDaggerProvider(parseTokenForUserDetailsUseCaseProvider), Providers.asDaggerProvider(renvaLioPreferencesProvider), Providers.asDaggerProvider(clearMigrationInfoUseCaseProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(mobileServicesCheckerProvider), Providers.asDaggerProvider(timeProvider));
  }

  /**
   * Takes the SharedPreferences as a Lazy rather than a value, so a caller invoking this directly
   * decides when preferences are produced; the other nine arguments are ready values.
   */
  public static AccountStore providesAccountStore(AccountManager accountManager, String accountType,
      AccountKeys accountKeys,
      ParseTokenForUserDetailsUseCase parseTokenForUserDetailsUseCase,
      AppPreferences renvaLioPreferences,
      ClearMigrationInfoUseCase clearMigrationInfoUseCase, CrashLogger crashLogger,
      Lazy<SharedPreferences> sharedPreferences, MobileServicesChecker mobileServicesChecker,
      Clock time) {
    // Preconditions.checkNotNullFromProvides checks the result that AccountStoreModule.INSTANCE builds.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.providesAccountStore(accountManager, accountType, accountKeys, parseTokenForUserDetailsUseCase, renvaLioPreferences, clearMigrationInfoUseCase, crashLogger, sharedPreferences, mobileServicesChecker, time));
  }

  /**
   * Passes the ten dagger providers through unchanged, in the same order as the fields.
   */
  public static AccountStoreModule_ProvidesAccountStoreFactory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<String> accountTypeProvider, Provider<AccountKeys> accountKeysProvider,
      Provider<ParseTokenForUserDetailsUseCase> parseTokenForUserDetailsUseCaseProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<ClearMigrationInfoUseCase> clearMigrationInfoUseCaseProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobileServicesChecker> mobileServicesCheckerProvider,
      Provider<Clock> timeProvider) {
    return new AccountStoreModule_ProvidesAccountStoreFactory(accountManagerProvider, accountTypeProvider, accountKeysProvider, parseTokenForUserDetailsUseCaseProvider, renvaLioPreferencesProvider, clearMigrationInfoUseCaseProvider, crashLoggerProvider, sharedPreferencesProvider, mobileServicesCheckerProvider, timeProvider);
  }
}

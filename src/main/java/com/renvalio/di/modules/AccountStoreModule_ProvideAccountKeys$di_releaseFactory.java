/*
 * Supplies AccountKeys by resolving four inputs (app info, country code, and the auth-token and
 * refresh-token key-name country configs) and passing them to AccountStoreModule.INSTANCE. The
 * constructor stores four providers. get() pulls a value from each, in field order, and hands them
 * to the static provideAccountKeys$di_release, which calls the module and rejects a null result.
 * Of the two create overloads, one adapts javax.inject providers first and the other takes dagger
 * providers as they are.
 */
package com.renvalio.di.modules;

import config.AppInfo;
import config.CountryCode;

import account.AccountKeys;
import account.AuthTokenKeyNameCountryConfig;
import account.RefreshTokenKeyNameCountryConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds no cached AccountKeys: each get() asks all four providers again and calls the module anew,
 * so any single-instance behaviour must come from whatever wraps this factory.
 */
public final class AccountStoreModule_ProvideAccountKeys$di_releaseFactory implements Factory<AccountKeys> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AuthTokenKeyNameCountryConfig> authTokenKeyNameCountryConfigProvider;

  private final Provider<RefreshTokenKeyNameCountryConfig> refreshTokenKeyNameCountryConfigProvider;

  public AccountStoreModule_ProvideAccountKeys$di_releaseFactory(
      Provider<AppInfo> appInfoProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthTokenKeyNameCountryConfig> authTokenKeyNameCountryConfigProvider,
      Provider<RefreshTokenKeyNameCountryConfig> refreshTokenKeyNameCountryConfigProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.authTokenKeyNameCountryConfigProvider = authTokenKeyNameCountryConfigProvider;
    this.refreshTokenKeyNameCountryConfigProvider = refreshTokenKeyNameCountryConfigProvider;
  }

  @Override
  public AccountKeys get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later providers
    // are not asked and the module is never called.
    return provideAccountKeys$di_release(appInfoProvider.get(), countryCodeProvider.get(), authTokenKeyNameCountryConfigProvider.get(), refreshTokenKeyNameCountryConfigProvider.get());
  }

  /**
   * Takes the javax.inject.Provider type and wraps each one with Providers.asDaggerProvider so that the
   * constructor only stores one provider type.
   */
  public static AccountStoreModule_ProvideAccountKeys$di_releaseFactory create(
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<CountryCode> countryCodeProvider,
      javax.inject.Provider<AuthTokenKeyNameCountryConfig> authTokenKeyNameCountryConfigProvider,
      javax.inject.Provider<RefreshTokenKeyNameCountryConfig> refreshTokenKeyNameCountryConfigProvider) {
    return new AccountStoreModule_ProvideAccountKeys$di_releaseFactory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(authTokenKeyNameCountryConfigProvider), Providers.asDaggerProvider(refreshTokenKeyNameCountryConfigProvider));
  }

  /**
   * Usable without a factory instance when the four values are already at hand; get() funnels
   * through it as well.
   */
  public static AccountKeys provideAccountKeys$di_release(AppInfo appInfo, CountryCode countryCode,
      AuthTokenKeyNameCountryConfig authTokenKeyNameCountryConfig,
      RefreshTokenKeyNameCountryConfig refreshTokenKeyNameCountryConfig) {
    // Preconditions.checkNotNullFromProvides wraps the module result, so a null returned from the module is not passed
    // along silently.
    return Preconditions.checkNotNullFromProvides(AccountStoreModule.INSTANCE.provideAccountKeys$di_release(appInfo, countryCode, authTokenKeyNameCountryConfig, refreshTokenKeyNameCountryConfig));
  }

  /**
   * Stores the given providers without adapting them, for callers that already hold
   * dagger.internal.Provider instances.
   */
  public static AccountStoreModule_ProvideAccountKeys$di_releaseFactory create(
      Provider<AppInfo> appInfoProvider, Provider<CountryCode> countryCodeProvider,
      Provider<AuthTokenKeyNameCountryConfig> authTokenKeyNameCountryConfigProvider,
      Provider<RefreshTokenKeyNameCountryConfig> refreshTokenKeyNameCountryConfigProvider) {
    return new AccountStoreModule_ProvideAccountKeys$di_releaseFactory(appInfoProvider, countryCodeProvider, authTokenKeyNameCountryConfigProvider, refreshTokenKeyNameCountryConfigProvider);
  }
}

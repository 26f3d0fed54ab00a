/*
 * Creates a CrashLogInitializer from a CrashLogger and a CountryCode, both taken from providers
 * only when get() runs. The javax.inject create overload adapts its providers with
 * Providers.asDaggerProvider, and the other stores them as given.
 */
package com.renvalio.di.bootstrapping.initializers;

import config.CountryCode;

import app.crashlog.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CrashLogInitializer_Factory implements Factory<CrashLogInitializer> {
  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CrashLogInitializer_Factory(Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static CrashLogInitializer_Factory create(javax.inject.Provider<CrashLogger> crashLogger,
      javax.inject.Provider<CountryCode> countryCode) {
    return new CrashLogInitializer_Factory(Providers.asDaggerProvider(crashLogger), Providers.asDaggerProvider(countryCode));
  }

  /**
   * Direct construction path that needs no factory; get() routes through it, so both paths build
   * the initializer the same way.
   */
  public static CrashLogInitializer newInstance(CrashLogger crashLogger, CountryCode countryCode) {
    return new CrashLogInitializer(crashLogger, countryCode);
  }

  public static CrashLogInitializer_Factory create(
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CrashLogInitializer_Factory(crashLoggerProvider, countryCodeProvider);
  }

  @Override
  public CrashLogInitializer get() {
    // The logger is resolved before the country code; a failure in either provider propagates and
    // nothing is built.
    return newInstance(crashLoggerProvider.get(), countryCodeProvider.get());
  }
}

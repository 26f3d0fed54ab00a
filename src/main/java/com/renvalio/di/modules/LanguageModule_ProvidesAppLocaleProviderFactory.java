/*
 * Creates an AppLocaleProvider from five inputs: the Application, a CoroutineScope, a CrashLogger,
 * the CountryCode and a CoroutineDispatchers bundle. It passes them to providesAppLocaleProvider
 * on the shared LanguageModule.INSTANCE. No module object is stored, because the call goes through
 * that static instance. get() resolves the five providers in order and delegates to the static
 * helper, which rejects a null result. No value is cached, so repeated get() calls reach the
 * module each time.
 */
package com.renvalio.di.modules;

import android.app.Application;

import config.CountryCode;

import crashlogger.CrashLogger;

import locale.AppLocaleProvider;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LanguageModule_ProvidesAppLocaleProviderFactory implements Factory<AppLocaleProvider> {
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the CoroutineScope handed to the module; this factory only forwards it and neither
   * starts nor cancels anything on it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public LanguageModule_ProvidesAppLocaleProviderFactory(
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppLocaleProvider get() {
    // Arguments are evaluated left to right, so the application is fetched first and the
    // dispatchers last; a throwing provider stops every one after it.
    return providesAppLocaleProvider(applicationProvider.get(), scopeProvider.get(), crashLoggerProvider.get(), countryCodeProvider.get(), dispatchersProvider.get());
  }

  public static LanguageModule_ProvidesAppLocaleProviderFactory create(
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<CountryCode> countryCodeProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before it reaches the
    // constructor.
    return new LanguageModule_ProvidesAppLocaleProviderFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  public static AppLocaleProvider providesAppLocaleProvider(Application application,
      CoroutineScope scope, CrashLogger crashLogger, CountryCode countryCode,
      CoroutineDispatchers dispatchers) {
    // Goes through LanguageModule.INSTANCE rather than a passed-in module, and
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LanguageModule.INSTANCE.providesAppLocaleProvider(application, scope, crashLogger, countryCode, dispatchers));
  }

  public static LanguageModule_ProvidesAppLocaleProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Stores providers that are already Dagger providers directly, without wrapping.
    return new LanguageModule_ProvidesAppLocaleProviderFactory(applicationProvider, scopeProvider, crashLoggerProvider, countryCodeProvider, dispatchersProvider);
  }
}

/*
 * Supplies InstallerInfoInitializer instances built from five dependencies: a coroutine scope,
 * coroutine dispatchers, the Application, DebugPreferences and a CrashLogger. The factory holds
 * only providers, and get() resolves all five and passes them positionally to newInstance, which
 * calls the initializer's constructor. Either create overload builds the factory, and the
 * javax.inject one adapts each provider with Providers.asDaggerProvider. No initializer is cached,
 * so each get() returns a new one.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import app.crashlog.CrashLogger;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import debugging.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstallerInfoInitializer_Factory implements Factory<InstallerInfoInitializer> {
  /**
   * Fields follow the constructor's parameter order, scope first and crash logger last, and get()
   * reads them in that order.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public InstallerInfoInitializer_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Application> applicationProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationProvider = applicationProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  /**
   * Arguments are passed to the factory constructor in the same order; all five types differ, so
   * swapping two fails to compile rather than misrouting a value.
   */
  public static InstallerInfoInitializer_Factory create(javax.inject.Provider<CoroutineScope> scope,
      javax.inject.Provider<CoroutineDispatchers> dispatchers,
      javax.inject.Provider<Application> application,
      javax.inject.Provider<DebugPreferences> debugPreferences,
      javax.inject.Provider<CrashLogger> crashLogger) {
    return new InstallerInfoInitializer_Factory(Providers.asDaggerProvider(scope), Providers.asDaggerProvider(dispatchers), Providers.asDaggerProvider(application), Providers.asDaggerProvider(debugPreferences), Providers.asDaggerProvider(crashLogger));
  }

  public static InstallerInfoInitializer newInstance(CoroutineScope scope,
      CoroutineDispatchers dispatchers, Application application,
      DebugPreferences debugPreferences, CrashLogger crashLogger) {
    return new InstallerInfoInitializer(scope, dispatchers, application, debugPreferences, crashLogger);
  }

  public static InstallerInfoInitializer_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<Application> applicationProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new InstallerInfoInitializer_Factory(scopeProvider, dispatchersProvider, applicationProvider, debugPreferencesProvider, crashLoggerProvider);
  }

  @Override
  public InstallerInfoInitializer get() {
    // Providers are called left to right; if, for example, the Application provider throws, the
    // DebugPreferences and CrashLogger providers are never called.
    return newInstance(scopeProvider.get(), dispatchersProvider.get(), applicationProvider.get(), debugPreferencesProvider.get(), crashLoggerProvider.get());
  }
}

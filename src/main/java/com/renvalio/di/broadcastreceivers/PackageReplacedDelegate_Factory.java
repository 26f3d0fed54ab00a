/*
 * Builds PackageReplacedDelegate instances for dependency injection from six providers held by the
 * factory. A caller gets the factory through either create overload. Each get then pulls one value
 * from every provider and passes them, in constructor order, to newInstance. Nothing is cached
 * here, so whether get hands out shared dependencies depends on the providers supplied.
 */
package com.renvalio.di.broadcastreceivers;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.crashlog.CrashLogger;

import dispatchers.CoroutineDispatchers;

import dorrerio.DorreRio;

import okhttp3.OkHttpClient;


import scopes.ApplicationScope;

public final class PackageReplacedDelegate_Factory implements Factory<PackageReplacedDelegate> {
  private final Provider<DorreRio> dorreRioProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public PackageReplacedDelegate_Factory(Provider<DorreRio> dorreRioProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    this.dorreRioProvider = dorreRioProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PackageReplacedDelegate get() {
    // Each call asks all six providers again and constructs a new delegate, so two calls give two
    // distinct delegates even when the providers return the same objects.
    return newInstance(dorreRioProvider.get(), okHttpClientProvider.get(), crashLoggerProvider.get(), applicationProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
   * the constructor sees only Dagger's Provider type.
   */
  public static PackageReplacedDelegate_Factory create(
      javax.inject.Provider<DorreRio> dorreRioProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<ApplicationScope> applicationScopeProvider) {
    return new PackageReplacedDelegate_Factory(Providers.asDaggerProvider(dorreRioProvider), Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(crashLoggerProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(applicationScopeProvider));
  }

  /**
   * Overload for providers already of Dagger's own type, which are passed through unchanged.
   */
  public static PackageReplacedDelegate_Factory create(
      Provider<DorreRio> dorreRioProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ApplicationScope> applicationScopeProvider) {
    return new PackageReplacedDelegate_Factory(dorreRioProvider, okHttpClientProvider, crashLoggerProvider, applicationProvider, dispatchersProvider, applicationScopeProvider);
  }

  /**
   * Direct construction that skips the providers; arguments must follow the delegate constructor's
   * order, with dorreRio first and applicationScope last.
   */
  public static PackageReplacedDelegate newInstance(DorreRio dorreRio,
      OkHttpClient okHttpClient, CrashLogger crashLogger, Application application,
      CoroutineDispatchers dispatchers, ApplicationScope applicationScope) {
    return new PackageReplacedDelegate(dorreRio, okHttpClient, crashLogger, application, dispatchers, applicationScope);
  }
}

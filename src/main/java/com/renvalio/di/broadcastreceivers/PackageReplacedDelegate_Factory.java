package com.renvalio.di.broadcastreceivers;

import android.app.Application;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import app.crashlog.CrashLogger;

import dispatchers.CoroutineDispatchers;

import dorrerio.DorreRio;

import okhttp3.OkHttpClient;

import provision.DaggerLazy;

import scopes.ApplicationScope;

/**
 * Builds a new PackageReplacedDelegate on every get; nothing here caches or scopes the instance.
 */
public final class PackageReplacedDelegate_Factory implements DaggerFactory<PackageReplacedDelegate> {
  private final DaggerProvider<DorreRio> dorreRioProvider;

  private final DaggerProvider<OkHttpClient> okHttpClientProvider;

  private final DaggerProvider<CrashLogger> crashLoggerProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;

  private final DaggerProvider<ApplicationScope> applicationScopeProvider;

  public PackageReplacedDelegate_Factory(DaggerProvider<DorreRio> dorreRioProvider,
      DaggerProvider<OkHttpClient> okHttpClientProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      DaggerProvider<ApplicationScope> applicationScopeProvider) {
    this.dorreRioProvider = dorreRioProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.applicationProvider = applicationProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public PackageReplacedDelegate get() {
    // Each provider is read once per call, in constructor argument order, so a scoped binding
    // yields its shared instance while an unscoped one yields a fresh object.
    return newInstance(dorreRioProvider.get(), okHttpClientProvider.get(), crashLoggerProvider.get(), applicationProvider.get(), dispatchersProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Overload that adapts lazy handles into providers, so callers holding either kind get the same
   * factory.
   */
  public static PackageReplacedDelegate_Factory create(
      DaggerLazy<DorreRio> dorreRioProvider,
      DaggerLazy<OkHttpClient> okHttpClientProvider, DaggerLazy<CrashLogger> crashLoggerProvider,
      DaggerLazy<Application> applicationProvider, DaggerLazy<CoroutineDispatchers> dispatchersProvider,
      DaggerLazy<ApplicationScope> applicationScopeProvider) {
    return new PackageReplacedDelegate_Factory(DaggerProviders.asDaggerProvider(dorreRioProvider), DaggerProviders.asDaggerProvider(okHttpClientProvider), DaggerProviders.asDaggerProvider(crashLoggerProvider), DaggerProviders.asDaggerProvider(applicationProvider), DaggerProviders.asDaggerProvider(dispatchersProvider), DaggerProviders.asDaggerProvider(applicationScopeProvider));
  }

  /**
   * Overload for callers that already hold providers; they are stored as given.
   */
  public static PackageReplacedDelegate_Factory create(
      DaggerProvider<DorreRio> dorreRioProvider,
      DaggerProvider<OkHttpClient> okHttpClientProvider,
      DaggerProvider<CrashLogger> crashLoggerProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      DaggerProvider<ApplicationScope> applicationScopeProvider) {
    return new PackageReplacedDelegate_Factory(dorreRioProvider, okHttpClientProvider, crashLoggerProvider, applicationProvider, dispatchersProvider, applicationScopeProvider);
  }

  /**
   * Direct construction path; argument order must match the delegate constructor exactly, since
   * swapping two same-typed parameters would not fail to compile.
   */
  public static PackageReplacedDelegate newInstance(DorreRio dorreRio,
      OkHttpClient okHttpClient, CrashLogger crashLogger, Application application,
      CoroutineDispatchers dispatchers, ApplicationScope applicationScope) {
    return new PackageReplacedDelegate(dorreRio, okHttpClient, crashLogger, application, dispatchers, applicationScope);
  }
}

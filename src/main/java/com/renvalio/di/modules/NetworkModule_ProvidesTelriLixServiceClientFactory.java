/*
 * Supplies a TelriLixServiceClient through Dagger's Factory contract. The constructor only stores
 * the module and four providers. get() reads the service, request params, crash logger and
 * dispatchers in that order and passes them to the static providesTelriLixServiceClient, which is
 * the one place NetworkModule is called and its result checked for null. A failure while reading
 * the params provider therefore surfaces from this get() before the crash logger or dispatchers
 * are read.
 */
package com.renvalio.di.modules;

import com.renvalio.authorization.api.kong.service.TelriLixService;

import dispatchers.CoroutineDispatchers;

import app.crashlog.CrashLogger;


import kong.KongTokenRequestParams;

import kongclient.TelriLixServiceClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a TelriLixServiceClient from a TelriLixService, KongTokenRequestParams, a CrashLogger
 * and CoroutineDispatchers. The params come from their own binding, which can be built by the
 * KongTokenRequestParams factory.
 */
public final class NetworkModule_ProvidesTelriLixServiceClientFactory implements Factory<TelriLixServiceClient> {
  /**
   * The receiver of each module call. The providers below are read only in get(), never at
   * construction.
   */
  private final NetworkModule module;

  private final Provider<TelriLixService> telriLixServiceProvider;

  private final Provider<KongTokenRequestParams> telriLixRequestParamsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public NetworkModule_ProvidesTelriLixServiceClientFactory(NetworkModule module,
      Provider<TelriLixService> telriLixServiceProvider,
      Provider<KongTokenRequestParams> telriLixRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {

    this.module = module;

    this.telriLixServiceProvider = telriLixServiceProvider;
    this.telriLixRequestParamsProvider = telriLixRequestParamsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static NetworkModule_ProvidesTelriLixServiceClientFactory create(NetworkModule module,
      javax.inject.Provider<TelriLixService> telriLixServiceProvider,
      javax.inject.Provider<KongTokenRequestParams> telriLixRequestParamsProvider,
      javax.inject.Provider<CrashLogger> crashLoggerProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Each of the four javax.inject.Provider providers is wrapped with Providers.asDaggerProvider in constructor order, because the
    // constructor accepts only Provider.
    return new NetworkModule_ProvidesTelriLixServiceClientFactory(module,
        Providers.asDaggerProvider(telriLixServiceProvider),
        Providers.asDaggerProvider(telriLixRequestParamsProvider),
        Providers.asDaggerProvider(crashLoggerProvider),
        Providers.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Static, so a client can be built without a factory instance. A null from the module becomes a
   * NullPointerException instead of reaching the caller.
   */
  public static TelriLixServiceClient providesTelriLixServiceClient(NetworkModule instance,
      TelriLixService telriLixService, KongTokenRequestParams telriLixRequestParams,
      CrashLogger crashLogger, CoroutineDispatchers coroutineDispatchers) {

    // The four dependencies are passed on in the order the module method declares them, and the
    // result goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        instance.providesTelriLixServiceClient(telriLixService, telriLixRequestParams, crashLogger,
            coroutineDispatchers));

  }

  /**
   * Overload for Dagger Provider values, kept unwrapped and in constructor order: service, params,
   * crash logger, dispatchers.
   */
  public static NetworkModule_ProvidesTelriLixServiceClientFactory create(NetworkModule module,
      Provider<TelriLixService> telriLixServiceProvider,
      Provider<KongTokenRequestParams> telriLixRequestParamsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {

    return new NetworkModule_ProvidesTelriLixServiceClientFactory(module,
        telriLixServiceProvider, telriLixRequestParamsProvider, crashLoggerProvider,
        coroutineDispatchersProvider);
  }

  @Override
  public TelriLixServiceClient get() {

    // Nothing is cached: each get() performs four provider reads and one module call, so reuse of
    // a single client is up to the providers and the module, not this factory. If the service
    // provider throws, none of the other three are read.
    return providesTelriLixServiceClient(this.module, this.telriLixServiceProvider.get(),
        this.telriLixRequestParamsProvider.get(), this.crashLoggerProvider.get(),
        this.coroutineDispatchersProvider.get());

  }
}

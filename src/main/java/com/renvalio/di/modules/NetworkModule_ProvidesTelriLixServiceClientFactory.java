package com.renvalio.di.modules;

import com.renvalio.authorization.api.kong.service.TelriLixService;

import dispatchers.CoroutineDispatchers;

import app.crashlog.CrashLogger;

import h31.a_2;

import kong.KongTokenRequestParams;

import kongclient.TelriLixServiceClient;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds a TelriLixServiceClient from a TelriLixService, KongTokenRequestParams, a CrashLogger
 * and CoroutineDispatchers. The params come from their own binding, which can be built by the
 * KongTokenRequestParams factory.
 */
public final class NetworkModule_ProvidesTelriLixServiceClientFactory implements c_2<TelriLixServiceClient> {
  private final NetworkModule module;

  private final g_2<TelriLixService> telriLixServiceProvider;

  private final g_2<KongTokenRequestParams> telriLixRequestParamsProvider;

  private final g_2<CrashLogger> crashLoggerProvider;

  private final g_2<CoroutineDispatchers> coroutineDispatchersProvider;

  public NetworkModule_ProvidesTelriLixServiceClientFactory(NetworkModule module,
      g_2<TelriLixService> telriLixServiceProvider,
      g_2<KongTokenRequestParams> telriLixRequestParamsProvider,
      g_2<CrashLogger> crashLoggerProvider,
      g_2<CoroutineDispatchers> coroutineDispatchersProvider) {

    this.module = module;

    this.telriLixServiceProvider = telriLixServiceProvider;
    this.telriLixRequestParamsProvider = telriLixRequestParamsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static NetworkModule_ProvidesTelriLixServiceClientFactory create(NetworkModule module,
      a_2<TelriLixService> telriLixServiceProvider,
      a_2<KongTokenRequestParams> telriLixRequestParamsProvider,
      a_2<CrashLogger> crashLoggerProvider,
      a_2<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Each of the four a_2 providers is wrapped with h_2.a in constructor order, because the
    // constructor accepts only g_2.
    return new NetworkModule_ProvidesTelriLixServiceClientFactory(module,
        h_2.a(telriLixServiceProvider),
        h_2.a(telriLixRequestParamsProvider),
        h_2.a(crashLoggerProvider),
        h_2.a(coroutineDispatchersProvider));
  }

  public static TelriLixServiceClient providesTelriLixServiceClient(NetworkModule instance,
      TelriLixService telriLixService, KongTokenRequestParams telriLixRequestParams,
      CrashLogger crashLogger, CoroutineDispatchers coroutineDispatchers) {

    // The four dependencies are passed on in the order the module method declares them, and the
    // result goes through f_2.e.
    return f_2.e(
        instance.providesTelriLixServiceClient(telriLixService, telriLixRequestParams, crashLogger,
            coroutineDispatchers));

  }

  public static NetworkModule_ProvidesTelriLixServiceClientFactory create(NetworkModule module,
      g_2<TelriLixService> telriLixServiceProvider,
      g_2<KongTokenRequestParams> telriLixRequestParamsProvider,
      g_2<CrashLogger> crashLoggerProvider,
      g_2<CoroutineDispatchers> coroutineDispatchersProvider) {

    return new NetworkModule_ProvidesTelriLixServiceClientFactory(module,
        telriLixServiceProvider, telriLixRequestParamsProvider, crashLoggerProvider,
        coroutineDispatchersProvider);
  }

  @Override
  public TelriLixServiceClient get() {

    // All four providers are read on every get(), so each client is built from the current
    // service, params, logger and dispatchers.
    return providesTelriLixServiceClient(this.module, this.telriLixServiceProvider.get(),
        this.telriLixRequestParamsProvider.get(), this.crashLoggerProvider.get(),
        this.coroutineDispatchersProvider.get());

  }
}

package com.renvalio.di.modules;

import config.CountryCode;

import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;

import f70.CrashLogger;

import h31.a_2;

import mu.OnCreateAccountHandler;

import nu.GlobalAccountServiceClient;

import dispatchers.CoroutineDispatchers;

import zz0.c_2;
import zz0.f_2;
import zz0.g_2;
import zz0.h_2;

/**
 * Builds the global account client from seven providers; each get() asks every one of them again,
 * in field order.
 */
public final class AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory implements c_2<GlobalAccountServiceClient> {
  private final g_2<GlobalUnauthenticatedAccountService> unauthenticatedAccountServiceProvider;

  private final g_2<GlobalAuthenticatedAccountService> authenticatedAccountServiceProvider;

  private final g_2<CountryCode> countryCodeProvider;

  private final g_2<OnCreateAccountHandler> onCreateAccountHandlerProvider;

  private final g_2<CoroutineDispatchers> coroutineDispatchersProvider;

  private final g_2<CrashLogger> crashLoggerProvider;

  private final g_2<Gson> gsonProvider;

  /**
   * Parameter order here must match create() and the static provider method, since all seven are
   * passed positionally.
   */
  public AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(
      g_2<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      g_2<GlobalAuthenticatedAccountService> authenticatedAccountService,
      g_2<CountryCode> countryCode,
      g_2<OnCreateAccountHandler> onCreateAccountHandler,
      g_2<CoroutineDispatchers> coroutineDispatchers,
      g_2<CrashLogger> crashLogger, g_2<Gson> gson) {
    this.unauthenticatedAccountServiceProvider = unauthenticatedAccountService;
    this.authenticatedAccountServiceProvider = authenticatedAccountService;
    this.countryCodeProvider = countryCode;
    this.onCreateAccountHandlerProvider = onCreateAccountHandler;
    this.coroutineDispatchersProvider = coroutineDispatchers;
    this.crashLoggerProvider = crashLogger;
    this.gsonProvider = gson;
  }

  @Override
  public GlobalAccountServiceClient get() {
    // Arguments are fetched left to right, so the unauthenticated service is requested before the
    // authenticated one and gson last.
    return provideGlobalAccountServiceClient$di_release(unauthenticatedAccountServiceProvider.get(), authenticatedAccountServiceProvider.get(), countryCodeProvider.get(), onCreateAccountHandlerProvider.get(), coroutineDispatchersProvider.get(), crashLoggerProvider.get(), gsonProvider.get());
  }

  /**
   * Overload for a_2 providers; each of the seven is wrapped by h_2.a in the same order as the
   * constructor expects.
   */
  public static AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory create(
      a_2<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      a_2<GlobalAuthenticatedAccountService> authenticatedAccountService,
      a_2<CountryCode> countryCode,
      a_2<OnCreateAccountHandler> onCreateAccountHandler,
      a_2<CoroutineDispatchers> coroutineDispatchers,
      a_2<CrashLogger> crashLogger, a_2<Gson> gson) {
    return new AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(h_2.a(unauthenticatedAccountService), h_2.a(authenticatedAccountService), h_2.a(countryCode), h_2.a(onCreateAccountHandler), h_2.a(coroutineDispatchers), h_2.a(crashLogger), h_2.a(gson));
  }

  public static AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory create(
      g_2<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      g_2<GlobalAuthenticatedAccountService> authenticatedAccountService,
      g_2<CountryCode> countryCode,
      g_2<OnCreateAccountHandler> onCreateAccountHandler,
      g_2<CoroutineDispatchers> coroutineDispatchers,
      g_2<CrashLogger> crashLogger, g_2<Gson> gson) {
    return new AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(unauthenticatedAccountService, authenticatedAccountService, countryCode, onCreateAccountHandler, coroutineDispatchers, crashLogger, gson);
  }

  /**
   * Static builder reachable without a factory; the module result passes through f_2.e before it
   * is returned.
   */
  public static GlobalAccountServiceClient provideGlobalAccountServiceClient$di_release(
      GlobalUnauthenticatedAccountService unauthenticatedAccountService,
      GlobalAuthenticatedAccountService authenticatedAccountService, CountryCode countryCode,
      OnCreateAccountHandler onCreateAccountHandler,
      CoroutineDispatchers coroutineDispatchers, CrashLogger crashLogger, Gson gson) {
    return f_2.e(AuthorizationApiModule.INSTANCE.provideGlobalAccountServiceClient$di_release(unauthenticatedAccountService, authenticatedAccountService, countryCode, onCreateAccountHandler, coroutineDispatchers, crashLogger, gson));
  }
}

/*
 * Assembles a GlobalAccountServiceClient from seven dependencies: the unauthenticated and
 * authenticated global account services, a CountryCode, an OnCreateAccountHandler,
 * CoroutineDispatchers, a CrashLogger and a Gson instance. Each dependency is held as a Provider
 * and resolved only inside get(). get() forwards the values to the static builder, which calls
 * AuthorizationApiModule.INSTANCE and null-checks the result. The parameter order is the same in
 * the constructor, both create overloads, get() and the static builder, and each of them delegates
 * positionally, so a change to the order must be made in all five places together.
 */
package com.renvalio.di.modules;

import config.CountryCode;

import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;

import f70.CrashLogger;


import mu.OnCreateAccountHandler;

import nu.GlobalAccountServiceClient;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory implements Factory<GlobalAccountServiceClient> {
  /**
   * The unauthenticated and authenticated services are separate bindings, and each is resolved on
   * its own when get() runs.
   */
  private final Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountServiceProvider;

  private final Provider<GlobalAuthenticatedAccountService> authenticatedAccountServiceProvider;

  /**
   * CountryCode is read on every call, so if the provider later returns a different country, the
   * next get() builds a client for that country.
   */
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<OnCreateAccountHandler> onCreateAccountHandlerProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the seven providers without calling them, so building the factory never triggers
   * construction of any dependency.
   */
  public AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(
      Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      Provider<GlobalAuthenticatedAccountService> authenticatedAccountService,
      Provider<CountryCode> countryCode,
      Provider<OnCreateAccountHandler> onCreateAccountHandler,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<CrashLogger> crashLogger, Provider<Gson> gson) {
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
    // Java evaluates these arguments left to right, so the providers are queried in field order.
    // If one throws, the later providers are never asked and the module is not called. Every call
    // gathers a fresh set of inputs and makes a fresh call into the module.
    return provideGlobalAccountServiceClient$di_release(unauthenticatedAccountServiceProvider.get(), authenticatedAccountServiceProvider.get(), countryCodeProvider.get(), onCreateAccountHandlerProvider.get(), coroutineDispatchersProvider.get(), crashLoggerProvider.get(), gsonProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers; each of the seven is wrapped by Providers.asDaggerProvider in the same order as the
   * constructor expects.
   */
  public static AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory create(
      javax.inject.Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      javax.inject.Provider<GlobalAuthenticatedAccountService> authenticatedAccountService,
      javax.inject.Provider<CountryCode> countryCode,
      javax.inject.Provider<OnCreateAccountHandler> onCreateAccountHandler,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchers,
      javax.inject.Provider<CrashLogger> crashLogger, javax.inject.Provider<Gson> gson) {
    return new AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(Providers.asDaggerProvider(unauthenticatedAccountService), Providers.asDaggerProvider(authenticatedAccountService), Providers.asDaggerProvider(countryCode), Providers.asDaggerProvider(onCreateAccountHandler), Providers.asDaggerProvider(coroutineDispatchers), Providers.asDaggerProvider(crashLogger), Providers.asDaggerProvider(gson));
  }

  public static AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory create(
      Provider<GlobalUnauthenticatedAccountService> unauthenticatedAccountService,
      Provider<GlobalAuthenticatedAccountService> authenticatedAccountService,
      Provider<CountryCode> countryCode,
      Provider<OnCreateAccountHandler> onCreateAccountHandler,
      Provider<CoroutineDispatchers> coroutineDispatchers,
      Provider<CrashLogger> crashLogger, Provider<Gson> gson) {
    // This is a positional pass-through with no reordering, so the parameter order here must match
    // the constructor exactly.
    return new AuthorizationApiModule_ProvideGlobalAccountServiceClient$di_releaseFactory(unauthenticatedAccountService, authenticatedAccountService, countryCode, onCreateAccountHandler, coroutineDispatchers, crashLogger, gson);
  }

  /**
   * Static builder reachable without a factory; the module result passes through Preconditions.checkNotNullFromProvides before it
   * is returned.
   */
  public static GlobalAccountServiceClient provideGlobalAccountServiceClient$di_release(
      GlobalUnauthenticatedAccountService unauthenticatedAccountService,
      GlobalAuthenticatedAccountService authenticatedAccountService, CountryCode countryCode,
      OnCreateAccountHandler onCreateAccountHandler,
      CoroutineDispatchers coroutineDispatchers, CrashLogger crashLogger, Gson gson) {
    // A NullPointerException from checkNotNullFromProvides means the module method returned null.
    // The arguments themselves are not checked here; they are handed to the module as received.
    return Preconditions.checkNotNullFromProvides(AuthorizationApiModule.INSTANCE.provideGlobalAccountServiceClient$di_release(unauthenticatedAccountService, authenticatedAccountService, countryCode, onCreateAccountHandler, coroutineDispatchers, crashLogger, gson));
  }
}

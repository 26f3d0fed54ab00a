/*
 * Builds a GlobalAccountClient for the dependency graph by handing seven dependencies to
 * AuthorizationModule.INSTANCE.provideGlobalAccountClient. The constructor, or create, stores one
 * javax.inject.Provider per dependency. Each get call resolves all seven, passes them to the
 * static provide, and provide rejects a null result. Nothing is cached here, so every get call
 * resolves the providers again and invokes the module method again.
 */
package app.di4;

import account.client.GlobalAccountClient;
import app.auth.social.AuthenticationResultResolver;
import app.crashlog.CrashLogger;
import com.google.gson.Gson;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import config.CountryCode;
import coroutines.CoroutineContexts;

/**
 * Implements dagger.internal.Factory, so an instance can be used wherever a
 * Provider<GlobalAccountClient> is expected.
 */
public final class AccountManagerFactory2 implements dagger.internal.Factory<GlobalAccountClient> {
  private final javax.inject.Provider<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider;

  private final javax.inject.Provider<GlobalAuthenticatedAccountService> authenticatedServiceProvider;

  /**
   * Despite its name, this provider supplies the CountryCode value, the third argument to the
   * module method; the fields here are matched to module parameters by position, not by name.
   */
  private final javax.inject.Provider<CountryCode> headerProvider;

  private final javax.inject.Provider<AuthenticationResultResolver> apiProvider;

  /**
   * Supplies the CoroutineContexts value, the fifth argument, while settingsProvider below
   * supplies the CrashLogger.
   */
  private final javax.inject.Provider<CoroutineContexts> tokenProvider;

  private final javax.inject.Provider<CrashLogger> settingsProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AccountManagerFactory2(
      javax.inject.Provider<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider,
      javax.inject.Provider<GlobalAuthenticatedAccountService> authenticatedServiceProvider,
      javax.inject.Provider<CountryCode> headerProvider, javax.inject.Provider<AuthenticationResultResolver> apiProvider,
      javax.inject.Provider<CoroutineContexts> tokenProvider, javax.inject.Provider<CrashLogger> settingsProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.unauthenticatedServiceProvider = unauthenticatedServiceProvider;
    this.authenticatedServiceProvider = authenticatedServiceProvider;
    this.headerProvider = headerProvider;
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static counterpart of the constructor; it does no validation and keeps the providers in the
   * same order as the constructor.
   */
  public static AccountManagerFactory2 create(
      javax.inject.Provider<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider,
      javax.inject.Provider<GlobalAuthenticatedAccountService> authenticatedServiceProvider,
      javax.inject.Provider<CountryCode> headerProvider, javax.inject.Provider<AuthenticationResultResolver> apiProvider,
      javax.inject.Provider<CoroutineContexts> tokenProvider, javax.inject.Provider<CrashLogger> settingsProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new AccountManagerFactory2(unauthenticatedServiceProvider, authenticatedServiceProvider, headerProvider, apiProvider, tokenProvider, settingsProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds the seven instances skip the providers.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * null never leaves this factory.
   */
  public static GlobalAccountClient provide(
      GlobalUnauthenticatedAccountService unauthenticatedServiceProvider,
      GlobalAuthenticatedAccountService authenticatedServiceProvider,
      CountryCode headerProvider, AuthenticationResultResolver apiProvider,
      CoroutineContexts tokenProvider, CrashLogger settingsProvider, Gson gsonProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AuthorizationModule.INSTANCE.provideGlobalAccountClient(unauthenticatedServiceProvider, authenticatedServiceProvider, headerProvider, apiProvider, tokenProvider, settingsProvider, gsonProvider));
  }

  @Override
  public GlobalAccountClient get() {
    // Java evaluates arguments left to right, so the providers run in field order, from the
    // unauthenticated service through to Gson; if one of them throws, the later ones are never
    // called and the module method is not reached.
    return provide(unauthenticatedServiceProvider.get(), authenticatedServiceProvider.get(), headerProvider.get(), apiProvider.get(), tokenProvider.get(), settingsProvider.get(), gsonProvider.get());
  }
}

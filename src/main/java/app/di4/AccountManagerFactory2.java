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
 * Assembles GlobalAccountClient through the AuthorizationModule singleton from unauthenticated and
 * authenticated services, country code, result resolver, coroutine contexts, crash logger and
 * Gson. The field names (header, api, token, settings) do not describe their types.
 */
public final class AccountManagerFactory2 implements ws0.e_2<GlobalAccountClient> {
  private final lv0.a_2<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider;

  private final lv0.a_2<GlobalAuthenticatedAccountService> authenticatedServiceProvider;

  private final lv0.a_2<CountryCode> headerProvider;

  private final lv0.a_2<AuthenticationResultResolver> apiProvider;

  private final lv0.a_2<CoroutineContexts> tokenProvider;

  private final lv0.a_2<CrashLogger> settingsProvider;

  private final lv0.a_2<Gson> gsonProvider;

  public AccountManagerFactory2(
      lv0.a_2<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider,
      lv0.a_2<GlobalAuthenticatedAccountService> authenticatedServiceProvider,
      lv0.a_2<CountryCode> headerProvider, lv0.a_2<AuthenticationResultResolver> apiProvider,
      lv0.a_2<CoroutineContexts> tokenProvider, lv0.a_2<CrashLogger> settingsProvider,
      lv0.a_2<Gson> gsonProvider) {
    this.unauthenticatedServiceProvider = unauthenticatedServiceProvider;
    this.authenticatedServiceProvider = authenticatedServiceProvider;
    this.headerProvider = headerProvider;
    this.apiProvider = apiProvider;
    this.tokenProvider = tokenProvider;
    this.settingsProvider = settingsProvider;
    this.gsonProvider = gsonProvider;
  }

  public static AccountManagerFactory2 create(
      lv0.a_2<GlobalUnauthenticatedAccountService> unauthenticatedServiceProvider,
      lv0.a_2<GlobalAuthenticatedAccountService> authenticatedServiceProvider,
      lv0.a_2<CountryCode> headerProvider, lv0.a_2<AuthenticationResultResolver> apiProvider,
      lv0.a_2<CoroutineContexts> tokenProvider, lv0.a_2<CrashLogger> settingsProvider,
      lv0.a_2<Gson> gsonProvider) {
    return new AccountManagerFactory2(unauthenticatedServiceProvider, authenticatedServiceProvider, headerProvider, apiProvider, tokenProvider, settingsProvider, gsonProvider);
  }

  /**
   * The unauthenticated service comes first and the authenticated service second. Swapping them
   * does not compile, but the two are easy to mix up at the module end, so keep the order aligned
   * with provideGlobalAccountClient.
   */
  public static GlobalAccountClient provide(
      GlobalUnauthenticatedAccountService unauthenticatedServiceProvider,
      GlobalAuthenticatedAccountService authenticatedServiceProvider,
      CountryCode headerProvider, AuthenticationResultResolver apiProvider,
      CoroutineContexts tokenProvider, CrashLogger settingsProvider, Gson gsonProvider) {
    return ws0.h_2.e(AuthorizationModule.INSTANCE.provideGlobalAccountClient(unauthenticatedServiceProvider, authenticatedServiceProvider, headerProvider, apiProvider, tokenProvider, settingsProvider, gsonProvider));
  }

  /**
   * Resolves all seven inputs on each call, including both account services, even when only one is
   * used.
   */
  @Override
  public GlobalAccountClient get() {
    return provide(unauthenticatedServiceProvider.get(), authenticatedServiceProvider.get(), headerProvider.get(), apiProvider.get(), tokenProvider.get(), settingsProvider.get(), gsonProvider.get());
  }
}

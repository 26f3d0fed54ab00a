/*
 * Dagger factory that builds a UserSessionModule from seven dependencies: an
 * AuthenticationService, AppConfiguration, AppInfo, SearchCatalogModule, CountryCode,
 * GarsatiaIdProvider and AppPreferences. The constructor and create only store the providers.
 * Nothing is resolved until get, which pulls one value from each provider in that order and passes
 * them to newInstance. No instance is cached, so each get yields a fresh module. newInstance can
 * be called directly when the values already exist.
 */
package app.auth;

import com.renvalio.authorization.api.authentication.AuthenticationService;

import app.preferences.AppPreferences;
import authorization.SearchCatalogModule;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;
import garsatia.GarsatiaIdProvider;

public final class AuthenticationFactory implements Factory<UserSessionModule> {
  private final Provider<AuthenticationService> authServiceProvider;

  /**
   * Supplies the AppConfiguration, passed second to the UserSessionModule constructor.
   */
  private final Provider<AppConfiguration> sessionProvider;

  private final Provider<AppInfo> consentProvider;

  private final Provider<SearchCatalogModule> storageProvider;

  /**
   * Supplies the CountryCode, the fifth constructor argument.
   */
  private final Provider<CountryCode> tokenProvider;

  private final Provider<GarsatiaIdProvider> accountProvider;

  /**
   * Supplies the AppPreferences, the last constructor argument.
   */
  private final Provider<AppPreferences> networkProvider;

  public AuthenticationFactory(Provider<AuthenticationService> authServiceProvider,
      Provider<AppConfiguration> sessionProvider, Provider<AppInfo> consentProvider,
      Provider<SearchCatalogModule> storageProvider, Provider<CountryCode> tokenProvider,
      Provider<GarsatiaIdProvider> accountProvider, Provider<AppPreferences> networkProvider) {
    this.authServiceProvider = authServiceProvider;
    this.sessionProvider = sessionProvider;
    this.consentProvider = consentProvider;
    this.storageProvider = storageProvider;
    this.tokenProvider = tokenProvider;
    this.accountProvider = accountProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UserSessionModule get() {
    // Each call queries all seven providers left to right, and the results go by position into the
    // UserSessionModule constructor.
    return newInstance(authServiceProvider.get(), sessionProvider.get(), consentProvider.get(), storageProvider.get(), tokenProvider.get(), accountProvider.get(), networkProvider.get());
  }

  public static AuthenticationFactory create(Provider<AuthenticationService> authServiceProvider,
      Provider<AppConfiguration> sessionProvider, Provider<AppInfo> consentProvider,
      Provider<SearchCatalogModule> storageProvider, Provider<CountryCode> tokenProvider,
      Provider<GarsatiaIdProvider> accountProvider, Provider<AppPreferences> networkProvider) {
    return new AuthenticationFactory(authServiceProvider, sessionProvider, consentProvider, storageProvider, tokenProvider, accountProvider, networkProvider);
  }

  public static UserSessionModule newInstance(AuthenticationService authService,
      AppConfiguration session, AppInfo consent, SearchCatalogModule storage, CountryCode token,
      GarsatiaIdProvider account, AppPreferences network) {
    return new UserSessionModule(authService, session, consent, storage, token, account, network);
  }
}

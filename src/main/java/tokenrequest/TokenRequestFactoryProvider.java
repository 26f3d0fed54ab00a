package tokenrequest;

import app.language.LanguageSettings;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import request.params.TokenRequestFactory;

/**
 * Builds a new TokenRequestFactory on every get, from the app language and country that its providers give then.
 */
public final class TokenRequestFactoryProvider implements Factory<TokenRequestFactory> {
  private final Provider<LanguageSettings> appLocaleManagerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public TokenRequestFactoryProvider(Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  public static TokenRequestFactoryProvider create(Provider<LanguageSettings> appLocaleManagerProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new TokenRequestFactoryProvider(appLocaleManagerProvider, countryCodeProvider);
  }

  @Override
  public TokenRequestFactory get() {
    return new TokenRequestFactory(appLocaleManagerProvider.get(), countryCodeProvider.get());
  }
}

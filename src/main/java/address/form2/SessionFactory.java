/*
 * Creates an AddressFieldStatesProvider from a CountryCode and a PostcodeHelpFeature: get() reads
 * both providers in that order on every call, and newInstance constructs a new object, so this
 * class never hands the same instance out twice.
 */
package address.form2;

import address.form.PostcodeHelpFeature;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<AddressFieldStatesProvider> {
  private final Provider<CountryCode> configProvider;

  /**
   * This field supplies the PostcodeHelpFeature that becomes the second constructor argument;
   * newInstance names the same value sessionStore.
   */
  private final Provider<PostcodeHelpFeature> sessionStoreProvider;

  public SessionFactory(Provider<CountryCode> configProvider,
      Provider<PostcodeHelpFeature> sessionStoreProvider) {
    this.configProvider = configProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public AddressFieldStatesProvider get() {
    return newInstance(configProvider.get(), sessionStoreProvider.get());
  }

  public static SessionFactory create(Provider<CountryCode> configProvider,
      Provider<PostcodeHelpFeature> sessionStoreProvider) {
    return new SessionFactory(configProvider, sessionStoreProvider);
  }

  public static AddressFieldStatesProvider newInstance(CountryCode config,
      PostcodeHelpFeature sessionStore) {
    return new AddressFieldStatesProvider(config, sessionStore);
  }
}

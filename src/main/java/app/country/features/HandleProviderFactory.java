/*
 * Dagger factory producing CountryFeatureAvailability objects from an injected CountryCode
 * provider; get reads the provider each time and hands the value to wrap, which builds a fresh
 * instance.
 */
package app.country.features;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleProviderFactory implements Factory<CountryFeatureAvailability> {
  private final Provider<CountryCode> provider;

  public HandleProviderFactory(Provider<CountryCode> provider) {
    this.provider = provider;
  }

  public static HandleProviderFactory create(Provider<CountryCode> provider) {
    return new HandleProviderFactory(provider);
  }

  public static CountryFeatureAvailability wrap(CountryCode countryCode) {
    return new CountryFeatureAvailability(countryCode);
  }

  @Override
  public CountryFeatureAvailability get() {
    // No caching here: every call resolves the provider again and returns a new object.
    return wrap(provider.get());
  }
}

/*
 * Builds a CountryCodeResolver from a single CountryCode Provider, asking it on every get();
 * SearchStateFactory takes the resolver type as its last dependency.
 */
package peldabex;

import config.CountryCode;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class LocationSourceFactory implements Factory<CountryCodeResolver> {
  private final Provider<CountryCode> locationProvider;

  public LocationSourceFactory(Provider<CountryCode> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static LocationSourceFactory create(Provider<CountryCode> locationProvider) {
    return new LocationSourceFactory(locationProvider);
  }

  /**
   * Bypasses the Provider when a CountryCode is already at hand.
   */
  public static CountryCodeResolver newInstance(CountryCode countryCode) {
    return new CountryCodeResolver(countryCode);
  }

  @Override
  public CountryCodeResolver get() {
    return newInstance(locationProvider.get());
  }
}

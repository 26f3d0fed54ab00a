package peldabex;

import config.CountryCode;
import lv0.a_2;
import ws0.e_2;

/**
 * Builds a CountryCodeResolver from the current CountryCode.
 */
public final class LocationSourceFactory implements e_2<CountryCodeResolver> {
  private final a_2<CountryCode> locationProvider;

  public LocationSourceFactory(a_2<CountryCode> locationProvider) {
    this.locationProvider = locationProvider;
  }

  public static LocationSourceFactory create(a_2<CountryCode> locationProvider) {
    return new LocationSourceFactory(locationProvider);
  }

  public static CountryCodeResolver newInstance(CountryCode countryCode) {
    return new CountryCodeResolver(countryCode);
  }

  @Override
  public CountryCodeResolver get() {
    // The CountryCode is fetched at build time, so each resolver keeps the value current when it
    // was created.
    return newInstance(locationProvider.get());
  }
}

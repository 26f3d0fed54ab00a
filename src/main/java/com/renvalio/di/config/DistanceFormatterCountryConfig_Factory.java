/*
 * Creates DistanceFormatterCountryConfig from a country code provider. The two create overloads
 * differ only in provider type, and the javax.inject one is wrapped first. get reads the provider
 * on every call, so each call returns a new config.
 */
package com.renvalio.di.config;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import config.CountryCode;


public final class DistanceFormatterCountryConfig_Factory implements Factory<DistanceFormatterCountryConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  public DistanceFormatterCountryConfig_Factory(Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DistanceFormatterCountryConfig get() {
    return newInstance(countryCodeProvider.get());
  }

  public static DistanceFormatterCountryConfig_Factory create(
      javax.inject.Provider<CountryCode> countryCodeProvider) {
    return new DistanceFormatterCountryConfig_Factory(Providers.asDaggerProvider(countryCodeProvider));
  }

  public static DistanceFormatterCountryConfig_Factory create(
      Provider<CountryCode> countryCodeProvider) {
    return new DistanceFormatterCountryConfig_Factory(countryCodeProvider);
  }

  /**
   * Builds the config from a country code already in hand, skipping the provider.
   */
  public static DistanceFormatterCountryConfig newInstance(CountryCode countryCode) {
    return new DistanceFormatterCountryConfig(countryCode);
  }
}

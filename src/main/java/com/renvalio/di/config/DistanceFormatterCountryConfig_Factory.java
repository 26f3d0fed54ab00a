package com.renvalio.di.config;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import config.CountryCode;

import provision.DaggerLazy;

/**
 * Produces a new config per get, bound to the country code current at that call.
 */
public final class DistanceFormatterCountryConfig_Factory implements DaggerFactory<DistanceFormatterCountryConfig> {
  private final DaggerProvider<CountryCode> countryCodeProvider;

  public DistanceFormatterCountryConfig_Factory(DaggerProvider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public DistanceFormatterCountryConfig get() {
    // The country code is resolved on each get, so a later change to the bound value affects only
    // configs built after it.
    return newInstance(countryCodeProvider.get());
  }

  /**
   * Accepts a lazy handle and wraps it so the stored field is always a provider.
   */
  public static DistanceFormatterCountryConfig_Factory create(
      DaggerLazy<CountryCode> countryCodeProvider) {
    return new DistanceFormatterCountryConfig_Factory(DaggerProviders.asDaggerProvider(countryCodeProvider));
  }

  public static DistanceFormatterCountryConfig_Factory create(
      DaggerProvider<CountryCode> countryCodeProvider) {
    return new DistanceFormatterCountryConfig_Factory(countryCodeProvider);
  }

  public static DistanceFormatterCountryConfig newInstance(CountryCode countryCode) {
    return new DistanceFormatterCountryConfig(countryCode);
  }
}

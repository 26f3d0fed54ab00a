package com.renvalio.di.config;

import binding.DaggerFactory;
import binding.DaggerProvider;
import binding.DaggerProviders;

import config.CountryCode;

import provision.DaggerLazy;

import serviceclient.IntlAccountServiceClient;

/**
 * Each get builds a config pairing the country code with the international service client.
 */
public final class ServiceClientCountryConfig_Factory implements DaggerFactory<ServiceClientCountryConfig> {
  private final DaggerProvider<CountryCode> countryCodeProvider;

  private final DaggerProvider<IntlAccountServiceClient> intlServiceClientProvider;

  public ServiceClientCountryConfig_Factory(DaggerProvider<CountryCode> countryCodeProvider,
      DaggerProvider<IntlAccountServiceClient> intlServiceClientProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.intlServiceClientProvider = intlServiceClientProvider;
  }

  @Override
  public ServiceClientCountryConfig get() {
    // Country code is fetched before the client; both are resolved per call rather than once at
    // factory creation.
    return newInstance(countryCodeProvider.get(), intlServiceClientProvider.get());
  }

  /**
   * Lazy-handle overload; wraps each argument so both overloads store providers.
   */
  public static ServiceClientCountryConfig_Factory create(DaggerLazy<CountryCode> countryCodeProvider,
      DaggerLazy<IntlAccountServiceClient> intlServiceClientProvider) {
    return new ServiceClientCountryConfig_Factory(DaggerProviders.asDaggerProvider(countryCodeProvider), DaggerProviders.asDaggerProvider(intlServiceClientProvider));
  }

  public static ServiceClientCountryConfig_Factory create(
      DaggerProvider<CountryCode> countryCodeProvider,
      DaggerProvider<IntlAccountServiceClient> intlServiceClientProvider) {
    return new ServiceClientCountryConfig_Factory(countryCodeProvider, intlServiceClientProvider);
  }

  /**
   * Parameter order must match the config constructor, country code first.
   */
  public static ServiceClientCountryConfig newInstance(CountryCode countryCode,
      IntlAccountServiceClient intlServiceClient) {
    return new ServiceClientCountryConfig(countryCode, intlServiceClient);
  }
}

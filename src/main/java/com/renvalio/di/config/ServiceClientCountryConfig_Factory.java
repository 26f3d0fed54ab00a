/*
 * Supplies ServiceClientCountryConfig objects built from a country code and an
 * IntlAccountServiceClient. Either create overload yields a factory holding two providers. get
 * reads both providers and hands the values to newInstance.
 */
package com.renvalio.di.config;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import config.CountryCode;


import serviceclient.IntlAccountServiceClient;

public final class ServiceClientCountryConfig_Factory implements Factory<ServiceClientCountryConfig> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<IntlAccountServiceClient> intlServiceClientProvider;

  public ServiceClientCountryConfig_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlServiceClientProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.intlServiceClientProvider = intlServiceClientProvider;
  }

  @Override
  public ServiceClientCountryConfig get() {
    // The country code provider is read before the client provider; a new config is made on every
    // call with no caching.
    return newInstance(countryCodeProvider.get(), intlServiceClientProvider.get());
  }

  /**
   * javax.inject arguments are converted with Providers.asDaggerProvider; the other overload
   * stores Dagger providers unchanged.
   */
  public static ServiceClientCountryConfig_Factory create(javax.inject.Provider<CountryCode> countryCodeProvider,
      javax.inject.Provider<IntlAccountServiceClient> intlServiceClientProvider) {
    return new ServiceClientCountryConfig_Factory(Providers.asDaggerProvider(countryCodeProvider), Providers.asDaggerProvider(intlServiceClientProvider));
  }

  public static ServiceClientCountryConfig_Factory create(
      Provider<CountryCode> countryCodeProvider,
      Provider<IntlAccountServiceClient> intlServiceClientProvider) {
    return new ServiceClientCountryConfig_Factory(countryCodeProvider, intlServiceClientProvider);
  }

  /**
   * Argument order matches the config constructor: country code first, then client.
   */
  public static ServiceClientCountryConfig newInstance(CountryCode countryCode,
      IntlAccountServiceClient intlServiceClient) {
    return new ServiceClientCountryConfig(countryCode, intlServiceClient);
  }
}

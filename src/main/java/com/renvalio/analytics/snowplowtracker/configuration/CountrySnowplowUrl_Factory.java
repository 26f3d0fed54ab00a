/*
 * Dagger factory that builds CountrySnowplowUrl from app info and a country code. It has the same
 * two dependencies and the same structure as the default-configurations factory beside it.
 */
package com.renvalio.analytics.snowplowtracker.configuration;

import appinfo.AppInfo;
import config.CountryCode;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CountrySnowplowUrl_Factory implements Factory<CountrySnowplowUrl> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CountrySnowplowUrl_Factory(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static CountrySnowplowUrl_Factory create(javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowUrl_Factory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(countryCodeProvider));
  }

  /**
   * This is the construction path that get() uses; it can also be called with values already in
   * hand.
   */
  public static CountrySnowplowUrl newInstance(AppInfo appInfo, CountryCode countryCode) {
    return new CountrySnowplowUrl(appInfo, countryCode);
  }

  public static CountrySnowplowUrl_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowUrl_Factory(appInfoProvider, countryCodeProvider);
  }

  @Override
  public CountrySnowplowUrl get() {
    // No caching here: each call resolves both providers and returns a new CountrySnowplowUrl.
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }
}

/*
 * Dagger factory that builds CountrySnowplowDefaultConfigurations from app info and a country
 * code. It stores only the two providers and resolves them on each get(), so each object it
 * creates holds whatever the providers return at that moment.
 */
package com.renvalio.analytics.snowplowtracker.configuration;

import appinfo.AppInfo;
import config.CountryCode;


import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CountrySnowplowDefaultConfigurations_Factory implements Factory<CountrySnowplowDefaultConfigurations> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public CountrySnowplowDefaultConfigurations_Factory(Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Adapts javax.inject providers via Providers.asDaggerProvider; the other create overload takes
   * Dagger providers unchanged.
   */
  public static CountrySnowplowDefaultConfigurations_Factory create(
      javax.inject.Provider<AppInfo> appInfoProvider, javax.inject.Provider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowDefaultConfigurations_Factory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(countryCodeProvider));
  }

  public static CountrySnowplowDefaultConfigurations newInstance(AppInfo appInfo,
      CountryCode countryCode) {
    return new CountrySnowplowDefaultConfigurations(appInfo, countryCode);
  }

  public static CountrySnowplowDefaultConfigurations_Factory create(
      Provider<AppInfo> appInfoProvider, Provider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowDefaultConfigurations_Factory(appInfoProvider, countryCodeProvider);
  }

  @Override
  public CountrySnowplowDefaultConfigurations get() {
    // App info is requested before the country code, matching the constructor's parameter order.
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }
}

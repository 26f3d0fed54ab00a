package com.renvalio.analytics.snowplowtracker.configuration;

import appinfo.AppInfo;
import config.CountryCode;

import inject.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

/**
 * Factory for the per-country default configuration; app info and country code are re-resolved on
 * every get(), so a changed country code is seen on the next call.
 */
public final class CountrySnowplowDefaultConfigurations_Factory implements DaggerFactory<CountrySnowplowDefaultConfigurations> {
  private final DaggerProvider<AppInfo> appInfoProvider;

  private final DaggerProvider<CountryCode> countryCodeProvider;

  public CountrySnowplowDefaultConfigurations_Factory(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Lazy overload; inputs are converted to providers in the same order as the constructor.
   */
  public static CountrySnowplowDefaultConfigurations_Factory create(
      DaggerLazy<AppInfo> appInfoProvider, DaggerLazy<CountryCode> countryCodeProvider) {
    return new CountrySnowplowDefaultConfigurations_Factory(DaggerProviders.asDaggerProvider(appInfoProvider), DaggerProviders.asDaggerProvider(countryCodeProvider));
  }

  /**
   * App info comes first, then country code, matching the constructor.
   */
  public static CountrySnowplowDefaultConfigurations newInstance(AppInfo appInfo,
      CountryCode countryCode) {
    return new CountrySnowplowDefaultConfigurations(appInfo, countryCode);
  }

  public static CountrySnowplowDefaultConfigurations_Factory create(
      DaggerProvider<AppInfo> appInfoProvider, DaggerProvider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowDefaultConfigurations_Factory(appInfoProvider, countryCodeProvider);
  }

  @Override
  public CountrySnowplowDefaultConfigurations get() {
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }
}

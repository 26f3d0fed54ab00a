package com.renvalio.analytics.snowplowtracker.configuration;

import appinfo.AppInfo;
import config.CountryCode;

import inject.DaggerLazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

/**
 * Factory for the per-country URL; each get() reads app info and country code anew and builds a
 * new URL holder.
 */
public final class CountrySnowplowUrl_Factory implements DaggerFactory<CountrySnowplowUrl> {
  private final DaggerProvider<AppInfo> appInfoProvider;

  private final DaggerProvider<CountryCode> countryCodeProvider;

  public CountrySnowplowUrl_Factory(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<CountryCode> countryCodeProvider) {
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  /**
   * Lazy overload converting both inputs with asDaggerProvider before delegating.
   */
  public static CountrySnowplowUrl_Factory create(DaggerLazy<AppInfo> appInfoProvider,
      DaggerLazy<CountryCode> countryCodeProvider) {
    return new CountrySnowplowUrl_Factory(DaggerProviders.asDaggerProvider(appInfoProvider), DaggerProviders.asDaggerProvider(countryCodeProvider));
  }

  /**
   * Argument order is app info then country code, as the CountrySnowplowUrl constructor takes
   * them.
   */
  public static CountrySnowplowUrl newInstance(AppInfo appInfo, CountryCode countryCode) {
    return new CountrySnowplowUrl(appInfo, countryCode);
  }

  public static CountrySnowplowUrl_Factory create(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<CountryCode> countryCodeProvider) {
    return new CountrySnowplowUrl_Factory(appInfoProvider, countryCodeProvider);
  }

  @Override
  public CountrySnowplowUrl get() {
    return newInstance(appInfoProvider.get(), countryCodeProvider.get());
  }
}

package com.renvalio.analytics.snowplowtracker;

import android.app.Application;

import appinfo.AppInfo;

import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowDefaultConfigurations;
import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowUrl;

import inject.DaggerLazy;

import dispatchers.CoroutineDispatchers;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;

/**
 * Factory for SnowplowFactory with five dependencies, each resolved from its provider on every
 * get(); no instance is cached here.
 */
public final class SnowplowFactory_Factory implements DaggerFactory<SnowplowFactory> {
  private final DaggerProvider<AppInfo> appInfoProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<CountrySnowplowUrl> snowplowUrlProvider;

  private final DaggerProvider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider;

  private final DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  public SnowplowFactory_Factory(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CountrySnowplowUrl> snowplowUrlProvider,
      DaggerProvider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.snowplowUrlProvider = snowplowUrlProvider;
    this.snowplowDefaultConfigurationsProvider = snowplowDefaultConfigurationsProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Lazy overload: every input is converted with asDaggerProvider, keeping the argument order the
   * constructor expects.
   */
  public static SnowplowFactory_Factory create(DaggerLazy<AppInfo> appInfoProvider,
      DaggerLazy<Application> applicationProvider,
      DaggerLazy<CountrySnowplowUrl> snowplowUrlProvider,
      DaggerLazy<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      DaggerLazy<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SnowplowFactory_Factory(DaggerProviders.asDaggerProvider(appInfoProvider), DaggerProviders.asDaggerProvider(applicationProvider), DaggerProviders.asDaggerProvider(snowplowUrlProvider), DaggerProviders.asDaggerProvider(snowplowDefaultConfigurationsProvider), DaggerProviders.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Argument order must match the SnowplowFactory constructor: app info, application, URL, default
   * configurations, dispatchers. The two country types sit next to each other and must not be
   * swapped.
   */
  public static SnowplowFactory newInstance(AppInfo appInfo, Application application,
      CountrySnowplowUrl snowplowUrl,
      CountrySnowplowDefaultConfigurations snowplowDefaultConfigurations,
      CoroutineDispatchers coroutineDispatchers) {
    return new SnowplowFactory(appInfo, application, snowplowUrl, snowplowDefaultConfigurations, coroutineDispatchers);
  }

  public static SnowplowFactory_Factory create(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CountrySnowplowUrl> snowplowUrlProvider,
      DaggerProvider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SnowplowFactory_Factory(appInfoProvider, applicationProvider, snowplowUrlProvider, snowplowDefaultConfigurationsProvider, coroutineDispatchersProvider);
  }

  @Override
  public SnowplowFactory get() {
    // Providers are resolved in declaration order, once per call, so one get() reads each
    // dependency exactly once.
    return newInstance(appInfoProvider.get(), applicationProvider.get(), snowplowUrlProvider.get(), snowplowDefaultConfigurationsProvider.get(), coroutineDispatchersProvider.get());
  }
}

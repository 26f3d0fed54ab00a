/*
 * Dagger factory that assembles a SnowplowFactory from five dependencies: app info, the Android
 * Application, the CountrySnowplowUrl and CountrySnowplowDefaultConfigurations objects, and
 * coroutine dispatchers. The same argument order runs through the constructor, both create
 * overloads, newInstance and get(), so adding or reordering a dependency means changing all of
 * them together.
 */
package com.renvalio.analytics.snowplowtracker;

import android.app.Application;

import appinfo.AppInfo;

import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowDefaultConfigurations;
import com.renvalio.analytics.snowplowtracker.configuration.CountrySnowplowUrl;


import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SnowplowFactory_Factory implements Factory<SnowplowFactory> {
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CountrySnowplowUrl> snowplowUrlProvider;

  private final Provider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Holds the providers only; nothing is resolved until get() is called.
   */
  public SnowplowFactory_Factory(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<CountrySnowplowUrl> snowplowUrlProvider,
      Provider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.snowplowUrlProvider = snowplowUrlProvider;
    this.snowplowDefaultConfigurationsProvider = snowplowDefaultConfigurationsProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider so the stored fields are
   * Dagger providers; the later create overload passes its providers through untouched.
   */
  public static SnowplowFactory_Factory create(javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<CountrySnowplowUrl> snowplowUrlProvider,
      javax.inject.Provider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SnowplowFactory_Factory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(snowplowUrlProvider), Providers.asDaggerProvider(snowplowDefaultConfigurationsProvider), Providers.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Builds directly from ready values without the providers, so a caller outside injection can
   * construct a SnowplowFactory with the same arguments.
   */
  public static SnowplowFactory newInstance(AppInfo appInfo, Application application,
      CountrySnowplowUrl snowplowUrl,
      CountrySnowplowDefaultConfigurations snowplowDefaultConfigurations,
      CoroutineDispatchers coroutineDispatchers) {
    return new SnowplowFactory(appInfo, application, snowplowUrl, snowplowDefaultConfigurations, coroutineDispatchers);
  }

  public static SnowplowFactory_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<CountrySnowplowUrl> snowplowUrlProvider,
      Provider<CountrySnowplowDefaultConfigurations> snowplowDefaultConfigurationsProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new SnowplowFactory_Factory(appInfoProvider, applicationProvider, snowplowUrlProvider, snowplowDefaultConfigurationsProvider, coroutineDispatchersProvider);
  }

  @Override
  public SnowplowFactory get() {
    // Every call pulls a value from each of the five providers in declaration order and returns a
    // new SnowplowFactory. Whether those values are shared between calls depends on how the
    // providers themselves are scoped.
    return newInstance(appInfoProvider.get(), applicationProvider.get(), snowplowUrlProvider.get(), snowplowDefaultConfigurationsProvider.get(), coroutineDispatchersProvider.get());
  }
}

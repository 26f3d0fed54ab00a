package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import config.AppInfo;
import bz.RoktAdsConfiguration;

import com.renvalio.experiment.fullstack.OrdersRoktAdsBannerFeature;

import h31.InjectProvider;

import t61.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Each get() creates a RoktAdsSdkInitializer from six dependencies, including the Android
 * Application and the banner feature.
 */
public final class RoktAdsSdkInitializer_Factory implements DaggerFactory<RoktAdsSdkInitializer> {
  private final DaggerProvider<AppInfo> appInfoProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<RoktAdsConfiguration> roktAdsConfigurationProvider;

  private final DaggerProvider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  private final DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The six providers are stored unchanged; each field's position matches the parameter order of
   * newInstance.
   */
  public RoktAdsSdkInitializer_Factory(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      DaggerProvider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.roktAdsConfigurationProvider = roktAdsConfigurationProvider;
    this.ordersRoktAdsBannerFeatureProvider = ordersRoktAdsBannerFeatureProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  public static RoktAdsSdkInitializer_Factory create(InjectProvider<AppInfo> appInfoProvider,
      InjectProvider<Application> applicationProvider,
      InjectProvider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      InjectProvider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      InjectProvider<CoroutineScope> scopeProvider,
      InjectProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Each of the six InjectProviders is wrapped separately; reordering them would hand providers
    // to the wrong fields only when their types match, and fail to compile otherwise.
    return new RoktAdsSdkInitializer_Factory(DaggerProviders.asDaggerProvider(appInfoProvider), DaggerProviders.asDaggerProvider(applicationProvider), DaggerProviders.asDaggerProvider(roktAdsConfigurationProvider), DaggerProviders.asDaggerProvider(ordersRoktAdsBannerFeatureProvider), DaggerProviders.asDaggerProvider(scopeProvider), DaggerProviders.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Order is app info, application, configuration, feature, scope, dispatchers; get() passes the
   * arguments in exactly this sequence.
   */
  public static RoktAdsSdkInitializer newInstance(AppInfo appInfo, Application application,
      RoktAdsConfiguration roktAdsConfiguration,
      OrdersRoktAdsBannerFeature ordersRoktAdsBannerFeature, CoroutineScope scope,
      CoroutineDispatchers coroutineDispatchers) {
    return new RoktAdsSdkInitializer(appInfo, application, roktAdsConfiguration, ordersRoktAdsBannerFeature, scope, coroutineDispatchers);
  }

  public static RoktAdsSdkInitializer_Factory create(DaggerProvider<AppInfo> appInfoProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      DaggerProvider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RoktAdsSdkInitializer_Factory(appInfoProvider, applicationProvider, roktAdsConfigurationProvider, ordersRoktAdsBannerFeatureProvider, scopeProvider, coroutineDispatchersProvider);
  }

  @Override
  public RoktAdsSdkInitializer get() {
    // All six providers are queried on every call, left to right, so the Application and the
    // configuration are read at call time and not cached here.
    return newInstance(appInfoProvider.get(), applicationProvider.get(), roktAdsConfigurationProvider.get(), ordersRoktAdsBannerFeatureProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get());
  }
}

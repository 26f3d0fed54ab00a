/*
 * Supplies RoktAdsSdkInitializer instances by combining six dependencies: app info, the Android
 * Application, RoktAdsConfiguration, OrdersRoktAdsBannerFeature, a coroutine scope and the
 * dispatchers. Construction only records the six providers; get() resolves them in declaration
 * order and passes the results to newInstance, which forwards them unchanged to the initializer's
 * constructor. The javax.inject create overload adapts its providers before reaching the same
 * constructor as the plain overload, so both give equivalent factories.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import config.AppInfo;
import bz.RoktAdsConfiguration;

import com.renvalio.experiment.fullstack.OrdersRoktAdsBannerFeature;


import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RoktAdsSdkInitializer_Factory implements Factory<RoktAdsSdkInitializer> {
  /**
   * None of the six providers is resolved until get(), so creating the factory has no effect on
   * the Application or configuration objects.
   */
  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<RoktAdsConfiguration> roktAdsConfigurationProvider;

  private final Provider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public RoktAdsSdkInitializer_Factory(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      Provider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // These are plain assignments with no checks, so a null provider only fails once get()
    // dereferences it.
    this.appInfoProvider = appInfoProvider;
    this.applicationProvider = applicationProvider;
    this.roktAdsConfigurationProvider = roktAdsConfigurationProvider;
    this.ordersRoktAdsBannerFeatureProvider = ordersRoktAdsBannerFeatureProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  /**
   * Adapts all six javax.inject providers; the argument order must stay aligned with the
   * constructor, and since every type differs, a misordering is caught at compile time.
   */
  public static RoktAdsSdkInitializer_Factory create(javax.inject.Provider<AppInfo> appInfoProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      javax.inject.Provider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new RoktAdsSdkInitializer_Factory(Providers.asDaggerProvider(appInfoProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(roktAdsConfigurationProvider), Providers.asDaggerProvider(ordersRoktAdsBannerFeatureProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(coroutineDispatchersProvider));
  }

  /**
   * Lets a caller build the initializer from values it already holds, with no provider involved.
   */
  public static RoktAdsSdkInitializer newInstance(AppInfo appInfo, Application application,
      RoktAdsConfiguration roktAdsConfiguration,
      OrdersRoktAdsBannerFeature ordersRoktAdsBannerFeature, CoroutineScope scope,
      CoroutineDispatchers coroutineDispatchers) {
    return new RoktAdsSdkInitializer(appInfo, application, roktAdsConfiguration, ordersRoktAdsBannerFeature, scope, coroutineDispatchers);
  }

  public static RoktAdsSdkInitializer_Factory create(Provider<AppInfo> appInfoProvider,
      Provider<Application> applicationProvider,
      Provider<RoktAdsConfiguration> roktAdsConfigurationProvider,
      Provider<OrdersRoktAdsBannerFeature> ordersRoktAdsBannerFeatureProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Hands the providers to the constructor untouched.
    return new RoktAdsSdkInitializer_Factory(appInfoProvider, applicationProvider, roktAdsConfigurationProvider, ordersRoktAdsBannerFeatureProvider, scopeProvider, coroutineDispatchersProvider);
  }

  @Override
  public RoktAdsSdkInitializer get() {
    // Six lookups per call, evaluated left to right from app info to dispatchers, feed one newly
    // constructed initializer.
    return newInstance(appInfoProvider.get(), applicationProvider.get(), roktAdsConfigurationProvider.get(), ordersRoktAdsBannerFeatureProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get());
  }
}

/*
 * Builds SendbirdInitializer objects from eight dependencies: AppComponentConfig, the courier chat
 * engine, delegate and feature, the Application, a coroutine scope, the dispatchers and
 * CountrySendbirdAppId. The constructor stores eight providers; get() resolves every one of them
 * and passes the values in the same order to newInstance, which calls the initializer's
 * constructor. The factory caches nothing, so every get() call produces a separate initializer.
 * Whether the dependencies themselves are shared between those initializers depends on the
 * providers passed in, not on this class.
 */
package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;


import kl.CourierChatDelegate;
import kl.CourierChatEngine;

import ll.CourierChatFeature;

import il.CountrySendbirdAppId;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendbirdInitializer_Factory implements Factory<SendbirdInitializer> {
  /**
   * Provider fields are final and set once in the constructor, and the factory holds no other
   * state.
   */
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  /**
   * The engine, delegate and feature arrive through three distinct providers, and get() resolves
   * each of them separately.
   */
  private final Provider<CourierChatEngine> courierChatEngineProvider;

  private final Provider<CourierChatDelegate> courierChatDelegateProvider;

  private final Provider<CourierChatFeature> courierChatFeatureProvider;

  /**
   * The Application is obtained through a provider like the other dependencies rather than held
   * directly.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * This provider comes last in the field, constructor, newInstance and get() orders alike; adding
   * a dependency means keeping all four lists aligned.
   */
  private final Provider<CountrySendbirdAppId> countrySendbirdAppIdProvider;

  /**
   * Accepts only these Provider types; javax.inject providers reach it through the adapting create
   * overload.
   */
  public SendbirdInitializer_Factory(Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CourierChatEngine> courierChatEngineProvider,
      Provider<CourierChatDelegate> courierChatDelegateProvider,
      Provider<CourierChatFeature> courierChatFeatureProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
    // The assignment order does not matter here, but the parameter order must match what both
    // create overloads pass.
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.courierChatEngineProvider = courierChatEngineProvider;
    this.courierChatDelegateProvider = courierChatDelegateProvider;
    this.courierChatFeatureProvider = courierChatFeatureProvider;
    this.applicationProvider = applicationProvider;
    this.scopeProvider = scopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.countrySendbirdAppIdProvider = countrySendbirdAppIdProvider;
  }

  public static SendbirdInitializer_Factory create(
      javax.inject.Provider<AppComponentConfig> appComponentConfigProvider,
      javax.inject.Provider<CourierChatEngine> courierChatEngineProvider,
      javax.inject.Provider<CourierChatDelegate> courierChatDelegateProvider,
      javax.inject.Provider<CourierChatFeature> courierChatFeatureProvider,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      javax.inject.Provider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
    // Wraps all eight InjectProviders to Providers; the country app id provider comes last
    // here, as it does in the constructor.
    return new SendbirdInitializer_Factory(Providers.asDaggerProvider(appComponentConfigProvider), Providers.asDaggerProvider(courierChatEngineProvider), Providers.asDaggerProvider(courierChatDelegateProvider), Providers.asDaggerProvider(courierChatFeatureProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(coroutineDispatchersProvider), Providers.asDaggerProvider(countrySendbirdAppIdProvider));
  }

  /**
   * Static route that skips the providers; callers must pass eight already resolved values in the
   * constructor's order.
   */
  public static SendbirdInitializer newInstance(AppComponentConfig appComponentConfig,
      CourierChatEngine courierChatEngine, CourierChatDelegate courierChatDelegate,
      CourierChatFeature courierChatFeature, Application application, CoroutineScope scope,
      CoroutineDispatchers coroutineDispatchers, CountrySendbirdAppId countrySendbirdAppId) {
    return new SendbirdInitializer(appComponentConfig, courierChatEngine, courierChatDelegate, courierChatFeature, application, scope, coroutineDispatchers, countrySendbirdAppId);
  }

  public static SendbirdInitializer_Factory create(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<CourierChatEngine> courierChatEngineProvider,
      Provider<CourierChatDelegate> courierChatDelegateProvider,
      Provider<CourierChatFeature> courierChatFeatureProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
    // Same as the other overload but without wrapping, for callers that already hold
    // Providers.
    return new SendbirdInitializer_Factory(appComponentConfigProvider, courierChatEngineProvider, courierChatDelegateProvider, courierChatFeatureProvider, applicationProvider, scopeProvider, coroutineDispatchersProvider, countrySendbirdAppIdProvider);
  }

  @Override
  public SendbirdInitializer get() {
    // Eight provider lookups run left to right on every call, from the config provider to the
    // country app id provider, before the initializer is constructed.
    return newInstance(appComponentConfigProvider.get(), courierChatEngineProvider.get(), courierChatDelegateProvider.get(), courierChatFeatureProvider.get(), applicationProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get(), countrySendbirdAppIdProvider.get());
  }
}

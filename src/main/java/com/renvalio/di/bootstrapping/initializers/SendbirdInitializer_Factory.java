package com.renvalio.di.bootstrapping.initializers;

import android.app.Application;

import com.renvalio.di.config.AppComponentConfig;

import h31.InjectProvider;

import kl.CourierChatDelegate;
import kl.CourierChatEngine;

import ll.CourierChatFeature;

import il.CountrySendbirdAppId;

import t61.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Builds a new SendbirdInitializer per get() from eight dependencies: config, chat engine and
 * delegate, feature, Application, scope, dispatchers and country app id.
 */
public final class SendbirdInitializer_Factory implements DaggerFactory<SendbirdInitializer> {
  private final DaggerProvider<AppComponentConfig> appComponentConfigProvider;

  private final DaggerProvider<CourierChatEngine> courierChatEngineProvider;

  private final DaggerProvider<CourierChatDelegate> courierChatDelegateProvider;

  private final DaggerProvider<CourierChatFeature> courierChatFeatureProvider;

  private final DaggerProvider<Application> applicationProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  private final DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final DaggerProvider<CountrySendbirdAppId> countrySendbirdAppIdProvider;

  /**
   * Takes the eight providers in the order that newInstance and get() expect; changing one place
   * means changing all four signatures.
   */
  public SendbirdInitializer_Factory(DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<CourierChatEngine> courierChatEngineProvider,
      DaggerProvider<CourierChatDelegate> courierChatDelegateProvider,
      DaggerProvider<CourierChatFeature> courierChatFeatureProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      DaggerProvider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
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
      InjectProvider<AppComponentConfig> appComponentConfigProvider,
      InjectProvider<CourierChatEngine> courierChatEngineProvider,
      InjectProvider<CourierChatDelegate> courierChatDelegateProvider,
      InjectProvider<CourierChatFeature> courierChatFeatureProvider,
      InjectProvider<Application> applicationProvider, InjectProvider<CoroutineScope> scopeProvider,
      InjectProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      InjectProvider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
    // Wraps all eight InjectProviders to DaggerProviders; the country app id provider comes last
    // here, as it does in the constructor.
    return new SendbirdInitializer_Factory(DaggerProviders.asDaggerProvider(appComponentConfigProvider), DaggerProviders.asDaggerProvider(courierChatEngineProvider), DaggerProviders.asDaggerProvider(courierChatDelegateProvider), DaggerProviders.asDaggerProvider(courierChatFeatureProvider), DaggerProviders.asDaggerProvider(applicationProvider), DaggerProviders.asDaggerProvider(scopeProvider), DaggerProviders.asDaggerProvider(coroutineDispatchersProvider), DaggerProviders.asDaggerProvider(countrySendbirdAppIdProvider));
  }

  /**
   * Arguments are passed straight to the SendbirdInitializer constructor in this order; the scope
   * and the dispatchers sit between the Application and the country app id.
   */
  public static SendbirdInitializer newInstance(AppComponentConfig appComponentConfig,
      CourierChatEngine courierChatEngine, CourierChatDelegate courierChatDelegate,
      CourierChatFeature courierChatFeature, Application application, CoroutineScope scope,
      CoroutineDispatchers coroutineDispatchers, CountrySendbirdAppId countrySendbirdAppId) {
    return new SendbirdInitializer(appComponentConfig, courierChatEngine, courierChatDelegate, courierChatFeature, application, scope, coroutineDispatchers, countrySendbirdAppId);
  }

  public static SendbirdInitializer_Factory create(
      DaggerProvider<AppComponentConfig> appComponentConfigProvider,
      DaggerProvider<CourierChatEngine> courierChatEngineProvider,
      DaggerProvider<CourierChatDelegate> courierChatDelegateProvider,
      DaggerProvider<CourierChatFeature> courierChatFeatureProvider,
      DaggerProvider<Application> applicationProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> coroutineDispatchersProvider,
      DaggerProvider<CountrySendbirdAppId> countrySendbirdAppIdProvider) {
    // Same as the other overload but without wrapping, for callers that already hold
    // DaggerProviders.
    return new SendbirdInitializer_Factory(appComponentConfigProvider, courierChatEngineProvider, courierChatDelegateProvider, courierChatFeatureProvider, applicationProvider, scopeProvider, coroutineDispatchersProvider, countrySendbirdAppIdProvider);
  }

  @Override
  public SendbirdInitializer get() {
    // Each call resolves all eight providers in field order, so a provider that throws stops
    // construction and the later ones are never asked.
    return newInstance(appComponentConfigProvider.get(), courierChatEngineProvider.get(), courierChatDelegateProvider.get(), courierChatFeatureProvider.get(), applicationProvider.get(), scopeProvider.get(), coroutineDispatchersProvider.get(), countrySendbirdAppIdProvider.get());
  }
}

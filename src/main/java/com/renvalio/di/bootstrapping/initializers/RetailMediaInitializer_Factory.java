package com.renvalio.di.bootstrapping.initializers;

import h31.InjectProvider;

import t61.CoroutineScope;

import ur.UnifiedTopRankFeature;

import dispatchers.CoroutineDispatchers;

import vr.GenerateNewRetailMediaSessionUseCase;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Builds a new RetailMediaInitializer per get(). The fields put dispatchers before the scope,
 * unlike the other initializers in this package, so keep that order when editing.
 */
public final class RetailMediaInitializer_Factory implements DaggerFactory<RetailMediaInitializer> {
  private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Named applicationScope in this factory; the name is the only thing that differs from the plain
   * scope fields elsewhere.
   */
  private final DaggerProvider<CoroutineScope> applicationScopeProvider;

  private final DaggerProvider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider;

  private final DaggerProvider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider;

  public RetailMediaInitializer_Factory(DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      DaggerProvider<CoroutineScope> applicationScopeProvider,
      DaggerProvider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      DaggerProvider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.unifiedTopRankFeatureProvider = unifiedTopRankFeatureProvider;
    this.generateNewRetailMediaSessionUseCaseProvider = generateNewRetailMediaSessionUseCaseProvider;
  }

  public static RetailMediaInitializer_Factory create(
      InjectProvider<CoroutineDispatchers> dispatchersProvider,
      InjectProvider<CoroutineScope> applicationScopeProvider,
      InjectProvider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      InjectProvider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    // The four wrapped providers must appear in constructor order: dispatchers, scope, feature,
    // use case.
    return new RetailMediaInitializer_Factory(DaggerProviders.asDaggerProvider(dispatchersProvider), DaggerProviders.asDaggerProvider(applicationScopeProvider), DaggerProviders.asDaggerProvider(unifiedTopRankFeatureProvider), DaggerProviders.asDaggerProvider(generateNewRetailMediaSessionUseCaseProvider));
  }

  /**
   * Argument order here is dispatchers, scope, feature, use case and must match the
   * RetailMediaInitializer constructor.
   */
  public static RetailMediaInitializer newInstance(CoroutineDispatchers dispatchers,
      CoroutineScope applicationScope, UnifiedTopRankFeature unifiedTopRankFeature,
      GenerateNewRetailMediaSessionUseCase generateNewRetailMediaSessionUseCase) {
    return new RetailMediaInitializer(dispatchers, applicationScope, unifiedTopRankFeature, generateNewRetailMediaSessionUseCase);
  }

  public static RetailMediaInitializer_Factory create(
      DaggerProvider<CoroutineDispatchers> dispatchersProvider,
      DaggerProvider<CoroutineScope> applicationScopeProvider,
      DaggerProvider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      DaggerProvider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    return new RetailMediaInitializer_Factory(dispatchersProvider, applicationScopeProvider, unifiedTopRankFeatureProvider, generateNewRetailMediaSessionUseCaseProvider);
  }

  @Override
  public RetailMediaInitializer get() {
    // Every get() resolves all four providers in field order and passes them on; no value is
    // reused between calls.
    return newInstance(dispatchersProvider.get(), applicationScopeProvider.get(), unifiedTopRankFeatureProvider.get(), generateNewRetailMediaSessionUseCaseProvider.get());
  }
}

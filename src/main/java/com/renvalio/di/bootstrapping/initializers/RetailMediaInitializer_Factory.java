/*
 * Produces RetailMediaInitializer objects from four providers: dispatchers, an application
 * coroutine scope, UnifiedTopRankFeature and GenerateNewRetailMediaSessionUseCase. The constructor
 * only stores the providers; get() resolves all four and hands them to newInstance, which invokes
 * the initializer's constructor in the same order. One static create overload accepts javax.inject
 * providers and adapts them, and the other takes Providers as they are.
 */
package com.renvalio.di.bootstrapping.initializers;


import kotlinx.coroutines.CoroutineScope;

import ur.UnifiedTopRankFeature;

import dispatchers.CoroutineDispatchers;

import vr.GenerateNewRetailMediaSessionUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RetailMediaInitializer_Factory implements Factory<RetailMediaInitializer> {
  /**
   * Fields mirror the constructor's parameter order, which is also the order in which get() reads
   * them.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider;

  private final Provider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider;

  public RetailMediaInitializer_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      Provider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.unifiedTopRankFeatureProvider = unifiedTopRankFeatureProvider;
    this.generateNewRetailMediaSessionUseCaseProvider = generateNewRetailMediaSessionUseCaseProvider;
  }

  /**
   * Each of the four javax.inject providers is adapted with Providers.asDaggerProvider; because
   * their types all differ, any reordering of these arguments fails to compile.
   */
  public static RetailMediaInitializer_Factory create(
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider,
      javax.inject.Provider<CoroutineScope> applicationScopeProvider,
      javax.inject.Provider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      javax.inject.Provider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    return new RetailMediaInitializer_Factory(Providers.asDaggerProvider(dispatchersProvider), Providers.asDaggerProvider(applicationScopeProvider), Providers.asDaggerProvider(unifiedTopRankFeatureProvider), Providers.asDaggerProvider(generateNewRetailMediaSessionUseCaseProvider));
  }

  /**
   * The constructor's argument order is dispatchers, scope, feature, then use case; callers of
   * this static method must supply all four values already resolved.
   */
  public static RetailMediaInitializer newInstance(CoroutineDispatchers dispatchers,
      CoroutineScope applicationScope, UnifiedTopRankFeature unifiedTopRankFeature,
      GenerateNewRetailMediaSessionUseCase generateNewRetailMediaSessionUseCase) {
    return new RetailMediaInitializer(dispatchers, applicationScope, unifiedTopRankFeature, generateNewRetailMediaSessionUseCase);
  }

  public static RetailMediaInitializer_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<UnifiedTopRankFeature> unifiedTopRankFeatureProvider,
      Provider<GenerateNewRetailMediaSessionUseCase> generateNewRetailMediaSessionUseCaseProvider) {
    return new RetailMediaInitializer_Factory(dispatchersProvider, applicationScopeProvider, unifiedTopRankFeatureProvider, generateNewRetailMediaSessionUseCaseProvider);
  }

  @Override
  public RetailMediaInitializer get() {
    // Four provider lookups run left to right on every call, and their values go into a new
    // initializer.
    return newInstance(dispatchersProvider.get(), applicationScopeProvider.get(), unifiedTopRankFeatureProvider.get(), generateNewRetailMediaSessionUseCaseProvider.get());
  }
}

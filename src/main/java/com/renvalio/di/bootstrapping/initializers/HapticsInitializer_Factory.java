/*
 * Builds HapticsInitializer instances from providers of coroutine dispatchers, an application
 * coroutine scope and a HapticsFeature, deferring all three lookups until get(). get() hands the
 * resolved values to newInstance, which calls the constructor. No result is kept, so each call
 * yields a new initializer.
 */
package com.renvalio.di.bootstrapping.initializers;

import com.renvalio.experiment.fullstack.HapticsFeature;

import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HapticsInitializer_Factory implements Factory<HapticsInitializer> {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * Resolved last in get(), after the dispatchers and the scope.
   */
  private final Provider<HapticsFeature> hapticsFeatureProvider;

  public HapticsInitializer_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<HapticsFeature> hapticsFeatureProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.hapticsFeatureProvider = hapticsFeatureProvider;
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider so all fields share the
   * dagger.internal.Provider type.
   */
  public static HapticsInitializer_Factory create(javax.inject.Provider<CoroutineDispatchers> dispatchers,
      javax.inject.Provider<CoroutineScope> applicationScope,
      javax.inject.Provider<HapticsFeature> hapticsFeature) {
    return new HapticsInitializer_Factory(Providers.asDaggerProvider(dispatchers), Providers.asDaggerProvider(applicationScope), Providers.asDaggerProvider(hapticsFeature));
  }

  /**
   * Static entry that builds the initializer from values the caller already has, with no provider
   * involved.
   */
  public static HapticsInitializer newInstance(CoroutineDispatchers dispatchers,
      CoroutineScope applicationScope, HapticsFeature hapticsFeature) {
    return new HapticsInitializer(dispatchers, applicationScope, hapticsFeature);
  }

  public static HapticsInitializer_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<CoroutineScope> applicationScopeProvider,
      Provider<HapticsFeature> hapticsFeatureProvider) {
    return new HapticsInitializer_Factory(dispatchersProvider, applicationScopeProvider, hapticsFeatureProvider);
  }

  @Override
  public HapticsInitializer get() {
    return newInstance(dispatchersProvider.get(), applicationScopeProvider.get(), hapticsFeatureProvider.get());
  }
}

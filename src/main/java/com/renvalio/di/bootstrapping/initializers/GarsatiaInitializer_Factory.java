/*
 * Builds GarsatiaInitializer objects for dependency injection: three providers are stored at
 * construction, and get() pulls one value from each and passes them through newInstance to the
 * initializer's constructor. The two static create overloads differ only in whether the providers
 * still need adapting from javax.inject.Provider.
 */
package com.renvalio.di.bootstrapping.initializers;

import fv.GarsatiaId;


import kotlinx.coroutines.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates a new GarsatiaInitializer per get() from the id, a coroutine scope and the dispatchers.
 */
public final class GarsatiaInitializer_Factory implements Factory<GarsatiaInitializer> {
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<GarsatiaId> garsatiaIdProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public GarsatiaInitializer_Factory(Provider<GarsatiaId> garsatiaIdProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static GarsatiaInitializer_Factory create(javax.inject.Provider<GarsatiaId> garsatiaIdProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<CoroutineDispatchers> dispatchersProvider) {
    // Each javax.inject.Provider is adapted separately; the order here fixes which field receives which
    // provider.
    return new GarsatiaInitializer_Factory(Providers.asDaggerProvider(garsatiaIdProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(dispatchersProvider));
  }

  /**
   * Static path that builds an initializer from values already in hand and skips the stored
   * providers entirely.
   */
  public static GarsatiaInitializer newInstance(GarsatiaId garsatiaId, CoroutineScope scope,
      CoroutineDispatchers dispatchers) {
    return new GarsatiaInitializer(garsatiaId, scope, dispatchers);
  }

  public static GarsatiaInitializer_Factory create(Provider<GarsatiaId> garsatiaIdProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GarsatiaInitializer_Factory(garsatiaIdProvider, scopeProvider, dispatchersProvider);
  }

  @Override
  public GarsatiaInitializer get() {
    // Java evaluates arguments left to right, so the id provider is queried before the scope and
    // dispatcher providers, and every call returns a new initializer.
    return newInstance(garsatiaIdProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }
}

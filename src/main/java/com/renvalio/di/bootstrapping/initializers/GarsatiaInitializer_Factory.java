package com.renvalio.di.bootstrapping.initializers;

import fv.GarsatiaId;

import h31.InjectProvider;

import t61.CoroutineScope;

import dispatchers.CoroutineDispatchers;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;

/**
 * Creates a new GarsatiaInitializer per get() from the id, a coroutine scope and the dispatchers.
 */
public final class GarsatiaInitializer_Factory implements DaggerFactory<GarsatiaInitializer> {
  private final DaggerProvider<GarsatiaId> garsatiaIdProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  private final DaggerProvider<CoroutineDispatchers> dispatchersProvider;

  public GarsatiaInitializer_Factory(DaggerProvider<GarsatiaId> garsatiaIdProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider) {
    this.garsatiaIdProvider = garsatiaIdProvider;
    this.scopeProvider = scopeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static GarsatiaInitializer_Factory create(InjectProvider<GarsatiaId> garsatiaIdProvider,
      InjectProvider<CoroutineScope> scopeProvider,
      InjectProvider<CoroutineDispatchers> dispatchersProvider) {
    // Each InjectProvider is adapted separately; the order here fixes which field receives which
    // provider.
    return new GarsatiaInitializer_Factory(DaggerProviders.asDaggerProvider(garsatiaIdProvider), DaggerProviders.asDaggerProvider(scopeProvider), DaggerProviders.asDaggerProvider(dispatchersProvider));
  }

  /**
   * Parameter order is id, scope, dispatchers; get() depends on this exact sequence.
   */
  public static GarsatiaInitializer newInstance(GarsatiaId garsatiaId, CoroutineScope scope,
      CoroutineDispatchers dispatchers) {
    return new GarsatiaInitializer(garsatiaId, scope, dispatchers);
  }

  public static GarsatiaInitializer_Factory create(DaggerProvider<GarsatiaId> garsatiaIdProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CoroutineDispatchers> dispatchersProvider) {
    return new GarsatiaInitializer_Factory(garsatiaIdProvider, scopeProvider, dispatchersProvider);
  }

  @Override
  public GarsatiaInitializer get() {
    // All three dependencies are resolved on every call, in field order, so a failing provider
    // stops the later ones.
    return newInstance(garsatiaIdProvider.get(), scopeProvider.get(), dispatchersProvider.get());
  }
}

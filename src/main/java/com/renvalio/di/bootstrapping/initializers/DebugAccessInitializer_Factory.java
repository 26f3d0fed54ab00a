/*
 * Produces a new DebugAccessInitializer on each get() by resolving its single DebugAccess provider
 * at that moment, so the DebugAccess is never fetched when the factory is built.
 */
package com.renvalio.di.bootstrapping.initializers;

import debugaccess.DebugAccess;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DebugAccessInitializer_Factory implements Factory<DebugAccessInitializer> {
  private final Provider<DebugAccess> debugAccessProvider;

  public DebugAccessInitializer_Factory(Provider<DebugAccess> debugAccessProvider) {
    this.debugAccessProvider = debugAccessProvider;
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it; the overload
   * below skips that step.
   */
  public static DebugAccessInitializer_Factory create(javax.inject.Provider<DebugAccess> debugAccess) {
    return new DebugAccessInitializer_Factory(Providers.asDaggerProvider(debugAccess));
  }

  public static DebugAccessInitializer newInstance(DebugAccess debugAccess) {
    return new DebugAccessInitializer(debugAccess);
  }

  public static DebugAccessInitializer_Factory create(
      Provider<DebugAccess> debugAccessProvider) {
    return new DebugAccessInitializer_Factory(debugAccessProvider);
  }

  @Override
  public DebugAccessInitializer get() {
    // No result is cached, so repeated calls give distinct initializers.
    return newInstance(debugAccessProvider.get());
  }
}

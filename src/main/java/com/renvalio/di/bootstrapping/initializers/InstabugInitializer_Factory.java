/*
 * Turns an InstabugManager provider into a fresh InstabugInitializer on every get(), resolving the
 * manager only at that point.
 */
package com.renvalio.di.bootstrapping.initializers;

import bugreporting.InstabugManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InstabugInitializer_Factory implements Factory<InstabugInitializer> {
  private final Provider<InstabugManager> instabugManagerProvider;

  public InstabugInitializer_Factory(Provider<InstabugManager> instabugManagerProvider) {
    this.instabugManagerProvider = instabugManagerProvider;
  }

  /**
   * For javax.inject providers: the argument is adapted by Providers.asDaggerProvider before it
   * reaches the constructor.
   */
  public static InstabugInitializer_Factory create(javax.inject.Provider<InstabugManager> instabugManager) {
    return new InstabugInitializer_Factory(Providers.asDaggerProvider(instabugManager));
  }

  /**
   * Builds the initializer directly from a manager the caller already holds; get() delegates here.
   */
  public static InstabugInitializer newInstance(InstabugManager instabugManager) {
    return new InstabugInitializer(instabugManager);
  }

  public static InstabugInitializer_Factory create(
      Provider<InstabugManager> instabugManagerProvider) {
    return new InstabugInitializer_Factory(instabugManagerProvider);
  }

  @Override
  public InstabugInitializer get() {
    return newInstance(instabugManagerProvider.get());
  }
}

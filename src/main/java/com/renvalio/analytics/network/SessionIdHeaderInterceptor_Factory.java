/*
 * Dagger factory that builds a SessionIdHeaderInterceptor from a SnowplowFactory and an
 * OptionalTrackingManager, handing the latter over as a Lazy. Each get() produces a new
 * interceptor, and the factory itself holds only the two providers.
 */
package com.renvalio.analytics.network;

import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.snowplowtracker.SnowplowFactory;


import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DoubleCheck;

public final class SessionIdHeaderInterceptor_Factory implements Factory<SessionIdHeaderInterceptor> {
  private final Provider<SnowplowFactory> snowplowFactoryProvider;

  private final Provider<OptionalTrackingManager> optionalTrackingManagerProvider;

  public SessionIdHeaderInterceptor_Factory(
      Provider<SnowplowFactory> snowplowFactoryProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    this.snowplowFactoryProvider = snowplowFactoryProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
  }

  /**
   * This overload accepts javax.inject providers and wraps each with Providers.asDaggerProvider;
   * the overload below takes Dagger providers as they are.
   */
  public static SessionIdHeaderInterceptor_Factory create(
      javax.inject.Provider<SnowplowFactory> snowplowFactoryProvider,
      javax.inject.Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new SessionIdHeaderInterceptor_Factory(Providers.asDaggerProvider(snowplowFactoryProvider), Providers.asDaggerProvider(optionalTrackingManagerProvider));
  }

  public static SessionIdHeaderInterceptor newInstance(SnowplowFactory snowplowFactory,
      Lazy<OptionalTrackingManager> optionalTrackingManager) {
    return new SessionIdHeaderInterceptor(snowplowFactory, optionalTrackingManager);
  }

  public static SessionIdHeaderInterceptor_Factory create(
      Provider<SnowplowFactory> snowplowFactoryProvider,
      Provider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new SessionIdHeaderInterceptor_Factory(snowplowFactoryProvider, optionalTrackingManagerProvider);
  }

  @Override
  public SessionIdHeaderInterceptor get() {
    // The SnowplowFactory is resolved immediately. DoubleCheck.lazy defers the tracking manager
    // until the interceptor first calls get() on it, then caches that one value for this Lazy.
    return newInstance(snowplowFactoryProvider.get(), DoubleCheck.lazy(optionalTrackingManagerProvider));
  }
}

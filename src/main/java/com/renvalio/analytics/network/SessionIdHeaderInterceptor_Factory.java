package com.renvalio.analytics.network;

import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.snowplowtracker.SnowplowFactory;

import inject.DaggerLazy;

import di.Lazy;

import injection.DaggerFactory;
import injection.DaggerProvider;
import injection.DaggerProviders;
import injection.DoubleCheck;

public final class SessionIdHeaderInterceptor_Factory implements DaggerFactory<SessionIdHeaderInterceptor> {
  private final DaggerProvider<SnowplowFactory> snowplowFactoryProvider;

  private final DaggerProvider<OptionalTrackingManager> optionalTrackingManagerProvider;

  public SessionIdHeaderInterceptor_Factory(
      DaggerProvider<SnowplowFactory> snowplowFactoryProvider,
      DaggerProvider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    this.snowplowFactoryProvider = snowplowFactoryProvider;
    this.optionalTrackingManagerProvider = optionalTrackingManagerProvider;
  }

  /**
   * Overload for lazy inputs: each is adapted to a provider so both create paths build the same
   * factory.
   */
  public static SessionIdHeaderInterceptor_Factory create(
      DaggerLazy<SnowplowFactory> snowplowFactoryProvider,
      DaggerLazy<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new SessionIdHeaderInterceptor_Factory(DaggerProviders.asDaggerProvider(snowplowFactoryProvider), DaggerProviders.asDaggerProvider(optionalTrackingManagerProvider));
  }

  /**
   * Direct construction path that bypasses providers, taking an already lazy tracking manager.
   */
  public static SessionIdHeaderInterceptor newInstance(SnowplowFactory snowplowFactory,
      Lazy<OptionalTrackingManager> optionalTrackingManager) {
    return new SessionIdHeaderInterceptor(snowplowFactory, optionalTrackingManager);
  }

  public static SessionIdHeaderInterceptor_Factory create(
      DaggerProvider<SnowplowFactory> snowplowFactoryProvider,
      DaggerProvider<OptionalTrackingManager> optionalTrackingManagerProvider) {
    return new SessionIdHeaderInterceptor_Factory(snowplowFactoryProvider, optionalTrackingManagerProvider);
  }

  @Override
  public SessionIdHeaderInterceptor get() {
    // Each get() builds a new interceptor. The tracking manager is wrapped with DoubleCheck.lazy,
    // so it is resolved on first use and then reused within this interceptor. The Snowplow factory
    // is resolved right away.
    return newInstance(snowplowFactoryProvider.get(), DoubleCheck.lazy(optionalTrackingManagerProvider));
  }
}

package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.branchio.BranchIoWrapper;
import com.renvalio.analytics.facebook.FacebookWrapper;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.snowplowtracker.SnowplowTracker;
import com.renvalio.analytics.trackers.FirebaseTracker;

import f00.CookiesToAnalyticsMapper;

import h31.DaggerLazy;

import t61.CoroutineScope;

import oz0.Lazy;

import zz0.DaggerFactory;
import zz0.DaggerProvider;
import zz0.DaggerProviders;
import zz0.DoubleCheck;
import zz0.Preconditions;

/**
 * This factory builds the OptionalTrackingManager from the SDK wrappers, the tracker, a coroutine
 * scope and the analytics facade. Two of its dependencies are passed as lazy values.
 */
public final class AnalyticsModule_ProvidesOptionalTrackingManagerFactory implements DaggerFactory<OptionalTrackingManager> {
  private final AnalyticsModule module;

  private final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final DaggerProvider<FacebookWrapper> facebookWrapperProvider;

  private final DaggerProvider<BranchIoWrapper> branchIoWrapperProvider;

  private final DaggerProvider<FirebaseTracker> firebaseTrackerProvider;

  private final DaggerProvider<SnowplowTracker> snowplowTrackerProvider;

  private final DaggerProvider<CoroutineScope> scopeProvider;

  private final DaggerProvider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

  private final DaggerProvider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvidesOptionalTrackingManagerFactory(AnalyticsModule module,
      DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      DaggerProvider<FacebookWrapper> facebookWrapperProvider,
      DaggerProvider<BranchIoWrapper> branchIoWrapperProvider,
      DaggerProvider<FirebaseTracker> firebaseTrackerProvider,
      DaggerProvider<SnowplowTracker> snowplowTrackerProvider,
      DaggerProvider<CoroutineScope> scopeProvider,
      DaggerProvider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      DaggerProvider<Analytics> analyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsWrapperProvider = firebaseAnalyticsWrapperProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
    this.branchIoWrapperProvider = branchIoWrapperProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.scopeProvider = scopeProvider;
    this.cookiesToAnalyticsMapperProvider = cookiesToAnalyticsMapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OptionalTrackingManager get() {
    // The Snowplow tracker and the cookies mapper go in as DoubleCheck lazies. Each one is built
    // at most once per manager, and only when the manager first asks for it, so the manager's
    // construction does not pay for them. Each get makes new lazies, so two managers never share
    // those instances through this path. All the other dependencies are resolved right away.
    return providesOptionalTrackingManager(module, firebaseAnalyticsWrapperProvider.get(), facebookWrapperProvider.get(), branchIoWrapperProvider.get(), firebaseTrackerProvider.get(), DoubleCheck.lazy(snowplowTrackerProvider), scopeProvider.get(), DoubleCheck.lazy(cookiesToAnalyticsMapperProvider), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesOptionalTrackingManagerFactory create(
      final AnalyticsModule module,
      final DaggerLazy<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerLazy<FacebookWrapper> facebookWrapperProvider,
      final DaggerLazy<BranchIoWrapper> branchIoWrapperProvider,
      final DaggerLazy<FirebaseTracker> firebaseTrackerProvider,
      final DaggerLazy<SnowplowTracker> snowplowTrackerProvider,
      final DaggerLazy<CoroutineScope> scopeProvider,
      final DaggerLazy<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final DaggerLazy<Analytics> analyticsProvider) {
    // Every dependency, including the two that get later turns into lazies, is first adapted to a
    // provider. The laziness is applied only in get.
    return new AnalyticsModule_ProvidesOptionalTrackingManagerFactory(module, DaggerProviders.asDaggerProvider(firebaseAnalyticsWrapperProvider), DaggerProviders.asDaggerProvider(facebookWrapperProvider), DaggerProviders.asDaggerProvider(branchIoWrapperProvider), DaggerProviders.asDaggerProvider(firebaseTrackerProvider), DaggerProviders.asDaggerProvider(snowplowTrackerProvider), DaggerProviders.asDaggerProvider(scopeProvider), DaggerProviders.asDaggerProvider(cookiesToAnalyticsMapperProvider), DaggerProviders.asDaggerProvider(analyticsProvider));
  }

  public static AnalyticsModule_ProvidesOptionalTrackingManagerFactory create(
      final AnalyticsModule module,
      final DaggerProvider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final DaggerProvider<FacebookWrapper> facebookWrapperProvider,
      final DaggerProvider<BranchIoWrapper> branchIoWrapperProvider,
      final DaggerProvider<FirebaseTracker> firebaseTrackerProvider,
      final DaggerProvider<SnowplowTracker> snowplowTrackerProvider,
      final DaggerProvider<CoroutineScope> scopeProvider,
      final DaggerProvider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final DaggerProvider<Analytics> analyticsProvider) {
    // This overload passes the providers through as they are. DoubleCheck still wraps the two
    // deferred ones in get.
    return new AnalyticsModule_ProvidesOptionalTrackingManagerFactory(module, firebaseAnalyticsWrapperProvider, facebookWrapperProvider, branchIoWrapperProvider, firebaseTrackerProvider, snowplowTrackerProvider, scopeProvider, cookiesToAnalyticsMapperProvider, analyticsProvider);
  }

  public static OptionalTrackingManager providesOptionalTrackingManager(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FacebookWrapper facebookWrapper, final BranchIoWrapper branchIoWrapper,
      final FirebaseTracker firebaseTracker, final Lazy<SnowplowTracker> snowplowTracker,
      final CoroutineScope scope,
      final Lazy<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final Analytics analytics) {
    // The Lazy parameters must stay Lazy to match the module's signature. A null manager from the
    // module is rejected here.
    return Preconditions.checkNotNull(instance.providesOptionalTrackingManager(firebaseAnalyticsWrapper, facebookWrapper, branchIoWrapper, firebaseTracker, snowplowTracker, scope, cookiesToAnalyticsMapperProvider, analytics));
  }
}

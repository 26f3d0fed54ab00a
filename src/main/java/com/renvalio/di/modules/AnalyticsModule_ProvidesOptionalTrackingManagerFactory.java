/*
 * Builds the OptionalTrackingManager from eight dependencies. These are a
 * FirebaseAnalyticsWrapper, a FacebookWrapper, a BranchIoWrapper, a FirebaseTracker, a
 * SnowplowTracker, a CoroutineScope, a CookiesToAnalyticsMapper and Analytics. Six are resolved
 * eagerly when get() runs. SnowplowTracker and CookiesToAnalyticsMapper are handed over as
 * dagger.Lazy wrappers, so those two are created only when get() is called on them. The eager ones
 * are resolved in parameter order before AnalyticsModule.providesOptionalTrackingManager is
 * called, and its result is null-checked.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.OptionalTrackingManager;
import com.renvalio.analytics.branchio.BranchIoWrapper;
import com.renvalio.analytics.facebook.FacebookWrapper;
import com.renvalio.analytics.sdkwrapper.FirebaseAnalyticsWrapper;
import com.renvalio.analytics.snowplowtracker.SnowplowTracker;
import com.renvalio.analytics.trackers.FirebaseTracker;

import f00.CookiesToAnalyticsMapper;


import kotlinx.coroutines.CoroutineScope;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Like the other factories in this package, it keeps no result between get() calls.
 */
public final class AnalyticsModule_ProvidesOptionalTrackingManagerFactory implements Factory<OptionalTrackingManager> {
  private final AnalyticsModule module;

  private final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  private final Provider<BranchIoWrapper> branchIoWrapperProvider;

  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  /**
   * Stored as a plain Provider like the rest; it becomes lazy only when get() wraps it with
   * DoubleCheck.lazy.
   */
  private final Provider<SnowplowTracker> snowplowTrackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  public AnalyticsModule_ProvidesOptionalTrackingManagerFactory(AnalyticsModule module,
      Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      Provider<FacebookWrapper> facebookWrapperProvider,
      Provider<BranchIoWrapper> branchIoWrapperProvider,
      Provider<FirebaseTracker> firebaseTrackerProvider,
      Provider<SnowplowTracker> snowplowTrackerProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      Provider<Analytics> analyticsProvider) {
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
    // DoubleCheck.lazy memoizes: the first get() on the Lazy calls the provider, and later calls
    // return that same object, with thread-safe initialisation. New Lazy wrappers are made on each
    // factory get(), so that memoization holds per manager, not across managers.
    return providesOptionalTrackingManager(module, firebaseAnalyticsWrapperProvider.get(), facebookWrapperProvider.get(), branchIoWrapperProvider.get(), firebaseTrackerProvider.get(), DoubleCheck.lazy(snowplowTrackerProvider), scopeProvider.get(), DoubleCheck.lazy(cookiesToAnalyticsMapperProvider), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvidesOptionalTrackingManagerFactory create(
      final AnalyticsModule module,
      final javax.inject.Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final javax.inject.Provider<FacebookWrapper> facebookWrapperProvider,
      final javax.inject.Provider<BranchIoWrapper> branchIoWrapperProvider,
      final javax.inject.Provider<FirebaseTracker> firebaseTrackerProvider,
      final javax.inject.Provider<SnowplowTracker> snowplowTrackerProvider,
      final javax.inject.Provider<CoroutineScope> scopeProvider,
      final javax.inject.Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final javax.inject.Provider<Analytics> analyticsProvider) {
    // Every provider, including the two that get() later wraps lazily, is first adapted with
    // Providers.asDaggerProvider.
    return new AnalyticsModule_ProvidesOptionalTrackingManagerFactory(module, Providers.asDaggerProvider(firebaseAnalyticsWrapperProvider), Providers.asDaggerProvider(facebookWrapperProvider), Providers.asDaggerProvider(branchIoWrapperProvider), Providers.asDaggerProvider(firebaseTrackerProvider), Providers.asDaggerProvider(snowplowTrackerProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(cookiesToAnalyticsMapperProvider), Providers.asDaggerProvider(analyticsProvider));
  }

  public static AnalyticsModule_ProvidesOptionalTrackingManagerFactory create(
      final AnalyticsModule module,
      final Provider<FirebaseAnalyticsWrapper> firebaseAnalyticsWrapperProvider,
      final Provider<FacebookWrapper> facebookWrapperProvider,
      final Provider<BranchIoWrapper> branchIoWrapperProvider,
      final Provider<FirebaseTracker> firebaseTrackerProvider,
      final Provider<SnowplowTracker> snowplowTrackerProvider,
      final Provider<CoroutineScope> scopeProvider,
      final Provider<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final Provider<Analytics> analyticsProvider) {
    // Providers are stored as given; laziness is still applied only in get().
    return new AnalyticsModule_ProvidesOptionalTrackingManagerFactory(module, firebaseAnalyticsWrapperProvider, facebookWrapperProvider, branchIoWrapperProvider, firebaseTrackerProvider, snowplowTrackerProvider, scopeProvider, cookiesToAnalyticsMapperProvider, analyticsProvider);
  }

  /**
   * Callers of this static method must supply the Lazy wrappers themselves, and any memoization
   * then depends on the Lazy objects they pass.
   */
  public static OptionalTrackingManager providesOptionalTrackingManager(final AnalyticsModule instance,
      final FirebaseAnalyticsWrapper firebaseAnalyticsWrapper,
      final FacebookWrapper facebookWrapper, final BranchIoWrapper branchIoWrapper,
      final FirebaseTracker firebaseTracker, final Lazy<SnowplowTracker> snowplowTracker,
      final CoroutineScope scope,
      final Lazy<CookiesToAnalyticsMapper> cookiesToAnalyticsMapperProvider,
      final Analytics analytics) {
    // Forwards the Lazy objects untouched, so the module method receives deferred handles and the
    // SnowplowTracker and mapper are built only if something calls get() on them. A null manager
    // is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.providesOptionalTrackingManager(firebaseAnalyticsWrapper, facebookWrapper, branchIoWrapper, firebaseTracker, snowplowTracker, scope, cookiesToAnalyticsMapperProvider, analytics));
  }
}

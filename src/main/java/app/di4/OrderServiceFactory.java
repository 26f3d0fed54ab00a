/*
 * Creates an AnalyticsEventBuffer via AnalyticsModule2.provideAnalytics. The inputs are a kotlinx
 * CoroutineScope, the type SessionProviderFactory produces, plus Analytics, CoroutineContexts and
 * OptionalTrackingManager. The four providers are resolved on each get call in that order; the
 * module object is kept as given.
 */
package app.di4;

import app.analytics.buffer.AnalyticsEventBuffer;
import app.analytics2.Analytics;
import app.analytics2.OptionalTrackingManager;
import coroutines.CoroutineContexts;

/**
 * Despite the class name, this returns an AnalyticsEventBuffer.
 */
public final class OrderServiceFactory implements dagger.internal.Factory<AnalyticsEventBuffer> {
  private final AnalyticsModule2 module;

  /**
   * Holds the CoroutineScope provider, the first argument.
   */
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> profileProvider;

  /**
   * Holds the Analytics provider, the second argument.
   */
  private final javax.inject.Provider<Analytics> accountProvider;

  /**
   * Holds the CoroutineContexts provider, the third argument.
   */
  private final javax.inject.Provider<CoroutineContexts> tokenProvider;

  /**
   * Holds the OptionalTrackingManager provider, the last argument.
   */
  private final javax.inject.Provider<OptionalTrackingManager> sessionProvider;

  public OrderServiceFactory(AnalyticsModule2 module, javax.inject.Provider<kotlinx.coroutines.CoroutineScope> profileProvider,
      javax.inject.Provider<Analytics> accountProvider, javax.inject.Provider<CoroutineContexts> tokenProvider,
      javax.inject.Provider<OptionalTrackingManager> sessionProvider) {
    this.module = module;
    this.profileProvider = profileProvider;
    this.accountProvider = accountProvider;
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
  }

  public static OrderServiceFactory create(AnalyticsModule2 module,
      javax.inject.Provider<kotlinx.coroutines.CoroutineScope> profileProvider, javax.inject.Provider<Analytics> accountProvider,
      javax.inject.Provider<CoroutineContexts> tokenProvider, javax.inject.Provider<OptionalTrackingManager> sessionProvider) {
    return new OrderServiceFactory(module, profileProvider, accountProvider, tokenProvider, sessionProvider);
  }

  public static AnalyticsEventBuffer provide(AnalyticsModule2 instance,
      kotlinx.coroutines.CoroutineScope profileProvider, Analytics accountProvider, CoroutineContexts tokenProvider,
      OptionalTrackingManager sessionProvider) {
    // The module method provideAnalytics yields the AnalyticsEventBuffer; a null return becomes a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalytics(profileProvider, accountProvider, tokenProvider, sessionProvider));
  }

  @Override
  public AnalyticsEventBuffer get() {
    // The scope is resolved first; if it or any later provider throws, the module is never called.
    return provide(module, profileProvider.get(), accountProvider.get(), tokenProvider.get(), sessionProvider.get());
  }
}

/*
 * Supplies JetEventTracker by passing a CoroutineScope and an AppComponentConfig to the shared
 * JetEventTrackerModule.INSTANCE. The factory stores only the two providers. Each get() resolves
 * them, scope first, and calls the static providesJetEventTracker, which turns a null result into
 * an exception.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.tracker.JetEventTracker;
import com.renvalio.di.config.AppComponentConfig;

import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JetEventTrackerModule_ProvidesJetEventTrackerFactory implements Factory<JetEventTracker> {
  /**
   * The scope is handed through unchanged, so the coroutine lifetime the tracker gets depends on
   * the scope bound in the graph.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public JetEventTrackerModule_ProvidesJetEventTrackerFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.scopeProvider = scopeProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  public static JetEventTrackerModule_ProvidesJetEventTrackerFactory create(
      javax.inject.Provider<CoroutineScope> scope, javax.inject.Provider<AppComponentConfig> appComponentConfig) {
    // Adapts both javax.inject providers to Dagger providers in constructor order.
    return new JetEventTrackerModule_ProvidesJetEventTrackerFactory(Providers.asDaggerProvider(scope), Providers.asDaggerProvider(appComponentConfig));
  }

  public static JetEventTracker providesJetEventTracker(CoroutineScope scope,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(JetEventTrackerModule.INSTANCE.providesJetEventTracker(scope, appComponentConfig));
  }

  public static JetEventTrackerModule_ProvidesJetEventTrackerFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new JetEventTrackerModule_ProvidesJetEventTrackerFactory(scopeProvider, appComponentConfigProvider);
  }

  @Override
  public JetEventTracker get() {
    // Nothing is cached here, so each call yields whatever the module returns for newly resolved
    // inputs.
    return providesJetEventTracker(scopeProvider.get(), appComponentConfigProvider.get());
  }
}

/*
 * Supplies EventLogger by giving an AppComponentConfig and Analytics to the held EventsModule
 * instance. The constructor only stores the providers, and nothing is resolved until get(). get()
 * fetches both dependencies and delegates to the static providesEventLogger, so that method can
 * also be called directly with objects already at hand.
 */
package com.renvalio.di.modules;

import com.renvalio.analytics.Analytics;
import com.renvalio.analytics.EventLogger;
import com.renvalio.di.config.AppComponentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EventsModule_ProvidesEventLoggerFactory implements Factory<EventLogger> {
  private final EventsModule module;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventsModule_ProvidesEventLoggerFactory(EventsModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static EventsModule_ProvidesEventLoggerFactory create(EventsModule module,
      javax.inject.Provider<AppComponentConfig> appComponentConfig, javax.inject.Provider<Analytics> analytics) {
    return new EventsModule_ProvidesEventLoggerFactory(module, Providers.asDaggerProvider(appComponentConfig), Providers.asDaggerProvider(analytics));
  }

  public static EventLogger providesEventLogger(EventsModule module,
      AppComponentConfig appComponentConfig, Analytics analytics) {
    // Throws when the module returns null, so callers of either this method or get() never receive
    // a null logger.
    return Preconditions.checkNotNullFromProvides(module.providesEventLogger(appComponentConfig, analytics));
  }

  public static EventsModule_ProvidesEventLoggerFactory create(EventsModule module,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Analytics> analyticsProvider) {
    return new EventsModule_ProvidesEventLoggerFactory(module, appComponentConfigProvider, analyticsProvider);
  }

  @Override
  public EventLogger get() {
    // Java evaluates arguments left to right, so on each call the config provider is resolved
    // before the analytics provider, and neither result is kept for the next call.
    return providesEventLogger(module, appComponentConfigProvider.get(), analyticsProvider.get());
  }
}

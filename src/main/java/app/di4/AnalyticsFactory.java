/*
 * Produces an AnalyticsProviderRegistry by passing a FirebaseAnalyticsProvider, a ReportSink and a
 * SnowplowAnalyticsProvider to AnalyticsModule2.provideAnalyticsTools. The module object is stored
 * as is, and the three dependencies are resolved from their providers on every get call. A
 * registry of this type is what GtmTrackerFactory consumes.
 */
package app.di4;

import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics.providers.SnowplowAnalyticsProvider;
import reporting.ReportSink;
import app.analytics2.AnalyticsProviderRegistry;

public final class AnalyticsFactory implements dagger.internal.Factory<AnalyticsProviderRegistry> {
  private final AnalyticsModule2 module;

  /**
   * Despite the name, this holds the FirebaseAnalyticsProvider, which is the first argument to
   * provideAnalyticsTools; converterProvider is the ReportSink and clientProvider is the
   * SnowplowAnalyticsProvider.
   */
  private final javax.inject.Provider<FirebaseAnalyticsProvider> cacheProvider;

  private final javax.inject.Provider<ReportSink> converterProvider;

  private final javax.inject.Provider<SnowplowAnalyticsProvider> clientProvider;

  public AnalyticsFactory(AnalyticsModule2 module,
      javax.inject.Provider<FirebaseAnalyticsProvider> cacheProvider, javax.inject.Provider<ReportSink> converterProvider,
      javax.inject.Provider<SnowplowAnalyticsProvider> clientProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
  }

  public static AnalyticsFactory create(AnalyticsModule2 module,
      javax.inject.Provider<FirebaseAnalyticsProvider> cacheProvider, javax.inject.Provider<ReportSink> converterProvider,
      javax.inject.Provider<SnowplowAnalyticsProvider> clientProvider) {
    return new AnalyticsFactory(module, cacheProvider, converterProvider, clientProvider);
  }

  public static AnalyticsProviderRegistry provide(AnalyticsModule2 instance,
      FirebaseAnalyticsProvider cacheProvider, ReportSink converterProvider,
      SnowplowAnalyticsProvider clientProvider) {
    // A null registry from the module is rejected here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTools(cacheProvider, converterProvider, clientProvider));
  }

  @Override
  public AnalyticsProviderRegistry get() {
    // Resolves the providers in argument order: Firebase, then ReportSink, then Snowplow.
    return provide(module, cacheProvider.get(), converterProvider.get(), clientProvider.get());
  }
}

package app.di4;

import app.analytics.providers.FirebaseAnalyticsProvider;
import app.analytics.providers.SnowplowAnalyticsProvider;
import reporting.ReportSink;
import app.analytics2.AnalyticsProviderRegistry;

/**
 * Combines the Firebase and Snowplow providers and a ReportSink into the
 * AnalyticsProviderRegistry. The field names (cache, converter, client) do not match their types.
 */
public final class AnalyticsFactory implements ws0.e_2<AnalyticsProviderRegistry> {
  private final AnalyticsModule2 module;

  private final lv0.a_2<FirebaseAnalyticsProvider> cacheProvider;

  private final lv0.a_2<ReportSink> converterProvider;

  private final lv0.a_2<SnowplowAnalyticsProvider> clientProvider;

  public AnalyticsFactory(AnalyticsModule2 module,
      lv0.a_2<FirebaseAnalyticsProvider> cacheProvider, lv0.a_2<ReportSink> converterProvider,
      lv0.a_2<SnowplowAnalyticsProvider> clientProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
  }

  public static AnalyticsFactory create(AnalyticsModule2 module,
      lv0.a_2<FirebaseAnalyticsProvider> cacheProvider, lv0.a_2<ReportSink> converterProvider,
      lv0.a_2<SnowplowAnalyticsProvider> clientProvider) {
    return new AnalyticsFactory(module, cacheProvider, converterProvider, clientProvider);
  }

  /**
   * The Firebase provider, report sink and Snowplow provider go to provideAnalyticsTools in this
   * order.
   */
  public static AnalyticsProviderRegistry provide(AnalyticsModule2 instance,
      FirebaseAnalyticsProvider cacheProvider, ReportSink converterProvider,
      SnowplowAnalyticsProvider clientProvider) {
    return ws0.h_2.e(instance.provideAnalyticsTools(cacheProvider, converterProvider, clientProvider));
  }

  /**
   * All three inputs are resolved on every call before the registry is built.
   */
  @Override
  public AnalyticsProviderRegistry get() {
    return provide(module, cacheProvider.get(), converterProvider.get(), clientProvider.get());
  }
}

package app.di4;

import app.analytics2.AnalyticsProviderRegistry;
import app.crashlog.CrashLogger;
import com.renvalio.analytics.gtm.GtmSdk;

/**
 * Builds the GtmSdk tracker from the analytics provider registry and the crash logger.
 */
public final class GtmTrackerFactory implements ws0.e_2<GtmSdk> {
  private final AnalyticsModule2 module;

  private final lv0.a_2<AnalyticsProviderRegistry> accountProvider;

  private final lv0.a_2<CrashLogger> settingsProvider;

  public GtmTrackerFactory(AnalyticsModule2 module,
      lv0.a_2<AnalyticsProviderRegistry> accountProvider,
      lv0.a_2<CrashLogger> settingsProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  public static GtmTrackerFactory create(AnalyticsModule2 module,
      lv0.a_2<AnalyticsProviderRegistry> accountProvider,
      lv0.a_2<CrashLogger> settingsProvider) {
    return new GtmTrackerFactory(module, accountProvider, settingsProvider);
  }

  /**
   * The registry must be built first. It depends on the Firebase and Snowplow providers, so
   * resolving it here pulls those in as well.
   */
  public static GtmSdk provide(AnalyticsModule2 instance,
      AnalyticsProviderRegistry accountProvider, CrashLogger settingsProvider) {
    return ws0.h_2.e(instance.provideAnalyticsTracker(accountProvider, settingsProvider));
  }

  /**
   * Both inputs are resolved on each call.
   */
  @Override
  public GtmSdk get() {
    return provide(module, accountProvider.get(), settingsProvider.get());
  }
}

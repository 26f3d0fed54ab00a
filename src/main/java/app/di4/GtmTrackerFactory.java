/*
 * Creates the GtmSdk through AnalyticsModule2.provideAnalyticsTracker. It takes an
 * AnalyticsProviderRegistry, the type AnalyticsFactory produces, and a CrashLogger. Both are
 * resolved on each get call, registry first.
 */
package app.di4;

import app.analytics2.AnalyticsProviderRegistry;
import app.crashlog.CrashLogger;
import com.renvalio.analytics.gtm.GtmSdk;

public final class GtmTrackerFactory implements dagger.internal.Factory<GtmSdk> {
  private final AnalyticsModule2 module;

  /**
   * Despite the name, this holds the AnalyticsProviderRegistry provider.
   */
  private final javax.inject.Provider<AnalyticsProviderRegistry> accountProvider;

  private final javax.inject.Provider<CrashLogger> settingsProvider;

  public GtmTrackerFactory(AnalyticsModule2 module,
      javax.inject.Provider<AnalyticsProviderRegistry> accountProvider,
      javax.inject.Provider<CrashLogger> settingsProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
  }

  public static GtmTrackerFactory create(AnalyticsModule2 module,
      javax.inject.Provider<AnalyticsProviderRegistry> accountProvider,
      javax.inject.Provider<CrashLogger> settingsProvider) {
    return new GtmTrackerFactory(module, accountProvider, settingsProvider);
  }

  public static GtmSdk provide(AnalyticsModule2 instance,
      AnalyticsProviderRegistry accountProvider, CrashLogger settingsProvider) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(accountProvider, settingsProvider));
  }

  @Override
  public GtmSdk get() {
    return provide(module, accountProvider.get(), settingsProvider.get());
  }
}

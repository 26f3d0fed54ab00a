/*
 * Produces a ConsentProvider from a DataConsentFeature through
 * AnalyticsModule2.provideConsentManager. get() resolves the feature first and passes it straight
 * to the module, so the result is built from the feature value read at that call. A null from the
 * module is turned into an exception instead of being returned.
 */
package app.di4;

import analytics.context.ConsentProvider;
import app.feature.DataConsentFeature;

public final class ScheduleFactory implements dagger.internal.Factory<ConsentProvider> {
  private final AnalyticsModule2 module;

  private final javax.inject.Provider<DataConsentFeature> scheduleProvider;

  public ScheduleFactory(AnalyticsModule2 module,
      javax.inject.Provider<DataConsentFeature> scheduleProvider) {
    this.module = module;
    this.scheduleProvider = scheduleProvider;
  }

  @Override
  public ConsentProvider get() {
    return provideSchedule(module, scheduleProvider.get());
  }

  public static ScheduleFactory create(AnalyticsModule2 module,
      javax.inject.Provider<DataConsentFeature> scheduleProvider) {
    return new ScheduleFactory(module, scheduleProvider);
  }

  public static ConsentProvider provideSchedule(AnalyticsModule2 instance,
      DataConsentFeature schedule) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConsentManager(schedule));
  }
}

package analytics.tracking;

import app.analytics2.AnalyticsListener;
import app.reorder.tracking.ReorderAnalytics;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ReorderTracker_Factory implements Factory<ReorderTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ReorderAnalytics> reorderTrackingMapperProvider;

  public ReorderTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderAnalytics> reorderTrackingMapperProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.reorderTrackingMapperProvider = reorderTrackingMapperProvider;
  }

  @Override
  public ReorderTracker get() {
    return newInstance(eventLoggerProvider.get(), reorderTrackingMapperProvider.get());
  }

  public static ReorderTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderAnalytics> reorderTrackingMapperProvider) {
    return new ReorderTracker_Factory(eventLoggerProvider, reorderTrackingMapperProvider);
  }

  public static ReorderTracker newInstance(AnalyticsListener eventLogger,
      ReorderAnalytics reorderTrackingMapper) {
    return new ReorderTracker(eventLogger, reorderTrackingMapper);
  }
}

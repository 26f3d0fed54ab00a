package analytics.tracking;

import app.analytics2.AnalyticsListener;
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
public final class DriverTrackingMapTracker_Factory implements Factory<DriverTrackingMapTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public DriverTrackingMapTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public DriverTrackingMapTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static DriverTrackingMapTracker_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new DriverTrackingMapTracker_Factory(eventLoggerProvider);
  }

  public static DriverTrackingMapTracker newInstance(AnalyticsListener eventLogger) {
    return new DriverTrackingMapTracker(eventLogger);
  }
}

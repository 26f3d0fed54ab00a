package orderhistory.tracking;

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
public final class OrderHistoryTracker_Factory implements Factory<OrderHistoryTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  private final Provider<ReorderAnalytics> reorderTrackingMapperProvider;

  public OrderHistoryTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderAnalytics> reorderTrackingMapperProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
    this.reorderTrackingMapperProvider = reorderTrackingMapperProvider;
  }

  @Override
  public OrderHistoryTracker get() {
    return newInstance(eventLoggerProvider.get(), reorderTrackingMapperProvider.get());
  }

  public static OrderHistoryTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider,
      Provider<ReorderAnalytics> reorderTrackingMapperProvider) {
    return new OrderHistoryTracker_Factory(eventLoggerProvider, reorderTrackingMapperProvider);
  }

  public static OrderHistoryTracker newInstance(AnalyticsListener eventLogger,
      ReorderAnalytics reorderTrackingMapper) {
    return new OrderHistoryTracker(eventLogger, reorderTrackingMapper);
  }
}

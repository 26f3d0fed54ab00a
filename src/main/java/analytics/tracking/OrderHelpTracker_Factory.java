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
public final class OrderHelpTracker_Factory implements Factory<OrderHelpTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public OrderHelpTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OrderHelpTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static OrderHelpTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new OrderHelpTracker_Factory(eventLoggerProvider);
  }

  public static OrderHelpTracker newInstance(AnalyticsListener eventLogger) {
    return new OrderHelpTracker(eventLogger);
  }
}

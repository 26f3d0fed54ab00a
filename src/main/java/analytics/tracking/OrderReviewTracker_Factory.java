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
public final class OrderReviewTracker_Factory implements Factory<OrderReviewTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public OrderReviewTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public OrderReviewTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static OrderReviewTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new OrderReviewTracker_Factory(eventLoggerProvider);
  }

  public static OrderReviewTracker newInstance(AnalyticsListener eventLogger) {
    return new OrderReviewTracker(eventLogger);
  }
}

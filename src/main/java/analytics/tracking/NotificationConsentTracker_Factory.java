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
public final class NotificationConsentTracker_Factory implements Factory<NotificationConsentTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public NotificationConsentTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public NotificationConsentTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static NotificationConsentTracker_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new NotificationConsentTracker_Factory(eventLoggerProvider);
  }

  public static NotificationConsentTracker newInstance(AnalyticsListener eventLogger) {
    return new NotificationConsentTracker(eventLogger);
  }
}

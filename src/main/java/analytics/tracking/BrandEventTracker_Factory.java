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
public final class BrandEventTracker_Factory implements Factory<BrandEventTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public BrandEventTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public BrandEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static BrandEventTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new BrandEventTracker_Factory(eventLoggerProvider);
  }

  public static BrandEventTracker newInstance(AnalyticsListener eventLogger) {
    return new BrandEventTracker(eventLogger);
  }
}

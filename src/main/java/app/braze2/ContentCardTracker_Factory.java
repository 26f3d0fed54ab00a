package app.braze2;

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
public final class ContentCardTracker_Factory implements Factory<ContentCardTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public ContentCardTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ContentCardTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static ContentCardTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new ContentCardTracker_Factory(eventLoggerProvider);
  }

  public static ContentCardTracker newInstance(AnalyticsListener eventLogger) {
    return new ContentCardTracker(eventLogger);
  }
}

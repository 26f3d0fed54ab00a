package providers;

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
public final class TelleNiaEventTracker_Factory implements Factory<TelleNiaEventTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public TelleNiaEventTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public TelleNiaEventTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static TelleNiaEventTracker_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new TelleNiaEventTracker_Factory(eventLoggerProvider);
  }

  public static TelleNiaEventTracker newInstance(AnalyticsListener eventLogger) {
    return new TelleNiaEventTracker(eventLogger);
  }
}

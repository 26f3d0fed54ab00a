package auth.tracking;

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
public final class AuthApiTracker_Factory implements Factory<AuthApiTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public AuthApiTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AuthApiTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static AuthApiTracker_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new AuthApiTracker_Factory(eventLoggerProvider);
  }

  public static AuthApiTracker newInstance(AnalyticsListener eventLogger) {
    return new AuthApiTracker(eventLogger);
  }
}

package app.addresssearch.tracking;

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
public final class AddressSearchTracker_Factory implements Factory<AddressSearchTracker> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public AddressSearchTracker_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public AddressSearchTracker get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static AddressSearchTracker_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new AddressSearchTracker_Factory(eventLoggerProvider);
  }

  public static AddressSearchTracker newInstance(AnalyticsListener eventLogger) {
    return new AddressSearchTracker(eventLogger);
  }
}

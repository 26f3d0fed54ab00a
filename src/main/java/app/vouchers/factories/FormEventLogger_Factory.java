package app.vouchers.factories;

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
public final class FormEventLogger_Factory implements Factory<FormEventLogger> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public FormEventLogger_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public FormEventLogger get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static FormEventLogger_Factory create(Provider<AnalyticsListener> eventLoggerProvider) {
    return new FormEventLogger_Factory(eventLoggerProvider);
  }

  public static FormEventLogger newInstance(AnalyticsListener eventLogger) {
    return new FormEventLogger(eventLogger);
  }
}

package app.theme;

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
public final class ThemeSwitcherLogger_Factory implements Factory<ThemeSwitcherLogger> {
  private final Provider<AnalyticsListener> eventLoggerProvider;

  public ThemeSwitcherLogger_Factory(Provider<AnalyticsListener> eventLoggerProvider) {
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public ThemeSwitcherLogger get() {
    return newInstance(eventLoggerProvider.get());
  }

  public static ThemeSwitcherLogger_Factory create(
      Provider<AnalyticsListener> eventLoggerProvider) {
    return new ThemeSwitcherLogger_Factory(eventLoggerProvider);
  }

  public static ThemeSwitcherLogger newInstance(AnalyticsListener eventLogger) {
    return new ThemeSwitcherLogger(eventLogger);
  }
}

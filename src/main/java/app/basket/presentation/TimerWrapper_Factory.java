package app.basket.presentation;

import app.timer.TimerNotifier;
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
public final class TimerWrapper_Factory implements Factory<TimerWrapper> {
  private final Provider<TimerNotifier> performanceLoggerProvider;

  public TimerWrapper_Factory(Provider<TimerNotifier> performanceLoggerProvider) {
    this.performanceLoggerProvider = performanceLoggerProvider;
  }

  @Override
  public TimerWrapper get() {
    return newInstance(performanceLoggerProvider.get());
  }

  public static TimerWrapper_Factory create(Provider<TimerNotifier> performanceLoggerProvider) {
    return new TimerWrapper_Factory(performanceLoggerProvider);
  }

  public static TimerWrapper newInstance(TimerNotifier performanceLogger) {
    return new TimerWrapper(performanceLogger);
  }
}

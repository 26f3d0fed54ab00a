package app.di4;

import app.performance.DebugTraceLogger;
import app.performance.FirebaseTraceLogger;
import app.performance.KibanaTraceLogger;
import app.timer.TimerNotifier;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class PerformanceModule2_ProvidePerformanceTimersFactory implements Factory<TimerNotifier> {
  private final Provider<FirebaseTraceLogger> firebasePerformanceTimerProvider;

  private final Provider<KibanaTraceLogger> kibanaPerformanceTimerProvider;

  private final Provider<DebugTraceLogger> logcatTimerProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public PerformanceModule2_ProvidePerformanceTimersFactory(
      Provider<FirebaseTraceLogger> firebasePerformanceTimerProvider,
      Provider<KibanaTraceLogger> kibanaPerformanceTimerProvider,
      Provider<DebugTraceLogger> logcatTimerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.firebasePerformanceTimerProvider = firebasePerformanceTimerProvider;
    this.kibanaPerformanceTimerProvider = kibanaPerformanceTimerProvider;
    this.logcatTimerProvider = logcatTimerProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public TimerNotifier get() {
    return providePerformanceTimers(firebasePerformanceTimerProvider.get(), kibanaPerformanceTimerProvider.get(), logcatTimerProvider.get(), appComponentConfigProvider.get());
  }

  public static PerformanceModule2_ProvidePerformanceTimersFactory create(
      Provider<FirebaseTraceLogger> firebasePerformanceTimerProvider,
      Provider<KibanaTraceLogger> kibanaPerformanceTimerProvider,
      Provider<DebugTraceLogger> logcatTimerProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new PerformanceModule2_ProvidePerformanceTimersFactory(firebasePerformanceTimerProvider, kibanaPerformanceTimerProvider, logcatTimerProvider, appComponentConfigProvider);
  }

  public static TimerNotifier providePerformanceTimers(FirebaseTraceLogger firebasePerformanceTimer,
      KibanaTraceLogger kibanaPerformanceTimer, DebugTraceLogger logcatTimer,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(PerformanceModule2.INSTANCE.providePerformanceTimers(firebasePerformanceTimer, kibanaPerformanceTimer, logcatTimer, appComponentConfig));
  }
}

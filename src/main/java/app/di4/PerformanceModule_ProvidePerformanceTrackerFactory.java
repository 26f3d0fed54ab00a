package app.di4;

import android.app.Application;
import app.crashlog.CrashLogger;
import app.garsatia.GarsatiaIdProvider;
import app.preferences.AppPreferences;
import app.timer.TimerNotifier;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import javax.annotation.processing.Generated;

@ScopeMetadata("app.di4.AppScope")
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
public final class PerformanceModule_ProvidePerformanceTrackerFactory implements Factory<GarsatiaIdProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<TimerNotifier> performanceLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  public PerformanceModule_ProvidePerformanceTrackerFactory(
      Provider<Application> applicationProvider, Provider<TimerNotifier> performanceLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public GarsatiaIdProvider get() {
    return providePerformanceTracker(applicationProvider.get(), performanceLoggerProvider.get(), featureFlagManagerProvider.get(), crashLoggerProvider.get(), renvaLioPreferencesProvider.get());
  }

  public static PerformanceModule_ProvidePerformanceTrackerFactory create(
      Provider<Application> applicationProvider, Provider<TimerNotifier> performanceLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider) {
    return new PerformanceModule_ProvidePerformanceTrackerFactory(applicationProvider, performanceLoggerProvider, featureFlagManagerProvider, crashLoggerProvider, renvaLioPreferencesProvider);
  }

  public static GarsatiaIdProvider providePerformanceTracker(Application application,
      TimerNotifier performanceLogger, FeatureFlagManager featureFlagManager,
      CrashLogger crashLogger, AppPreferences renvaLioPreferences) {
    return Preconditions.checkNotNullFromProvides(PerformanceModule.INSTANCE.providePerformanceTracker(application, performanceLogger, featureFlagManager, crashLogger, renvaLioPreferences));
  }
}

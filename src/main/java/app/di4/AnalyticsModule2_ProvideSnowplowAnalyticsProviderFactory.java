package app.di4;

import app.analytics.providers.SnowplowAnalyticsProvider;
import app.analytics8.Tracker;
import app.crashlog.CrashLogger;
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
public final class AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory implements Factory<SnowplowAnalyticsProvider> {
  private final AnalyticsModule2 module;

  private final Provider<Tracker> snowplowTrackerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory(AnalyticsModule2 module,
      Provider<Tracker> snowplowTrackerProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.snowplowTrackerProvider = snowplowTrackerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public SnowplowAnalyticsProvider get() {
    return provideSnowplowAnalyticsProvider(module, snowplowTrackerProvider.get(), crashLoggerProvider.get());
  }

  public static AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory create(
      AnalyticsModule2 module, Provider<Tracker> snowplowTrackerProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule2_ProvideSnowplowAnalyticsProviderFactory(module, snowplowTrackerProvider, crashLoggerProvider);
  }

  public static SnowplowAnalyticsProvider provideSnowplowAnalyticsProvider(
      AnalyticsModule2 instance, Tracker snowplowTracker, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowAnalyticsProvider(snowplowTracker, crashLogger));
  }
}

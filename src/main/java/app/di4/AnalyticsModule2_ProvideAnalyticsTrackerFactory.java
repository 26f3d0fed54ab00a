package app.di4;

import app.analytics2.AnalyticsProviderRegistry;
import app.crashlog.CrashLogger;
import com.renvalio.analytics.gtm.GtmSdk;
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
public final class AnalyticsModule2_ProvideAnalyticsTrackerFactory implements Factory<GtmSdk> {
  private final AnalyticsModule2 module;

  private final Provider<AnalyticsProviderRegistry> analyticsToolsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public AnalyticsModule2_ProvideAnalyticsTrackerFactory(AnalyticsModule2 module,
      Provider<AnalyticsProviderRegistry> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.analyticsToolsProvider = analyticsToolsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public GtmSdk get() {
    return provideAnalyticsTracker(module, analyticsToolsProvider.get(), crashLoggerProvider.get());
  }

  public static AnalyticsModule2_ProvideAnalyticsTrackerFactory create(AnalyticsModule2 module,
      Provider<AnalyticsProviderRegistry> analyticsToolsProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new AnalyticsModule2_ProvideAnalyticsTrackerFactory(module, analyticsToolsProvider, crashLoggerProvider);
  }

  public static GtmSdk provideAnalyticsTracker(AnalyticsModule2 instance,
      AnalyticsProviderRegistry analyticsTools, CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsTracker(analyticsTools, crashLogger));
  }
}

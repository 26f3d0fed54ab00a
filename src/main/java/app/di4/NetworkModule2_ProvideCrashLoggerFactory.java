package app.di4;

import app.crashlog.CrashLogger;
import app.crashlog.CrashLoopDetector;
import app.crashlytics.CrashlyticsLogger;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;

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
public final class NetworkModule2_ProvideCrashLoggerFactory implements Factory<CrashLogger> {
  private final NetworkModule2 module;

  private final Provider<Kirk> kirkProvider;

  private final Provider<CrashlyticsLogger> crashlyticsSdkProvider;

  private final Provider<CrashLoopDetector> crashLoopDetectorProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  public NetworkModule2_ProvideCrashLoggerFactory(NetworkModule2 module,
      Provider<Kirk> kirkProvider, Provider<CrashlyticsLogger> crashlyticsSdkProvider,
      Provider<CrashLoopDetector> crashLoopDetectorProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    this.module = module;
    this.kirkProvider = kirkProvider;
    this.crashlyticsSdkProvider = crashlyticsSdkProvider;
    this.crashLoopDetectorProvider = crashLoopDetectorProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
  }

  @Override
  public CrashLogger get() {
    return provideCrashLogger(module, kirkProvider.get(), crashlyticsSdkProvider.get(), crashLoopDetectorProvider.get(), appComponentConfigProvider.get());
  }

  public static NetworkModule2_ProvideCrashLoggerFactory create(NetworkModule2 module,
      Provider<Kirk> kirkProvider, Provider<CrashlyticsLogger> crashlyticsSdkProvider,
      Provider<CrashLoopDetector> crashLoopDetectorProvider,
      Provider<AppComponentConfig> appComponentConfigProvider) {
    return new NetworkModule2_ProvideCrashLoggerFactory(module, kirkProvider, crashlyticsSdkProvider, crashLoopDetectorProvider, appComponentConfigProvider);
  }

  public static CrashLogger provideCrashLogger(NetworkModule2 instance, Kirk kirk,
      CrashlyticsLogger crashlyticsSdk, CrashLoopDetector crashLoopDetector,
      AppComponentConfig appComponentConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrashLogger(kirk, crashlyticsSdk, crashLoopDetector, appComponentConfig));
  }
}

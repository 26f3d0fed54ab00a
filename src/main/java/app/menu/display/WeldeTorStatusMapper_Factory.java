package app.menu.display;

import app.crashlog.CrashLogger;
import app.elbevik.WeldeTorLimit;
import app.menu.telemetry.MenuLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import featureflags.FeatureFlagManager;
import java.time.Clock;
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
public final class WeldeTorStatusMapper_Factory implements Factory<WeldeTorStatusMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<MenuLogger> menuLoggerProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<WeldeTorLimit> weldeTorPercentageConfigProvider;

  public WeldeTorStatusMapper_Factory(Provider<Clock> clockProvider,
      Provider<MenuLogger> menuLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WeldeTorLimit> weldeTorPercentageConfigProvider) {
    this.clockProvider = clockProvider;
    this.menuLoggerProvider = menuLoggerProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.weldeTorPercentageConfigProvider = weldeTorPercentageConfigProvider;
  }

  @Override
  public WeldeTorStatusMapper get() {
    return newInstance(clockProvider.get(), menuLoggerProvider.get(), crashLoggerProvider.get(), featureFlagManagerProvider.get(), weldeTorPercentageConfigProvider.get());
  }

  public static WeldeTorStatusMapper_Factory create(Provider<Clock> clockProvider,
      Provider<MenuLogger> menuLoggerProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider,
      Provider<WeldeTorLimit> weldeTorPercentageConfigProvider) {
    return new WeldeTorStatusMapper_Factory(clockProvider, menuLoggerProvider, crashLoggerProvider, featureFlagManagerProvider, weldeTorPercentageConfigProvider);
  }

  public static WeldeTorStatusMapper newInstance(Clock clock, MenuLogger menuLogger,
      CrashLogger crashLogger, FeatureFlagManager featureFlagManager,
      WeldeTorLimit weldeTorPercentageConfig) {
    return new WeldeTorStatusMapper(clock, menuLogger, crashLogger, featureFlagManager, weldeTorPercentageConfig);
  }
}

package app.bootstrap2;

import app.crashlog.CrashLogger;
import appconfig.JetBuildConfig;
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
public final class ThirdPartyLogBridgeInitializer_Factory implements Factory<ThirdPartyLogBridgeInitializer> {
  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public ThirdPartyLogBridgeInitializer_Factory(Provider<JetBuildConfig> jetBuildConfigProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ThirdPartyLogBridgeInitializer get() {
    return newInstance(jetBuildConfigProvider.get(), crashLoggerProvider.get());
  }

  public static ThirdPartyLogBridgeInitializer_Factory create(
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new ThirdPartyLogBridgeInitializer_Factory(jetBuildConfigProvider, crashLoggerProvider);
  }

  public static ThirdPartyLogBridgeInitializer newInstance(JetBuildConfig jetBuildConfig,
      CrashLogger crashLogger) {
    return new ThirdPartyLogBridgeInitializer(jetBuildConfig, crashLogger);
  }
}

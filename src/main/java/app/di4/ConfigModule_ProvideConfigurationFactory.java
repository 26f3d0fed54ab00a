package app.di4;

import android.app.Application;
import app.client.config.ConfigSource;
import app.client.config.FeatureConfiguration;
import app.client.config.Properties;
import app.feature.SnowplowExperimentTracker;
import appconfig.AppComponentConfig;
import configlogging.ConfigurationFailureLogger;
import configlogging.DebugLogger;
import configlogging.ErrorLogger;
import configlogging.PerformanceLogger;
import configlogging.UnrecognisedEnumLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;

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
public final class ConfigModule_ProvideConfigurationFactory implements Factory<FeatureConfiguration> {
  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<Properties> propertiesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ConfigSource> bundledConfigurationReaderFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SnowplowExperimentTracker> experimentImpressionTrackerProvider;

  private final Provider<PerformanceLogger> performanceLoggerProvider;

  private final Provider<ErrorLogger> errorLoggerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<UnrecognisedEnumLogger> unrecognisedEnumLoggerProvider;

  private final Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider;

  public ConfigModule_ProvideConfigurationFactory(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Properties> propertiesProvider, Provider<Application> applicationProvider,
      Provider<ConfigSource> bundledConfigurationReaderFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SnowplowExperimentTracker> experimentImpressionTrackerProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<ErrorLogger> errorLoggerProvider, Provider<DebugLogger> debugLoggerProvider,
      Provider<UnrecognisedEnumLogger> unrecognisedEnumLoggerProvider,
      Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider) {
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.propertiesProvider = propertiesProvider;
    this.applicationProvider = applicationProvider;
    this.bundledConfigurationReaderFactoryProvider = bundledConfigurationReaderFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.experimentImpressionTrackerProvider = experimentImpressionTrackerProvider;
    this.performanceLoggerProvider = performanceLoggerProvider;
    this.errorLoggerProvider = errorLoggerProvider;
    this.debugLoggerProvider = debugLoggerProvider;
    this.unrecognisedEnumLoggerProvider = unrecognisedEnumLoggerProvider;
    this.configurationFailureLoggerProvider = configurationFailureLoggerProvider;
  }

  @Override
  public FeatureConfiguration get() {
    return provideConfiguration(appComponentConfigProvider.get(), propertiesProvider.get(), applicationProvider.get(), bundledConfigurationReaderFactoryProvider.get(), okHttpClientProvider.get(), experimentImpressionTrackerProvider.get(), performanceLoggerProvider.get(), errorLoggerProvider.get(), debugLoggerProvider.get(), unrecognisedEnumLoggerProvider.get(), configurationFailureLoggerProvider.get());
  }

  public static ConfigModule_ProvideConfigurationFactory create(
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<Properties> propertiesProvider, Provider<Application> applicationProvider,
      Provider<ConfigSource> bundledConfigurationReaderFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SnowplowExperimentTracker> experimentImpressionTrackerProvider,
      Provider<PerformanceLogger> performanceLoggerProvider,
      Provider<ErrorLogger> errorLoggerProvider, Provider<DebugLogger> debugLoggerProvider,
      Provider<UnrecognisedEnumLogger> unrecognisedEnumLoggerProvider,
      Provider<ConfigurationFailureLogger> configurationFailureLoggerProvider) {
    return new ConfigModule_ProvideConfigurationFactory(appComponentConfigProvider, propertiesProvider, applicationProvider, bundledConfigurationReaderFactoryProvider, okHttpClientProvider, experimentImpressionTrackerProvider, performanceLoggerProvider, errorLoggerProvider, debugLoggerProvider, unrecognisedEnumLoggerProvider, configurationFailureLoggerProvider);
  }

  public static FeatureConfiguration provideConfiguration(AppComponentConfig appComponentConfig,
      Properties properties, Application application,
      ConfigSource bundledConfigurationReaderFactory, OkHttpClient okHttpClient,
      SnowplowExperimentTracker experimentImpressionTracker, PerformanceLogger performanceLogger,
      ErrorLogger errorLogger, DebugLogger debugLogger,
      UnrecognisedEnumLogger unrecognisedEnumLogger,
      ConfigurationFailureLogger configurationFailureLogger) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfiguration(appComponentConfig, properties, application, bundledConfigurationReaderFactory, okHttpClient, experimentImpressionTracker, performanceLogger, errorLogger, debugLogger, unrecognisedEnumLogger, configurationFailureLogger));
  }
}

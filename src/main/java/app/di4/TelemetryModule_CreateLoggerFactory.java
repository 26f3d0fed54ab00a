package app.di4;

import android.app.Application;
import android.content.SharedPreferences;
import app.factory.first.BatchSizeFeature;
import app.factory.first.HttpFeature;
import appconfig.AppComponentConfig;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import environment.Environment;
import java.util.Set;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import kirk.logging.LogRedactor;

@ScopeMetadata("javax.inject.Singleton")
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
public final class TelemetryModule_CreateLoggerFactory implements Factory<Kirk> {
  private final TelemetryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<BatchSizeFeature> featureKibanaBatchSizeProvider;

  private final Provider<HttpFeature> featureKibanaHttpProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<Set<LogRedactor>> localRedactorsProvider;

  public TelemetryModule_CreateLoggerFactory(TelemetryModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<BatchSizeFeature> featureKibanaBatchSizeProvider,
      Provider<HttpFeature> featureKibanaHttpProvider, Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Set<LogRedactor>> localRedactorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.environmentProvider = environmentProvider;
    this.preferencesProvider = preferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.featureKibanaBatchSizeProvider = featureKibanaBatchSizeProvider;
    this.featureKibanaHttpProvider = featureKibanaHttpProvider;
    this.appInfoProvider = appInfoProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.localRedactorsProvider = localRedactorsProvider;
  }

  @Override
  public Kirk get() {
    return createLogger(module, applicationProvider.get(), environmentProvider.get(), preferencesProvider.get(), appConfigurationProvider.get(), appComponentConfigProvider.get(), featureKibanaBatchSizeProvider, featureKibanaHttpProvider, appInfoProvider.get(), countryCodeProvider.get(), localRedactorsProvider.get());
  }

  public static TelemetryModule_CreateLoggerFactory create(TelemetryModule module,
      Provider<Application> applicationProvider, Provider<Environment> environmentProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<BatchSizeFeature> featureKibanaBatchSizeProvider,
      Provider<HttpFeature> featureKibanaHttpProvider, Provider<AppInfo> appInfoProvider,
      Provider<CountryCode> countryCodeProvider,
      Provider<Set<LogRedactor>> localRedactorsProvider) {
    return new TelemetryModule_CreateLoggerFactory(module, applicationProvider, environmentProvider, preferencesProvider, appConfigurationProvider, appComponentConfigProvider, featureKibanaBatchSizeProvider, featureKibanaHttpProvider, appInfoProvider, countryCodeProvider, localRedactorsProvider);
  }

  public static Kirk createLogger(TelemetryModule instance, Application application,
      Environment environment, SharedPreferences preferences, AppConfiguration appConfiguration,
      AppComponentConfig appComponentConfig,
      javax.inject.Provider<BatchSizeFeature> featureKibanaBatchSize,
      javax.inject.Provider<HttpFeature> featureKibanaHttp, AppInfo appInfo,
      CountryCode countryCode, Set<LogRedactor> localRedactors) {
    return Preconditions.checkNotNullFromProvides(instance.createLogger(application, environment, preferences, appConfiguration, appComponentConfig, featureKibanaBatchSize, featureKibanaHttp, appInfo, countryCode, localRedactors));
  }
}

package app.di4;

import app.client.config.Properties;
import app.preferences.AppPreferences;
import config.AppConfiguration;
import config.CountryCode;
import config.DeviceInfo;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class ConfigModule_ProvideConfigurationPropertiesFactory implements Factory<Properties> {
  private final Provider<AppConfiguration> appConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<DeviceInfo> appInfoProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  public ConfigModule_ProvideConfigurationPropertiesFactory(
      Provider<AppConfiguration> appConfigProvider, Provider<CountryCode> countryCodeProvider,
      Provider<DeviceInfo> appInfoProvider, Provider<AppPreferences> renvaLioPreferencesProvider) {
    this.appConfigProvider = appConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.appInfoProvider = appInfoProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
  }

  @Override
  public Properties get() {
    return provideConfigurationProperties(appConfigProvider.get(), countryCodeProvider.get(), appInfoProvider.get(), renvaLioPreferencesProvider.get());
  }

  public static ConfigModule_ProvideConfigurationPropertiesFactory create(
      Provider<AppConfiguration> appConfigProvider, Provider<CountryCode> countryCodeProvider,
      Provider<DeviceInfo> appInfoProvider, Provider<AppPreferences> renvaLioPreferencesProvider) {
    return new ConfigModule_ProvideConfigurationPropertiesFactory(appConfigProvider, countryCodeProvider, appInfoProvider, renvaLioPreferencesProvider);
  }

  public static Properties provideConfigurationProperties(AppConfiguration appConfig,
      CountryCode countryCode, DeviceInfo appInfo, AppPreferences renvaLioPreferences) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideConfigurationProperties(appConfig, countryCode, appInfo, renvaLioPreferences));
  }
}

/*
 * Builds Properties on each get() from the AppConfiguration, CountryCode, DeviceInfo and
 * AppPreferences, passed in that order to ConfigModule.INSTANCE.provideConfigurationProperties.
 * The AppConfiguration slot matches the type SettingsFactory produces.
 */
package app.di4;

import app.client.config.Properties;
import app.preferences.AppPreferences;
import config.AppConfiguration;
import config.CountryCode;
import config.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the Properties that ApiClientFactory takes as its second dependency.
 */
public final class RepositoryFactory implements Factory<Properties> {
  /**
   * The field names differ from their types: storageProvider carries AppConfiguration,
   * settingsProvider CountryCode, prefsProvider DeviceInfo and loggerProvider AppPreferences.
   */
  private final Provider<AppConfiguration> storageProvider;

  private final Provider<CountryCode> settingsProvider;

  private final Provider<DeviceInfo> prefsProvider;

  private final Provider<AppPreferences> loggerProvider;

  public RepositoryFactory(Provider<AppConfiguration> storageProvider,
      Provider<CountryCode> settingsProvider, Provider<DeviceInfo> prefsProvider,
      Provider<AppPreferences> loggerProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
    this.prefsProvider = prefsProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RepositoryFactory create(Provider<AppConfiguration> storageProvider,
      Provider<CountryCode> settingsProvider, Provider<DeviceInfo> prefsProvider,
      Provider<AppPreferences> loggerProvider) {
    return new RepositoryFactory(storageProvider, settingsProvider, prefsProvider, loggerProvider);
  }

  public static Properties provideRepository(AppConfiguration storage, CountryCode settings,
      DeviceInfo prefs, AppPreferences logger) {
    // A null Properties from the module throws NullPointerException, which also ends any
    // ApiClientFactory.get() that resolves Properties through this factory.
    return Preconditions.checkNotNull(ConfigModule.INSTANCE.provideConfigurationProperties(storage, settings, prefs, logger));
  }

  @Override
  public Properties get() {
    return provideRepository(storageProvider.get(), settingsProvider.get(), prefsProvider.get(), loggerProvider.get());
  }
}

/*
 * Supplies a CrashReporter from NetworkModule2, built from AppPreferences and AppComponentConfig.
 * The module is an instance held by the factory, and both providers are queried on each get()
 * before the module is called. A null reporter throws NullPointerException from checkNotNull.
 */
package app.di4;

import appconfig.AppComponentConfig;
import app.crashreport.CrashReporter;
import app.preferences.AppPreferences;
import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class DataSourceFactory implements Factory<CrashReporter> {
  private final NetworkModule2 module;

  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<AppComponentConfig> keyProvider;

  public DataSourceFactory(NetworkModule2 module, Provider<AppPreferences> repositoryProvider,
      Provider<AppComponentConfig> keyProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.keyProvider = keyProvider;
  }

  public static DataSourceFactory create(NetworkModule2 module,
      Provider<AppPreferences> repositoryProvider, Provider<AppComponentConfig> keyProvider) {
    return new DataSourceFactory(module, repositoryProvider, keyProvider);
  }

  /**
   * Callers that already hold the preferences and config can call this directly and bypass the
   * providers.
   */
  public static CrashReporter provideInstance(NetworkModule2 instance,
      AppPreferences repositoryProvider, AppComponentConfig keyProvider) {
    return checkNotNull(instance.provideCrashReporter(repositoryProvider, keyProvider));
  }

  @Override
  public CrashReporter get() {
    return provideInstance(module, repositoryProvider.get(), keyProvider.get());
  }
}

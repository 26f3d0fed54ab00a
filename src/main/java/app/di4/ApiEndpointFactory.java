/*
 * Builds a ResponseConfig from five dependencies through
 * NetworkModule.provideTelriLixServiceClient. The module is kept as a field, and the five
 * providers are resolved on every get call in the order storeProvider, eventProvider,
 * configProvider, cookieProvider, settingsProvider. That order matches the module method's
 * parameter order. A ResponseConfig of this type is what ClientConfigFactory takes as its input.
 */
package app.di4;

import app.crashlog.CrashLogger;
import app.experiments.ResponseConfig;
import app.preferences.AppPreferences;
import app.util3.NetworkStatus;
import appconfig.AppComponentConfig;
import telrilix.TelriLixServiceClient;

/**
 * Supplies ResponseConfig through NetworkModule.provideTelriLixServiceClient. The method name,
 * the factory name and the field names do not match the types involved.
 */
public final class ApiEndpointFactory implements dagger.internal.Factory<ResponseConfig> {
  private final NetworkModule module;

  /**
   * Holds the NetworkStatus dependency, passed first to the module method.
   */
  private final javax.inject.Provider<NetworkStatus> storeProvider;

  /**
   * Holds the TelriLixServiceClient instance that the module method receives as its second
   * argument; the method's name echoes this type, but its return type is ResponseConfig.
   */
  private final javax.inject.Provider<TelriLixServiceClient> eventProvider;

  private final javax.inject.Provider<AppComponentConfig> configProvider;

  private final javax.inject.Provider<AppPreferences> cookieProvider;

  /**
   * CrashLogger, the last module argument.
   */
  private final javax.inject.Provider<CrashLogger> settingsProvider;

  public ApiEndpointFactory(NetworkModule module, javax.inject.Provider<NetworkStatus> storeProvider,
      javax.inject.Provider<TelriLixServiceClient> eventProvider, javax.inject.Provider<AppComponentConfig> configProvider,
      javax.inject.Provider<AppPreferences> cookieProvider, javax.inject.Provider<CrashLogger> settingsProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.eventProvider = eventProvider;
    this.configProvider = configProvider;
    this.cookieProvider = cookieProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ApiEndpointFactory create(NetworkModule module,
      javax.inject.Provider<NetworkStatus> storeProvider, javax.inject.Provider<TelriLixServiceClient> eventProvider,
      javax.inject.Provider<AppComponentConfig> configProvider, javax.inject.Provider<AppPreferences> cookieProvider,
      javax.inject.Provider<CrashLogger> settingsProvider) {
    return new ApiEndpointFactory(module, storeProvider, eventProvider, configProvider, cookieProvider, settingsProvider);
  }

  public static ResponseConfig provide(NetworkModule instance, NetworkStatus storeProvider,
      TelriLixServiceClient eventProvider, AppComponentConfig configProvider,
      AppPreferences cookieProvider, CrashLogger settingsProvider) {
    // A null ResponseConfig from the module fails here with NullPointerException instead of
    // reaching consumers.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTelriLixServiceClient(storeProvider, eventProvider, configProvider, cookieProvider, settingsProvider));
  }

  @Override
  public ResponseConfig get() {
    // If any provider throws, the providers after it and the module call are skipped.
    return provide(module, storeProvider.get(), eventProvider.get(), configProvider.get(), cookieProvider.get(), settingsProvider.get());
  }
}

package app.di4;

import app.crashlog.CrashLogger;
import app.experiments.ClientTokenProvider;
import app.preferences.AppPreferences;
import app.util3.NetworkStatus;
import appconfig.AppComponentConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import telrilix.TelriLixServiceClient;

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
public final class NetworkModule_ProvideTelriLixServiceClientFactory implements Factory<ClientTokenProvider> {
  private final NetworkModule module;

  private final Provider<NetworkStatus> connectivityCheckerProvider;

  private final Provider<TelriLixServiceClient> telriLixServiceClientProvider;

  private final Provider<AppComponentConfig> appComponentConfigProvider;

  private final Provider<AppPreferences> renvaLioPreferencesProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public NetworkModule_ProvideTelriLixServiceClientFactory(NetworkModule module,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<TelriLixServiceClient> telriLixServiceClientProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.telriLixServiceClientProvider = telriLixServiceClientProvider;
    this.appComponentConfigProvider = appComponentConfigProvider;
    this.renvaLioPreferencesProvider = renvaLioPreferencesProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public ClientTokenProvider get() {
    return provideTelriLixServiceClient(module, connectivityCheckerProvider.get(), telriLixServiceClientProvider.get(), appComponentConfigProvider.get(), renvaLioPreferencesProvider.get(), crashLoggerProvider.get());
  }

  public static NetworkModule_ProvideTelriLixServiceClientFactory create(NetworkModule module,
      Provider<NetworkStatus> connectivityCheckerProvider,
      Provider<TelriLixServiceClient> telriLixServiceClientProvider,
      Provider<AppComponentConfig> appComponentConfigProvider,
      Provider<AppPreferences> renvaLioPreferencesProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new NetworkModule_ProvideTelriLixServiceClientFactory(module, connectivityCheckerProvider, telriLixServiceClientProvider, appComponentConfigProvider, renvaLioPreferencesProvider, crashLoggerProvider);
  }

  public static ClientTokenProvider provideTelriLixServiceClient(NetworkModule instance,
      NetworkStatus connectivityChecker, TelriLixServiceClient telriLixServiceClient,
      AppComponentConfig appComponentConfig, AppPreferences renvaLioPreferences,
      CrashLogger crashLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideTelriLixServiceClient(connectivityChecker, telriLixServiceClient, appComponentConfig, renvaLioPreferences, crashLogger));
  }
}

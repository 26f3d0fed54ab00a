package app.orders.tracking2;

import app.crashlog.CrashLogger;
import app.datetime.Clock2;
import app.tracking.mapping.TrackingStateMapper;
import com.google.gson.Gson;
import config.AppConfiguration;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import notification.prefs.NotificationPreferences;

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
public final class PubNubDriverLocationDataSource_Factory implements Factory<PubNubDriverLocationDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Clock2> timeProvider;

  private final Provider<TrackingStateMapper> driverLocationMapperProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<NotificationPreferences> userSharedPreferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public PubNubDriverLocationDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<Clock2> timeProvider, Provider<TrackingStateMapper> driverLocationMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.gsonProvider = gsonProvider;
    this.timeProvider = timeProvider;
    this.driverLocationMapperProvider = driverLocationMapperProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PubNubDriverLocationDataSource get() {
    return newInstance(gsonProvider.get(), timeProvider.get(), driverLocationMapperProvider.get(), coroutineContextsProvider.get(), crashLoggerProvider.get(), userSharedPreferencesProvider.get(), appConfigurationProvider.get());
  }

  public static PubNubDriverLocationDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<Clock2> timeProvider, Provider<TrackingStateMapper> driverLocationMapperProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new PubNubDriverLocationDataSource_Factory(gsonProvider, timeProvider, driverLocationMapperProvider, coroutineContextsProvider, crashLoggerProvider, userSharedPreferencesProvider, appConfigurationProvider);
  }

  public static PubNubDriverLocationDataSource newInstance(Gson gson, Clock2 timeProvider,
      TrackingStateMapper driverLocationMapper, CoroutineContexts coroutineContexts,
      CrashLogger crashLogger, NotificationPreferences userSharedPreferencesProvider,
      AppConfiguration appConfiguration) {
    return new PubNubDriverLocationDataSource(gson, timeProvider, driverLocationMapper, coroutineContexts, crashLogger, userSharedPreferencesProvider, appConfiguration);
  }
}

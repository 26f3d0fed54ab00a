package app.orders.tracking2;

import app.crashlog.CrashLogger;
import app.tracking.mapping.OrderMessageMapper;
import com.google.gson.Gson;
import config.AppConfiguration;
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
public final class PubNubOrderStatusDataSource_Factory implements Factory<PubNubOrderStatusDataSource> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OrderMessageMapper> orderMessageMapperProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<NotificationPreferences> userSharedPreferencesProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public PubNubOrderStatusDataSource_Factory(Provider<Gson> gsonProvider,
      Provider<OrderMessageMapper> orderMessageMapperProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.gsonProvider = gsonProvider;
    this.orderMessageMapperProvider = orderMessageMapperProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.userSharedPreferencesProvider = userSharedPreferencesProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public PubNubOrderStatusDataSource get() {
    return newInstance(gsonProvider.get(), orderMessageMapperProvider.get(), crashLoggerProvider.get(), userSharedPreferencesProvider.get(), appConfigurationProvider.get());
  }

  public static PubNubOrderStatusDataSource_Factory create(Provider<Gson> gsonProvider,
      Provider<OrderMessageMapper> orderMessageMapperProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<NotificationPreferences> userSharedPreferencesProvider,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new PubNubOrderStatusDataSource_Factory(gsonProvider, orderMessageMapperProvider, crashLoggerProvider, userSharedPreferencesProvider, appConfigurationProvider);
  }

  public static PubNubOrderStatusDataSource newInstance(Gson gson,
      OrderMessageMapper orderMessageMapper, CrashLogger crashLogger,
      NotificationPreferences userSharedPreferencesProvider, AppConfiguration appConfiguration) {
    return new PubNubOrderStatusDataSource(gson, orderMessageMapper, crashLogger, userSharedPreferencesProvider, appConfiguration);
  }
}

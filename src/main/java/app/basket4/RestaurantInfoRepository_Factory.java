package app.basket4;

import app.crashlog.CrashLogger;
import com.renvalio.basketapi.network.api.RestaurantInfoService;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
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
public final class RestaurantInfoRepository_Factory implements Factory<RestaurantInfoRepository> {
  private final Provider<RestaurantInfoService> restaurantInfoServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public RestaurantInfoRepository_Factory(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.restaurantInfoServiceProvider = restaurantInfoServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public RestaurantInfoRepository get() {
    return newInstance(restaurantInfoServiceProvider.get(), coroutineContextsProvider.get(), appConfigurationProvider.get(), countryCodeProvider.get(), crashLoggerProvider.get());
  }

  public static RestaurantInfoRepository_Factory create(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider) {
    return new RestaurantInfoRepository_Factory(restaurantInfoServiceProvider, coroutineContextsProvider, appConfigurationProvider, countryCodeProvider, crashLoggerProvider);
  }

  public static RestaurantInfoRepository newInstance(RestaurantInfoService restaurantInfoService,
      CoroutineContexts coroutineContexts, AppConfiguration appConfiguration,
      CountryCode countryCode, CrashLogger crashLogger) {
    return new RestaurantInfoRepository(restaurantInfoService, coroutineContexts, appConfiguration, countryCode, crashLogger);
  }
}

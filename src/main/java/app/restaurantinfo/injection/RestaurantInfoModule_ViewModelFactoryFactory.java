package app.restaurantinfo.injection;

import app.crashlog.CrashLogger;
import app.restaurantinfo.RestaurantInfoViewModelFactory;
import com.renvalio.restaurantinfo.network.api.HygieneService;
import com.renvalio.restaurantinfo.network.api.RestaurantInfoService;
import config.AppConfiguration;
import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.time.Clock;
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
public final class RestaurantInfoModule_ViewModelFactoryFactory implements Factory<RestaurantInfoViewModelFactory> {
  private final Provider<RestaurantInfoService> restaurantInfoServiceProvider;

  private final Provider<HygieneService> hygieneServiceProvider;

  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<Clock> clockProvider;

  public RestaurantInfoModule_ViewModelFactoryFactory(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<HygieneService> hygieneServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Clock> clockProvider) {
    this.restaurantInfoServiceProvider = restaurantInfoServiceProvider;
    this.hygieneServiceProvider = hygieneServiceProvider;
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RestaurantInfoViewModelFactory get() {
    return viewModelFactory(restaurantInfoServiceProvider.get(), hygieneServiceProvider.get(), coroutineContextsProvider.get(), appConfigurationProvider.get(), countryCodeProvider.get(), crashLoggerProvider.get(), clockProvider.get());
  }

  public static RestaurantInfoModule_ViewModelFactoryFactory create(
      Provider<RestaurantInfoService> restaurantInfoServiceProvider,
      Provider<HygieneService> hygieneServiceProvider,
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<CountryCode> countryCodeProvider, Provider<CrashLogger> crashLoggerProvider,
      Provider<Clock> clockProvider) {
    return new RestaurantInfoModule_ViewModelFactoryFactory(restaurantInfoServiceProvider, hygieneServiceProvider, coroutineContextsProvider, appConfigurationProvider, countryCodeProvider, crashLoggerProvider, clockProvider);
  }

  public static RestaurantInfoViewModelFactory viewModelFactory(
      RestaurantInfoService restaurantInfoService, HygieneService hygieneService,
      CoroutineContexts coroutineContexts, AppConfiguration appConfiguration,
      CountryCode countryCode, CrashLogger crashLogger, Clock clock) {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.viewModelFactory(restaurantInfoService, hygieneService, coroutineContexts, appConfiguration, countryCode, crashLogger, clock));
  }
}

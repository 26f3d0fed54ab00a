package geocoding2;

import config.CountryCode;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import geocoding.JetGeolocationServiceClient;
import javax.annotation.processing.Generated;
import location.info.LocationLogger;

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
public final class GeolocationRepository_Factory implements Factory<GeolocationRepository> {
  private final Provider<CoroutineContexts> coroutineContextsProvider;

  private final Provider<JetGeolocationServiceClient> jetClientProvider;

  private final Provider<LocationLogger> locationLoggerProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GeolocationRepository_Factory(Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<JetGeolocationServiceClient> jetClientProvider,
      Provider<LocationLogger> locationLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    this.coroutineContextsProvider = coroutineContextsProvider;
    this.jetClientProvider = jetClientProvider;
    this.locationLoggerProvider = locationLoggerProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GeolocationRepository get() {
    return newInstance(coroutineContextsProvider.get(), jetClientProvider.get(), locationLoggerProvider.get(), countryCodeProvider.get());
  }

  public static GeolocationRepository_Factory create(
      Provider<CoroutineContexts> coroutineContextsProvider,
      Provider<JetGeolocationServiceClient> jetClientProvider,
      Provider<LocationLogger> locationLoggerProvider, Provider<CountryCode> countryCodeProvider) {
    return new GeolocationRepository_Factory(coroutineContextsProvider, jetClientProvider, locationLoggerProvider, countryCodeProvider);
  }

  public static GeolocationRepository newInstance(CoroutineContexts coroutineContexts,
      JetGeolocationServiceClient jetClient, LocationLogger locationLogger,
      CountryCode countryCode) {
    return new GeolocationRepository(coroutineContexts, jetClient, locationLogger, countryCode);
  }
}

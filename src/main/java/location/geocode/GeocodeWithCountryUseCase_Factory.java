package location.geocode;

import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import geocoding2.GeolocationRepository;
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
public final class GeocodeWithCountryUseCase_Factory implements Factory<GeocodeWithCountryUseCase> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public GeocodeWithCountryUseCase_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GeocodeWithCountryUseCase get() {
    return newInstance(geolocationRepositoryProvider.get(), countryCodeProvider.get());
  }

  public static GeocodeWithCountryUseCase_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<CountryCode> countryCodeProvider) {
    return new GeocodeWithCountryUseCase_Factory(geolocationRepositoryProvider, countryCodeProvider);
  }

  public static GeocodeWithCountryUseCase newInstance(GeolocationRepository geolocationRepository,
      CountryCode countryCode) {
    return new GeocodeWithCountryUseCase(geolocationRepository, countryCode);
  }
}

package geolocation.di;

import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import geocoding.GeocodingMapper;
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
public final class GeolocationModule_ProvideCountryRepositoryFactory implements Factory<GeocodingMapper> {
  private final Provider<CountryCode> countryCodeProvider;

  public GeolocationModule_ProvideCountryRepositoryFactory(
      Provider<CountryCode> countryCodeProvider) {
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public GeocodingMapper get() {
    return provideCountryRepository(countryCodeProvider.get());
  }

  public static GeolocationModule_ProvideCountryRepositoryFactory create(
      Provider<CountryCode> countryCodeProvider) {
    return new GeolocationModule_ProvideCountryRepositoryFactory(countryCodeProvider);
  }

  public static GeocodingMapper provideCountryRepository(CountryCode countryCode) {
    return Preconditions.checkNotNullFromProvides(GeolocationModule.INSTANCE.provideCountryRepository(countryCode));
  }
}

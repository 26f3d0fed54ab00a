package location.geocode;

import app.addresssearch.tracking.AddressSearchTracker;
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
public final class ReverseGeocodeAddressUseCase_Factory implements Factory<ReverseGeocodeAddressUseCase> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  public ReverseGeocodeAddressUseCase_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
  }

  @Override
  public ReverseGeocodeAddressUseCase get() {
    return newInstance(geolocationRepositoryProvider.get(), locationEventTrackerProvider.get());
  }

  public static ReverseGeocodeAddressUseCase_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider) {
    return new ReverseGeocodeAddressUseCase_Factory(geolocationRepositoryProvider, locationEventTrackerProvider);
  }

  public static ReverseGeocodeAddressUseCase newInstance(
      GeolocationRepository geolocationRepository, AddressSearchTracker locationEventTracker) {
    return new ReverseGeocodeAddressUseCase(geolocationRepository, locationEventTracker);
  }
}

package location.geocode;

import app.feature.GlobalAddressSearchFeature;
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
public final class ForwardGeocodeAddressLinesUseCase_Factory implements Factory<ForwardGeocodeAddressLinesUseCase> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider;

  public ForwardGeocodeAddressLinesUseCase_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.locationGlobalAddressSearchFeatureProvider = locationGlobalAddressSearchFeatureProvider;
  }

  @Override
  public ForwardGeocodeAddressLinesUseCase get() {
    return newInstance(geolocationRepositoryProvider.get(), locationGlobalAddressSearchFeatureProvider.get());
  }

  public static ForwardGeocodeAddressLinesUseCase_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider) {
    return new ForwardGeocodeAddressLinesUseCase_Factory(geolocationRepositoryProvider, locationGlobalAddressSearchFeatureProvider);
  }

  public static ForwardGeocodeAddressLinesUseCase newInstance(
      GeolocationRepository geolocationRepository,
      GlobalAddressSearchFeature locationGlobalAddressSearchFeature) {
    return new ForwardGeocodeAddressLinesUseCase(geolocationRepository, locationGlobalAddressSearchFeature);
  }
}

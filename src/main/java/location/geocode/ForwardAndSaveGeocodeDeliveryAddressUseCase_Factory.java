package location.geocode;

import app.address3.AddressLineSelector;
import app.addresssearch.tracking.AddressSearchTracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import geocoding2.GeolocationRepository;
import javax.annotation.processing.Generated;
import usecase.SaveRecentSearchUseCase;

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
public final class ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory implements Factory<ForwardAndSaveGeocodeDeliveryAddressUseCase> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<AddressLineSelector> addressLineCityConfigurationProvider;

  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  public ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.addressLineCityConfigurationProvider = addressLineCityConfigurationProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
  }

  @Override
  public ForwardAndSaveGeocodeDeliveryAddressUseCase get() {
    return newInstance(geolocationRepositoryProvider.get(), saveRecentSearchUseCaseProvider.get(), addressLineCityConfigurationProvider.get(), locationEventTrackerProvider.get());
  }

  public static ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<AddressLineSelector> addressLineCityConfigurationProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider) {
    return new ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory(geolocationRepositoryProvider, saveRecentSearchUseCaseProvider, addressLineCityConfigurationProvider, locationEventTrackerProvider);
  }

  public static ForwardAndSaveGeocodeDeliveryAddressUseCase newInstance(
      GeolocationRepository geolocationRepository, SaveRecentSearchUseCase saveRecentSearchUseCase,
      AddressLineSelector addressLineCityConfiguration, AddressSearchTracker locationEventTracker) {
    return new ForwardAndSaveGeocodeDeliveryAddressUseCase(geolocationRepository, saveRecentSearchUseCase, addressLineCityConfiguration, locationEventTracker);
  }
}

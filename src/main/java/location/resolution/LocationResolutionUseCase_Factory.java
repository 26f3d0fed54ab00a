package location.resolution;

import app.addresssearch.tracking.AddressSearchTracker;
import app.cyridor.PinnedConsumerAddressRepository;
import app.factory.MapValidationFlagProvider;
import app.feature.AuCheckoutAddressFeature;
import app.platform.ServiceAvailabilityChecker;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import geocoding2.GeolocationRepository;
import javax.annotation.processing.Generated;
import usecase.GetLatestRecentSearchUseCase;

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
public final class LocationResolutionUseCase_Factory implements Factory<LocationResolutionUseCase> {
  private final Provider<GeolocationRepository> geolocationRepositoryProvider;

  private final Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider;

  private final Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider;

  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<MapValidationFlagProvider> allowMapValidationForAllAddressesFeatureProvider;

  public LocationResolutionUseCase_Factory(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider,
      Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<MapValidationFlagProvider> allowMapValidationForAllAddressesFeatureProvider) {
    this.geolocationRepositoryProvider = geolocationRepositoryProvider;
    this.checkoutAddressAuFeatureProvider = checkoutAddressAuFeatureProvider;
    this.pinnedConsumerAddressRepositoryProvider = pinnedConsumerAddressRepositoryProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.getMostRecentSearchUseCaseProvider = getMostRecentSearchUseCaseProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.allowMapValidationForAllAddressesFeatureProvider = allowMapValidationForAllAddressesFeatureProvider;
  }

  @Override
  public LocationResolutionUseCase get() {
    return newInstance(geolocationRepositoryProvider.get(), checkoutAddressAuFeatureProvider.get(), pinnedConsumerAddressRepositoryProvider.get(), locationEventTrackerProvider.get(), getMostRecentSearchUseCaseProvider.get(), mobileServicesCheckerProvider.get(), allowMapValidationForAllAddressesFeatureProvider.get());
  }

  public static LocationResolutionUseCase_Factory create(
      Provider<GeolocationRepository> geolocationRepositoryProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider,
      Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<GetLatestRecentSearchUseCase> getMostRecentSearchUseCaseProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<MapValidationFlagProvider> allowMapValidationForAllAddressesFeatureProvider) {
    return new LocationResolutionUseCase_Factory(geolocationRepositoryProvider, checkoutAddressAuFeatureProvider, pinnedConsumerAddressRepositoryProvider, locationEventTrackerProvider, getMostRecentSearchUseCaseProvider, mobileServicesCheckerProvider, allowMapValidationForAllAddressesFeatureProvider);
  }

  public static LocationResolutionUseCase newInstance(GeolocationRepository geolocationRepository,
      AuCheckoutAddressFeature checkoutAddressAuFeature,
      PinnedConsumerAddressRepository pinnedConsumerAddressRepository,
      AddressSearchTracker locationEventTracker,
      GetLatestRecentSearchUseCase getMostRecentSearchUseCase,
      ServiceAvailabilityChecker mobileServicesChecker,
      MapValidationFlagProvider allowMapValidationForAllAddressesFeature) {
    return new LocationResolutionUseCase(geolocationRepository, checkoutAddressAuFeature, pinnedConsumerAddressRepository, locationEventTracker, getMostRecentSearchUseCase, mobileServicesChecker, allowMapValidationForAllAddressesFeature);
  }
}

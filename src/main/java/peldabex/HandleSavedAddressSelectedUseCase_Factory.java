package peldabex;

import app.addresssearch.tracking.AddressSearchTracker;
import app.cyridor.PinnedConsumerAddressRepository;
import app.feature.AuCheckoutAddressFeature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase;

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
public final class HandleSavedAddressSelectedUseCase_Factory implements Factory<HandleSavedAddressSelectedUseCase> {
  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider;

  private final Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider;

  private final Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> forwardAndSaveGeocodeDeliveryAddressUseCaseProvider;

  private final Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider;

  public HandleSavedAddressSelectedUseCase_Factory(
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider,
      Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider,
      Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> forwardAndSaveGeocodeDeliveryAddressUseCaseProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider) {
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.pinnedConsumerAddressRepositoryProvider = pinnedConsumerAddressRepositoryProvider;
    this.recentSearchUseCaseControllerProvider = recentSearchUseCaseControllerProvider;
    this.forwardAndSaveGeocodeDeliveryAddressUseCaseProvider = forwardAndSaveGeocodeDeliveryAddressUseCaseProvider;
    this.checkoutAddressAuFeatureProvider = checkoutAddressAuFeatureProvider;
  }

  @Override
  public HandleSavedAddressSelectedUseCase get() {
    return newInstance(locationEventTrackerProvider.get(), pinnedConsumerAddressRepositoryProvider.get(), recentSearchUseCaseControllerProvider.get(), forwardAndSaveGeocodeDeliveryAddressUseCaseProvider.get(), checkoutAddressAuFeatureProvider.get());
  }

  public static HandleSavedAddressSelectedUseCase_Factory create(
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider,
      Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider,
      Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> forwardAndSaveGeocodeDeliveryAddressUseCaseProvider,
      Provider<AuCheckoutAddressFeature> checkoutAddressAuFeatureProvider) {
    return new HandleSavedAddressSelectedUseCase_Factory(locationEventTrackerProvider, pinnedConsumerAddressRepositoryProvider, recentSearchUseCaseControllerProvider, forwardAndSaveGeocodeDeliveryAddressUseCaseProvider, checkoutAddressAuFeatureProvider);
  }

  public static HandleSavedAddressSelectedUseCase newInstance(
      AddressSearchTracker locationEventTracker,
      PinnedConsumerAddressRepository pinnedConsumerAddressRepository,
      PeldaBexRecentSearchUseCaseController recentSearchUseCaseController,
      ForwardAndSaveGeocodeDeliveryAddressUseCase forwardAndSaveGeocodeDeliveryAddressUseCase,
      AuCheckoutAddressFeature checkoutAddressAuFeature) {
    return new HandleSavedAddressSelectedUseCase(locationEventTracker, pinnedConsumerAddressRepository, recentSearchUseCaseController, forwardAndSaveGeocodeDeliveryAddressUseCase, checkoutAddressAuFeature);
  }
}

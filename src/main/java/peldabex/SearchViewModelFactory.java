/*
 * Supplies the HandleSavedAddressSelectedUseCase that AddressScreenFactory takes as a dependency.
 * Its inputs are an AddressSearchTracker, a PinnedConsumerAddressRepository, the recent-search
 * controller type built by AddressPresenterFactory, a ForwardAndSaveGeocodeDeliveryAddressUseCase
 * and the AuCheckoutAddressFeature. get() asks each Provider in declared order, and newInstance
 * passes the values by position to the use case constructor.
 */
package peldabex;

import app.feature.AuCheckoutAddressFeature;
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase;
import javax.inject.Provider;
import app.cyridor.PinnedConsumerAddressRepository;
import app.addresssearch.tracking.AddressSearchTracker;
import dagger.internal.Factory;

/**
 * Builds one HandleSavedAddressSelectedUseCase per get() call. Each dependency is taken from its
 * own Provider holder at that moment, so this class keeps no built instance between calls.
 */
public final class SearchViewModelFactory implements Factory<HandleSavedAddressSelectedUseCase> {
  private final Provider<AddressSearchTracker> repositoryProvider;

  /**
   * Holds PinnedConsumerAddressRepository despite the field name; the other fields here also do
   * not follow their types.
   */
  private final Provider<PinnedConsumerAddressRepository> configProvider;

  /**
   * Another provider of the controller type; whether it yields the same object as
   * AddressScreenFactory's presenterProvider depends on the binding, not on this class.
   */
  private final Provider<PeldaBexRecentSearchUseCaseController> presenterProvider;

  private final Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider;

  private final Provider<AuCheckoutAddressFeature> settingsProvider;

  public SearchViewModelFactory(
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<PinnedConsumerAddressRepository> configProvider,
      Provider<PeldaBexRecentSearchUseCaseController> presenterProvider,
      Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider,
      Provider<AuCheckoutAddressFeature> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SearchViewModelFactory create(
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<PinnedConsumerAddressRepository> configProvider,
      Provider<PeldaBexRecentSearchUseCaseController> presenterProvider,
      Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider,
      Provider<AuCheckoutAddressFeature> settingsProvider) {
    return new SearchViewModelFactory(repositoryProvider, configProvider, presenterProvider, trackerProvider, settingsProvider);
  }

  /**
   * The parameter checkoutAddressAuFeature has type AuCheckoutAddressFeature. Arguments go by
   * position, so keep this order in line with the use case constructor.
   */
  public static HandleSavedAddressSelectedUseCase newInstance(
      AddressSearchTracker locationEventTracker, PinnedConsumerAddressRepository pinnedConsumerAddressRepository,
      PeldaBexRecentSearchUseCaseController recentSearchUseCaseController,
      ForwardAndSaveGeocodeDeliveryAddressUseCase forwardAndSaveGeocodeDeliveryAddressUseCase,
      AuCheckoutAddressFeature checkoutAddressAuFeature) {
    return new HandleSavedAddressSelectedUseCase(locationEventTracker, pinnedConsumerAddressRepository, recentSearchUseCaseController, forwardAndSaveGeocodeDeliveryAddressUseCase, checkoutAddressAuFeature);
  }

  @Override
  public HandleSavedAddressSelectedUseCase get() {
    // Providers are asked left to right; a throw from one skips the later ones and no use case is
    // returned.
    return newInstance(repositoryProvider.get(), configProvider.get(), presenterProvider.get(), trackerProvider.get(), settingsProvider.get());
  }
}

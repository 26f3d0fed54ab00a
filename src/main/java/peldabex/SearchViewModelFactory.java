package peldabex;

import app.feature.AuCheckoutAddressFeature;
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase;
import lv0.a_2;
import cyridor.PinnedConsumerAddressRepository;
import app.addresssearch.tracking.AddressSearchTracker;
import ws0.e_2;

/**
 * Builds one HandleSavedAddressSelectedUseCase per get() call. Each dependency is taken from its
 * own a_2 holder at that moment, so this class keeps no built instance between calls.
 */
public final class SearchViewModelFactory implements e_2<HandleSavedAddressSelectedUseCase> {
  /**
   * Field names do not match the types they hold. This one holds the AddressSearchTracker holder,
   * so go by the declared type when rewiring.
   */
  private final a_2<AddressSearchTracker> repositoryProvider;

  private final a_2<PinnedConsumerAddressRepository> configProvider;

  private final a_2<PeldaBexRecentSearchUseCaseController> presenterProvider;

  /**
   * Holds the ForwardAndSaveGeocodeDeliveryAddressUseCase holder despite the tracker name.
   */
  private final a_2<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider;

  private final a_2<AuCheckoutAddressFeature> settingsProvider;

  public SearchViewModelFactory(
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<PinnedConsumerAddressRepository> configProvider,
      a_2<PeldaBexRecentSearchUseCaseController> presenterProvider,
      a_2<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider,
      a_2<AuCheckoutAddressFeature> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SearchViewModelFactory create(
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<PinnedConsumerAddressRepository> configProvider,
      a_2<PeldaBexRecentSearchUseCaseController> presenterProvider,
      a_2<ForwardAndSaveGeocodeDeliveryAddressUseCase> trackerProvider,
      a_2<AuCheckoutAddressFeature> settingsProvider) {
    return new SearchViewModelFactory(repositoryProvider, configProvider, presenterProvider, trackerProvider, settingsProvider);
  }

  /**
   * Arguments are passed on by position. Their order must match the
   * HandleSavedAddressSelectedUseCase constructor exactly, or the call no longer compiles.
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
    // Every get() resolves all five holders again. Whether the objects are shared or fresh depends
    // on those holders, not on this class.
    return newInstance(repositoryProvider.get(), configProvider.get(), presenterProvider.get(), trackerProvider.get(), settingsProvider.get());
  }
}

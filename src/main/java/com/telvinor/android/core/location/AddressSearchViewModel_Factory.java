/*
 * Builds AddressSearchViewModel objects for Dagger in two phases: get() resolves seventeen
 * dependencies from the stored providers and hands them positionally to the constructor through
 * newInstance, then fills four more members once the object exists. Three of those late members,
 * the title manager, screen-name manager and tracking manager, are set through
 * BaseViewModel_MembersInjector, and the client-ids repository through
 * AddressSearchViewModel_MembersInjector. The constructor and create() only store the twenty-one
 * providers, so nothing is resolved until get() runs.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.country.SetCountry;
import com.telvinor.android.domain.location.usecase.SavedOnTopABTest;
import com.telvinor.android.repositories.addresses.AddressFormatter;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;
import com.telvinor.android.repositories.googleplaces.GeocodeRepository;
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository;
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.GetUserAddresses;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressSearchViewModel_Factory implements Factory<AddressSearchViewModel> {
  /**
   * Each field is a final provider fixed when the factory is built, one per dependency; it is held
   * unresolved so that values are fetched only when get() is called.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LocationHistoryRepository> locationHistoryRepositoryProvider;

  private final Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider;

  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<GoogleDetailsRepository> detailsRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  /**
   * Despite the field name, this is the Dagger Provider wrapping a UserLocationProvider; get()
   * unwraps it so the view model receives the UserLocationProvider itself, eighth in the
   * constructor's argument list.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefillAddressRepository> prefillAddressRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<SetCountry> setCountryProvider;

  /**
   * The only provider of a bare String; its value reaches the view model constructor as the
   * googleApiKeyFallback argument, fourteenth in position.
   */
  private final Provider<String> googleApiKeyFallbackProvider;

  private final Provider<AddressFormatter> formatAddressProvider;

  private final Provider<SavedOnTopABTest> savedOnTopABTestProvider;

  /**
   * Last of the seventeen constructor dependencies; the four providers declared after it are never
   * passed to the constructor but are written into members after construction.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Serves member injection, not the constructor; its value is applied to the finished instance
   * through BaseViewModel_MembersInjector.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * The one late member that belongs to AddressSearchViewModel itself rather than to its base
   * class.
   */
  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  /**
   * Only stores the providers, in the same order create() forwards them, so adding a dependency
   * means changing the field list, this constructor, create() and get() together.
   */
  public AddressSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<String> googleApiKeyFallbackProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopABTest> savedOnTopABTestProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.locationHistoryRepositoryProvider = locationHistoryRepositoryProvider;
    this.autocompleteRepositoryProvider = autocompleteRepositoryProvider;
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.detailsRepositoryProvider = detailsRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.locationProvider = locationProvider;
    this.reverseGeocodeRepositoryProvider = reverseGeocodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefillAddressRepositoryProvider = prefillAddressRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.setCountryProvider = setCountryProvider;
    this.googleApiKeyFallbackProvider = googleApiKeyFallbackProvider;
    this.formatAddressProvider = formatAddressProvider;
    this.savedOnTopABTestProvider = savedOnTopABTestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  @Override
  public AddressSearchViewModel get() {
    // Resolves every constructor dependency in one call, asking all seventeen providers again each
    // time, so each get() returns a new view model. Arguments are positional, so this list must
    // keep the constructor's parameter order or the wrong object lands in a slot.
    AddressSearchViewModel instance = newInstance(configRepositoryProvider.get(), locationHistoryRepositoryProvider.get(), autocompleteRepositoryProvider.get(), deepLinkRepositoryProvider.get(), detailsRepositoryProvider.get(), geocodeRepositoryProvider.get(), getUserAddressesProvider.get(), locationProvider.get(), reverseGeocodeRepositoryProvider.get(), userRepositoryProvider.get(), prefillAddressRepositoryProvider.get(), countryRepositoryProvider.get(), setCountryProvider.get(), googleApiKeyFallbackProvider.get(), formatAddressProvider.get(), savedOnTopABTestProvider.get(), dispatchersProvider.get());
    // Member injection happens only after the constructor returns, so code running inside the
    // AddressSearchViewModel constructor cannot yet see these four values. The three base-class
    // members are set before the subclass's own field, matching the order injectMembers uses.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Uses the same static helper that injectMembers calls, so both paths assign
    // clientIdsRepository in the same way.
    AddressSearchViewModel_MembersInjector.injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it forwards all twenty-one providers
   * unchanged and in the same order.
   */
  public static AddressSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LocationHistoryRepository> locationHistoryRepositoryProvider,
      Provider<GoogleAutocompleteRepository> autocompleteRepositoryProvider,
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<GoogleDetailsRepository> detailsRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<GetUserAddresses> getUserAddressesProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<ReverseGeocodeRepository> reverseGeocodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefillAddressRepository> prefillAddressRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<SetCountry> setCountryProvider, Provider<String> googleApiKeyFallbackProvider,
      Provider<AddressFormatter> formatAddressProvider,
      Provider<SavedOnTopABTest> savedOnTopABTestProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_Factory(configRepositoryProvider, locationHistoryRepositoryProvider, autocompleteRepositoryProvider, deepLinkRepositoryProvider, detailsRepositoryProvider, geocodeRepositoryProvider, getUserAddressesProvider, locationProvider, reverseGeocodeRepositoryProvider, userRepositoryProvider, prefillAddressRepositoryProvider, countryRepositoryProvider, setCountryProvider, googleApiKeyFallbackProvider, formatAddressProvider, savedOnTopABTestProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, clientIdsRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved objects without touching any provider. Unlike
   * get(), it performs no member injection, so a caller using it directly must still set the title
   * manager, screen-name manager, tracking manager and client-ids repository, for example through
   * AddressSearchViewModel_MembersInjector.
   */
  public static AddressSearchViewModel newInstance(ConfigRepository configRepository,
      LocationHistoryRepository locationHistoryRepository,
      GoogleAutocompleteRepository autocompleteRepository, DeepLinkRepository deepLinkRepository,
      GoogleDetailsRepository detailsRepository, GeocodeRepository geocodeRepository,
      GetUserAddresses getUserAddresses, UserLocationProvider locationProvider,
      ReverseGeocodeRepository reverseGeocodeRepository, UserRepository userRepository,
      PrefillAddressRepository prefillAddressRepository, CountryRepository countryRepository,
      SetCountry setCountry, String googleApiKeyFallback, AddressFormatter formatAddress,
      SavedOnTopABTest savedOnTopABTest, CoroutineContextProvider dispatchers) {
    // Passes exactly the seventeen constructor arguments in the order received; any change to the
    // AddressSearchViewModel constructor signature must be mirrored here and in get().
    return new AddressSearchViewModel(configRepository, locationHistoryRepository, autocompleteRepository, deepLinkRepository, detailsRepository, geocodeRepository, getUserAddresses, locationProvider, reverseGeocodeRepository, userRepository, prefillAddressRepository, countryRepository, setCountry, googleApiKeyFallback, formatAddress, savedOnTopABTest, dispatchers);
  }
}

package peldabex;

import addressautocomplete.usecase.GetAddressSuggestionsUseCase;
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase;
import auth.AuthStateProvider;
import config.CountryCode;
import countrymapping.CountryMapper;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import app.feature.GlobalAddressSearchFeature;
import app.feature.LocationGeolocationPreviewFeature;
import app.feature.SkipSuggestionsListFeature;
import location.geocode.GeocodeWithCountryUseCase;
import location.geocode.ReverseGeocodeAddressUseCase;
import app.location.permission.GetLastKnownLocationUseCase;
import app.location.permission.GetUserLocationUseCase;
import lv0.a_2;
import app.platform.ServiceAvailabilityChecker;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import app.userlocation.AndroidLocationWrapper;
import ws0.e_2;

/**
 * Builds the main autocomplete view model from twenty dependencies, including the recent-search
 * controller, detail checker and saved-address use case made by the other factories in this
 * package.
 */
public final class AddressScreenFactory implements e_2<PeldaBexViewModel> {
  /**
   * Field names mostly do not match their types. For example, formatterProvider holds
   * GetLastKnownLocationUseCase and timerProvider holds AndroidLocationWrapper. Use the declared
   * generic type when changing wiring.
   */
  private final a_2<CountryCode> locationProvider;

  private final a_2<AddressSearchTracker> repositoryProvider;

  private final a_2<PeldaBexRecentSearchUseCaseController> presenterProvider;

  private final a_2<GetAddressSuggestionsUseCase> configProvider;

  private final a_2<AuthStateProvider> dispatcherProvider;

  private final a_2<GetDetailsAndGeocodeUseCase> mapperProvider;

  private final a_2<AddressDetailChecker> stateProvider;

  private final a_2<GlobalAddressSearchFeature> resourceProvider;

  private final a_2<GetLastKnownLocationUseCase> formatterProvider;

  private final a_2<GeocodeWithCountryUseCase> cacheProvider;

  private final a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider;

  private final a_2<CountryMapper> storeProvider;

  /**
   * Holds the HandleSavedAddressSelectedUseCase holder, which SearchViewModelFactory can supply.
   */
  private final a_2<HandleSavedAddressSelectedUseCase> viewModelProvider;

  private final a_2<ServiceAvailabilityChecker> loggerProvider;

  private final a_2<GetUserLocationUseCase> trackerProvider;

  private final a_2<ReverseGeocodeAddressUseCase> handlerProvider;

  private final a_2<LocationGeolocationPreviewFeature> contextProvider;

  private final a_2<SkipSuggestionsListFeature> bundleProvider;

  private final a_2<AndroidLocationWrapper> timerProvider;

  private final a_2<LocationTracker> settingsProvider;

  /**
   * All twenty holders are stored as given, and none is resolved until get(). Building this
   * factory therefore does not build any dependency.
   */
  public AddressScreenFactory(a_2<CountryCode> locationProvider,
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<PeldaBexRecentSearchUseCaseController> presenterProvider,
      a_2<GetAddressSuggestionsUseCase> configProvider,
      a_2<AuthStateProvider> dispatcherProvider,
      a_2<GetDetailsAndGeocodeUseCase> mapperProvider,
      a_2<AddressDetailChecker> stateProvider,
      a_2<GlobalAddressSearchFeature> resourceProvider,
      a_2<GetLastKnownLocationUseCase> formatterProvider,
      a_2<GeocodeWithCountryUseCase> cacheProvider,
      a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      a_2<CountryMapper> storeProvider,
      a_2<HandleSavedAddressSelectedUseCase> viewModelProvider,
      a_2<ServiceAvailabilityChecker> loggerProvider,
      a_2<GetUserLocationUseCase> trackerProvider,
      a_2<ReverseGeocodeAddressUseCase> handlerProvider,
      a_2<LocationGeolocationPreviewFeature> contextProvider,
      a_2<SkipSuggestionsListFeature> bundleProvider,
      a_2<AndroidLocationWrapper> timerProvider,
      a_2<LocationTracker> settingsProvider) {
    this.locationProvider = locationProvider;
    this.repositoryProvider = repositoryProvider;
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.stateProvider = stateProvider;
    this.resourceProvider = resourceProvider;
    this.formatterProvider = formatterProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.storeProvider = storeProvider;
    this.viewModelProvider = viewModelProvider;
    this.loggerProvider = loggerProvider;
    this.trackerProvider = trackerProvider;
    this.handlerProvider = handlerProvider;
    this.contextProvider = contextProvider;
    this.bundleProvider = bundleProvider;
    this.timerProvider = timerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static AddressScreenFactory create(a_2<CountryCode> locationProvider,
      a_2<AddressSearchTracker> repositoryProvider,
      a_2<PeldaBexRecentSearchUseCaseController> presenterProvider,
      a_2<GetAddressSuggestionsUseCase> configProvider,
      a_2<AuthStateProvider> dispatcherProvider,
      a_2<GetDetailsAndGeocodeUseCase> mapperProvider,
      a_2<AddressDetailChecker> stateProvider,
      a_2<GlobalAddressSearchFeature> resourceProvider,
      a_2<GetLastKnownLocationUseCase> formatterProvider,
      a_2<GeocodeWithCountryUseCase> cacheProvider,
      a_2<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      a_2<CountryMapper> storeProvider,
      a_2<HandleSavedAddressSelectedUseCase> viewModelProvider,
      a_2<ServiceAvailabilityChecker> loggerProvider,
      a_2<GetUserLocationUseCase> trackerProvider,
      a_2<ReverseGeocodeAddressUseCase> handlerProvider,
      a_2<LocationGeolocationPreviewFeature> contextProvider,
      a_2<SkipSuggestionsListFeature> bundleProvider,
      a_2<AndroidLocationWrapper> timerProvider,
      a_2<LocationTracker> settingsProvider) {
    return new AddressScreenFactory(locationProvider, repositoryProvider, presenterProvider, configProvider, dispatcherProvider, mapperProvider, stateProvider, resourceProvider, formatterProvider, cacheProvider, clockProvider, storeProvider, viewModelProvider, loggerProvider, trackerProvider, handlerProvider, contextProvider, bundleProvider, timerProvider, settingsProvider);
  }

  /**
   * Arguments reach the view model constructor strictly by position. CountryCode comes first and
   * LocationTracker last. Every type is distinct, so a misordered edit fails to compile rather
   * than silently swapping values.
   */
  public static PeldaBexViewModel newInstance(CountryCode countryCode,
      AddressSearchTracker locationEventTracker,
      PeldaBexRecentSearchUseCaseController recentSearchUseCaseController,
      GetAddressSuggestionsUseCase addressSuggestionsUseCase,
      AuthStateProvider authStateProvider,
      GetDetailsAndGeocodeUseCase getDetailsAndGeocodeUseCase,
      AddressDetailChecker addressDetailChecker,
      GlobalAddressSearchFeature globalAddressSearchFeature,
      GetLastKnownLocationUseCase getLastKnownLocationUseCase,
      GeocodeWithCountryUseCase geocodeWithCountryUseCase,
      GetDisplayCountryFromCountryCodeUseCase getDisplayCountryFromCountryCodeUseCase,
      CountryMapper countryMapper,
      HandleSavedAddressSelectedUseCase handleSavedAddressSelectedUseCase,
      ServiceAvailabilityChecker serviceAvailabilityChecker,
      GetUserLocationUseCase getUserLocationUseCase,
      ReverseGeocodeAddressUseCase reverseGeocodeAddressUseCase,
      LocationGeolocationPreviewFeature locationGeolocationPreviewFeature,
      SkipSuggestionsListFeature skipSuggestionsListFeature,
      AndroidLocationWrapper androidLocationWrapper, LocationTracker locationTracker) {
    return new PeldaBexViewModel(countryCode, locationEventTracker, recentSearchUseCaseController, addressSuggestionsUseCase, authStateProvider, getDetailsAndGeocodeUseCase, addressDetailChecker, globalAddressSearchFeature, getLastKnownLocationUseCase, geocodeWithCountryUseCase, getDisplayCountryFromCountryCodeUseCase, countryMapper, handleSavedAddressSelectedUseCase, serviceAvailabilityChecker, getUserLocationUseCase, reverseGeocodeAddressUseCase, locationGeolocationPreviewFeature, skipSuggestionsListFeature, androidLocationWrapper, locationTracker);
  }

  @Override
  public PeldaBexViewModel get() {
    // Every holder is resolved on each get(). If the holders create new objects, each view model
    // gets its own controller, checker and saved-address use case. The holder order here must
    // mirror newInstance.
    return newInstance(locationProvider.get(), repositoryProvider.get(), presenterProvider.get(), configProvider.get(), dispatcherProvider.get(), mapperProvider.get(), stateProvider.get(), resourceProvider.get(), formatterProvider.get(), cacheProvider.get(), clockProvider.get(), storeProvider.get(), viewModelProvider.get(), loggerProvider.get(), trackerProvider.get(), handlerProvider.get(), contextProvider.get(), bundleProvider.get(), timerProvider.get(), settingsProvider.get());
  }
}

/*
 * Produces a PeldaBexViewModel from twenty dependencies. The constructor and create() store
 * Providers, get() pulls one value from each, and newInstance passes them in order to the view
 * model constructor. Three inputs are the types that sibling factories build: the recent-search
 * controller from AddressPresenterFactory, AddressDetailChecker from SearchStateFactory and
 * HandleSavedAddressSelectedUseCase from SearchViewModelFactory. Several other inputs, such as
 * CountryCode, AddressSearchTracker and GetDisplayCountryFromCountryCodeUseCase, are also
 * requested by those factories. Whether the view model and its collaborators share one object of
 * these types depends on their bindings.
 */
package peldabex;

import addressautocomplete.usecase.GetAddressSuggestionsUseCase;
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase;
import auth.AuthStateProvider;
import config.CountryCode;
import dalvetro.CountryMapper;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import app.feature.GlobalAddressSearchFeature;
import app.feature.LocationGeolocationPreviewFeature;
import app.feature.SkipSuggestionsListFeature;
import location.geocode.GeocodeWithCountryUseCase;
import location.geocode.ReverseGeocodeAddressUseCase;
import app.location.permission.GetLastKnownLocationUseCase;
import app.location.permission.GetUserLocationUseCase;
import javax.inject.Provider;
import app.platform.ServiceAvailabilityChecker;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import app.userlocation.AndroidLocationWrapper;
import dagger.internal.Factory;

public final class AddressScreenFactory implements Factory<PeldaBexViewModel> {
  /**
   * Field names here do not follow their types; this one holds CountryCode, which
   * AddressPresenterFactory and LocationSourceFactory also take.
   */
  private final Provider<CountryCode> locationProvider;

  /**
   * Holds AddressSearchTracker; SearchConfigFactory, SearchStateFactory, SearchViewModelFactory
   * and AddressSearchUseCaseFactory also take this type.
   */
  private final Provider<AddressSearchTracker> repositoryProvider;

  /**
   * Supplies the PeldaBexRecentSearchUseCaseController type that AddressPresenterFactory builds.
   */
  private final Provider<PeldaBexRecentSearchUseCaseController> presenterProvider;

  private final Provider<GetAddressSuggestionsUseCase> configProvider;

  private final Provider<AuthStateProvider> dispatcherProvider;

  private final Provider<GetDetailsAndGeocodeUseCase> mapperProvider;

  /**
   * Holds AddressDetailChecker, the type SearchStateFactory assembles from seven dependencies of
   * its own.
   */
  private final Provider<AddressDetailChecker> stateProvider;

  private final Provider<GlobalAddressSearchFeature> resourceProvider;

  private final Provider<GetLastKnownLocationUseCase> formatterProvider;

  private final Provider<GeocodeWithCountryUseCase> cacheProvider;

  /**
   * Holds GetDisplayCountryFromCountryCodeUseCase; SearchStateFactory passes the same type into
   * AddressDetailChecker.
   */
  private final Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider;

  private final Provider<CountryMapper> storeProvider;

  /**
   * Holds HandleSavedAddressSelectedUseCase, which SearchViewModelFactory builds with its own
   * controller Provider; whether that controller is the same object as the one from
   * presenterProvider depends on both bindings.
   */
  private final Provider<HandleSavedAddressSelectedUseCase> viewModelProvider;

  private final Provider<ServiceAvailabilityChecker> loggerProvider;

  private final Provider<GetUserLocationUseCase> trackerProvider;

  private final Provider<ReverseGeocodeAddressUseCase> handlerProvider;

  private final Provider<LocationGeolocationPreviewFeature> contextProvider;

  private final Provider<SkipSuggestionsListFeature> bundleProvider;

  private final Provider<AndroidLocationWrapper> timerProvider;

  /**
   * Holds LocationTracker, which AddressSearchUseCaseFactory also passes to
   * PeldaBexActivityViewModel.
   */
  private final Provider<LocationTracker> settingsProvider;

  /**
   * Stores the twenty Providers without calling any, so no dependency is built until get(); the
   * parameter order here must match create() and the argument order in get().
   */
  public AddressScreenFactory(Provider<CountryCode> locationProvider,
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<PeldaBexRecentSearchUseCaseController> presenterProvider,
      Provider<GetAddressSuggestionsUseCase> configProvider,
      Provider<AuthStateProvider> dispatcherProvider,
      Provider<GetDetailsAndGeocodeUseCase> mapperProvider,
      Provider<AddressDetailChecker> stateProvider,
      Provider<GlobalAddressSearchFeature> resourceProvider,
      Provider<GetLastKnownLocationUseCase> formatterProvider,
      Provider<GeocodeWithCountryUseCase> cacheProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      Provider<CountryMapper> storeProvider,
      Provider<HandleSavedAddressSelectedUseCase> viewModelProvider,
      Provider<ServiceAvailabilityChecker> loggerProvider,
      Provider<GetUserLocationUseCase> trackerProvider,
      Provider<ReverseGeocodeAddressUseCase> handlerProvider,
      Provider<LocationGeolocationPreviewFeature> contextProvider,
      Provider<SkipSuggestionsListFeature> bundleProvider,
      Provider<AndroidLocationWrapper> timerProvider,
      Provider<LocationTracker> settingsProvider) {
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

  /**
   * Static twin of the constructor with identical parameter order.
   */
  public static AddressScreenFactory create(Provider<CountryCode> locationProvider,
      Provider<AddressSearchTracker> repositoryProvider,
      Provider<PeldaBexRecentSearchUseCaseController> presenterProvider,
      Provider<GetAddressSuggestionsUseCase> configProvider,
      Provider<AuthStateProvider> dispatcherProvider,
      Provider<GetDetailsAndGeocodeUseCase> mapperProvider,
      Provider<AddressDetailChecker> stateProvider,
      Provider<GlobalAddressSearchFeature> resourceProvider,
      Provider<GetLastKnownLocationUseCase> formatterProvider,
      Provider<GeocodeWithCountryUseCase> cacheProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> clockProvider,
      Provider<CountryMapper> storeProvider,
      Provider<HandleSavedAddressSelectedUseCase> viewModelProvider,
      Provider<ServiceAvailabilityChecker> loggerProvider,
      Provider<GetUserLocationUseCase> trackerProvider,
      Provider<ReverseGeocodeAddressUseCase> handlerProvider,
      Provider<LocationGeolocationPreviewFeature> contextProvider,
      Provider<SkipSuggestionsListFeature> bundleProvider,
      Provider<AndroidLocationWrapper> timerProvider,
      Provider<LocationTracker> settingsProvider) {
    return new AddressScreenFactory(locationProvider, repositoryProvider, presenterProvider, configProvider, dispatcherProvider, mapperProvider, stateProvider, resourceProvider, formatterProvider, cacheProvider, clockProvider, storeProvider, viewModelProvider, loggerProvider, trackerProvider, handlerProvider, contextProvider, bundleProvider, timerProvider, settingsProvider);
  }

  /**
   * Can be called with ready values, bypassing the Providers. The view model receives its
   * arguments by position, and these parameter names differ from the field names, so match a field
   * to its argument by place. For example, stateProvider is seventh and fills
   * addressDetailChecker, viewModelProvider is thirteenth and fills
   * handleSavedAddressSelectedUseCase, and repositoryProvider is second and fills
   * locationEventTracker.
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
    // Each of the twenty providers is asked exactly once per call, left to right from
    // locationProvider to settingsProvider. If any get() throws, the providers after it are
    // skipped, no view model is built and the exception leaves this method.
    return newInstance(locationProvider.get(), repositoryProvider.get(), presenterProvider.get(), configProvider.get(), dispatcherProvider.get(), mapperProvider.get(), stateProvider.get(), resourceProvider.get(), formatterProvider.get(), cacheProvider.get(), clockProvider.get(), storeProvider.get(), viewModelProvider.get(), loggerProvider.get(), trackerProvider.get(), handlerProvider.get(), contextProvider.get(), bundleProvider.get(), timerProvider.get(), settingsProvider.get());
  }
}

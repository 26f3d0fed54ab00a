package peldabex;

import addressautocomplete.usecase.GetAddressSuggestionsUseCase;
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.LocationTracker;
import app.feature.GlobalAddressSearchFeature;
import app.feature.LocationGeolocationPreviewFeature;
import app.feature.SkipSuggestionsListFeature;
import app.location.permission.GetLastKnownLocationUseCase;
import app.location.permission.GetUserLocationUseCase;
import app.platform.ServiceAvailabilityChecker;
import app.userlocation.AndroidLocationWrapper;
import auth.AuthStateProvider;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dalvetro.CountryMapper;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import javax.annotation.processing.Generated;
import location.geocode.GeocodeWithCountryUseCase;
import location.geocode.ReverseGeocodeAddressUseCase;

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
public final class PeldaBexViewModel_Factory implements Factory<PeldaBexViewModel> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<AddressSearchTracker> locationEventTrackerProvider;

  private final Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider;

  private final Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsByTextUseCaseProvider;

  private final Provider<AuthStateProvider> authStateProvider;

  private final Provider<GetDetailsAndGeocodeUseCase> getDetailsAndGeocodeUseCaseProvider;

  private final Provider<AddressDetailChecker> addressDetailCheckerProvider;

  private final Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider;

  private final Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider;

  private final Provider<GeocodeWithCountryUseCase> forwardGeocodeAddressAndStreetNumberUseCaseProvider;

  private final Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider;

  private final Provider<CountryMapper> switchCountryUseCaseProvider;

  private final Provider<HandleSavedAddressSelectedUseCase> handleSavedAddressSelectedUseCaseProvider;

  private final Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider;

  private final Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  private final Provider<ReverseGeocodeAddressUseCase> reverseGeocodeAddressUseCaseProvider;

  private final Provider<LocationGeolocationPreviewFeature> locationGeolocationPreviewFeatureProvider;

  private final Provider<SkipSuggestionsListFeature> locationSkipSuggestionsListFeatureProvider;

  private final Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

  private final Provider<LocationTracker> locationSnowplowTrackerProvider;

  public PeldaBexViewModel_Factory(Provider<CountryCode> countryCodeProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider,
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsByTextUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GetDetailsAndGeocodeUseCase> getDetailsAndGeocodeUseCaseProvider,
      Provider<AddressDetailChecker> addressDetailCheckerProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider,
      Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider,
      Provider<GeocodeWithCountryUseCase> forwardGeocodeAddressAndStreetNumberUseCaseProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider,
      Provider<CountryMapper> switchCountryUseCaseProvider,
      Provider<HandleSavedAddressSelectedUseCase> handleSavedAddressSelectedUseCaseProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<ReverseGeocodeAddressUseCase> reverseGeocodeAddressUseCaseProvider,
      Provider<LocationGeolocationPreviewFeature> locationGeolocationPreviewFeatureProvider,
      Provider<SkipSuggestionsListFeature> locationSkipSuggestionsListFeatureProvider,
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<LocationTracker> locationSnowplowTrackerProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.locationEventTrackerProvider = locationEventTrackerProvider;
    this.recentSearchUseCaseControllerProvider = recentSearchUseCaseControllerProvider;
    this.getAddressSuggestionsByTextUseCaseProvider = getAddressSuggestionsByTextUseCaseProvider;
    this.authStateProvider = authStateProvider;
    this.getDetailsAndGeocodeUseCaseProvider = getDetailsAndGeocodeUseCaseProvider;
    this.addressDetailCheckerProvider = addressDetailCheckerProvider;
    this.locationGlobalAddressSearchFeatureProvider = locationGlobalAddressSearchFeatureProvider;
    this.getLastKnownLocationUseCaseProvider = getLastKnownLocationUseCaseProvider;
    this.forwardGeocodeAddressAndStreetNumberUseCaseProvider = forwardGeocodeAddressAndStreetNumberUseCaseProvider;
    this.getDisplayCountryFromCountryCodeUseCaseProvider = getDisplayCountryFromCountryCodeUseCaseProvider;
    this.switchCountryUseCaseProvider = switchCountryUseCaseProvider;
    this.handleSavedAddressSelectedUseCaseProvider = handleSavedAddressSelectedUseCaseProvider;
    this.mobileServicesCheckerProvider = mobileServicesCheckerProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
    this.reverseGeocodeAddressUseCaseProvider = reverseGeocodeAddressUseCaseProvider;
    this.locationGeolocationPreviewFeatureProvider = locationGeolocationPreviewFeatureProvider;
    this.locationSkipSuggestionsListFeatureProvider = locationSkipSuggestionsListFeatureProvider;
    this.androidLocationWrapperProvider = androidLocationWrapperProvider;
    this.locationSnowplowTrackerProvider = locationSnowplowTrackerProvider;
  }

  @Override
  public PeldaBexViewModel get() {
    return newInstance(countryCodeProvider.get(), locationEventTrackerProvider.get(), recentSearchUseCaseControllerProvider.get(), getAddressSuggestionsByTextUseCaseProvider.get(), authStateProvider.get(), getDetailsAndGeocodeUseCaseProvider.get(), addressDetailCheckerProvider.get(), locationGlobalAddressSearchFeatureProvider.get(), getLastKnownLocationUseCaseProvider.get(), forwardGeocodeAddressAndStreetNumberUseCaseProvider.get(), getDisplayCountryFromCountryCodeUseCaseProvider.get(), switchCountryUseCaseProvider.get(), handleSavedAddressSelectedUseCaseProvider.get(), mobileServicesCheckerProvider.get(), getUserLocationUseCaseProvider.get(), reverseGeocodeAddressUseCaseProvider.get(), locationGeolocationPreviewFeatureProvider.get(), locationSkipSuggestionsListFeatureProvider.get(), androidLocationWrapperProvider.get(), locationSnowplowTrackerProvider.get());
  }

  public static PeldaBexViewModel_Factory create(Provider<CountryCode> countryCodeProvider,
      Provider<AddressSearchTracker> locationEventTrackerProvider,
      Provider<PeldaBexRecentSearchUseCaseController> recentSearchUseCaseControllerProvider,
      Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsByTextUseCaseProvider,
      Provider<AuthStateProvider> authStateProvider,
      Provider<GetDetailsAndGeocodeUseCase> getDetailsAndGeocodeUseCaseProvider,
      Provider<AddressDetailChecker> addressDetailCheckerProvider,
      Provider<GlobalAddressSearchFeature> locationGlobalAddressSearchFeatureProvider,
      Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider,
      Provider<GeocodeWithCountryUseCase> forwardGeocodeAddressAndStreetNumberUseCaseProvider,
      Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider,
      Provider<CountryMapper> switchCountryUseCaseProvider,
      Provider<HandleSavedAddressSelectedUseCase> handleSavedAddressSelectedUseCaseProvider,
      Provider<ServiceAvailabilityChecker> mobileServicesCheckerProvider,
      Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider,
      Provider<ReverseGeocodeAddressUseCase> reverseGeocodeAddressUseCaseProvider,
      Provider<LocationGeolocationPreviewFeature> locationGeolocationPreviewFeatureProvider,
      Provider<SkipSuggestionsListFeature> locationSkipSuggestionsListFeatureProvider,
      Provider<AndroidLocationWrapper> androidLocationWrapperProvider,
      Provider<LocationTracker> locationSnowplowTrackerProvider) {
    return new PeldaBexViewModel_Factory(countryCodeProvider, locationEventTrackerProvider, recentSearchUseCaseControllerProvider, getAddressSuggestionsByTextUseCaseProvider, authStateProvider, getDetailsAndGeocodeUseCaseProvider, addressDetailCheckerProvider, locationGlobalAddressSearchFeatureProvider, getLastKnownLocationUseCaseProvider, forwardGeocodeAddressAndStreetNumberUseCaseProvider, getDisplayCountryFromCountryCodeUseCaseProvider, switchCountryUseCaseProvider, handleSavedAddressSelectedUseCaseProvider, mobileServicesCheckerProvider, getUserLocationUseCaseProvider, reverseGeocodeAddressUseCaseProvider, locationGeolocationPreviewFeatureProvider, locationSkipSuggestionsListFeatureProvider, androidLocationWrapperProvider, locationSnowplowTrackerProvider);
  }

  public static PeldaBexViewModel newInstance(CountryCode countryCode,
      AddressSearchTracker locationEventTracker,
      PeldaBexRecentSearchUseCaseController recentSearchUseCaseController,
      GetAddressSuggestionsUseCase getAddressSuggestionsByTextUseCase,
      AuthStateProvider authStateProvider, GetDetailsAndGeocodeUseCase getDetailsAndGeocodeUseCase,
      AddressDetailChecker addressDetailChecker,
      GlobalAddressSearchFeature locationGlobalAddressSearchFeature,
      GetLastKnownLocationUseCase getLastKnownLocationUseCase,
      GeocodeWithCountryUseCase forwardGeocodeAddressAndStreetNumberUseCase,
      GetDisplayCountryFromCountryCodeUseCase getDisplayCountryFromCountryCodeUseCase,
      CountryMapper switchCountryUseCase,
      HandleSavedAddressSelectedUseCase handleSavedAddressSelectedUseCase,
      ServiceAvailabilityChecker mobileServicesChecker,
      GetUserLocationUseCase getUserLocationUseCase,
      ReverseGeocodeAddressUseCase reverseGeocodeAddressUseCase,
      LocationGeolocationPreviewFeature locationGeolocationPreviewFeature,
      SkipSuggestionsListFeature locationSkipSuggestionsListFeature,
      AndroidLocationWrapper androidLocationWrapper, LocationTracker locationSnowplowTracker) {
    return new PeldaBexViewModel(countryCode, locationEventTracker, recentSearchUseCaseController, getAddressSuggestionsByTextUseCase, authStateProvider, getDetailsAndGeocodeUseCase, addressDetailChecker, locationGlobalAddressSearchFeature, getLastKnownLocationUseCase, forwardGeocodeAddressAndStreetNumberUseCase, getDisplayCountryFromCountryCodeUseCase, switchCountryUseCase, handleSavedAddressSelectedUseCase, mobileServicesChecker, getUserLocationUseCase, reverseGeocodeAddressUseCase, locationGeolocationPreviewFeature, locationSkipSuggestionsListFeature, androidLocationWrapper, locationSnowplowTracker);
  }
}

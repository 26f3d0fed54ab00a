package app.di3;

import account.store.AuthProvider;
import addressautocomplete.usecase.GetAddressDetailsUseCase;
import addressautocomplete.usecase.GetAddressDetailsUseCase_Factory;
import addressautocomplete.usecase.GetAddressSuggestionsUseCase;
import addressautocomplete.usecase.GetAddressSuggestionsUseCase_Factory;
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase;
import addressautocomplete.usecase.GetDetailsAndGeocodeUseCase_Factory;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineNumberSelector_Factory;
import app.address3.AddressLineSelector;
import app.address3.AddressLineSelector_Factory;
import app.address3.CountryRecentSearchFields;
import app.address3.CountryRecentSearchFields_Factory;
import app.address3.SearchQueryFields;
import app.address3.SearchQueryFields_Factory;
import app.addressautocomplete.AddressAutocompleteClient;
import app.addressautocomplete.AddressAutocompleteClient_Factory;
import app.addressautocomplete2.AddressAutocompleteRepository;
import app.addressautocomplete2.AddressAutocompleteRepository_Factory;
import app.addresssearch.tracking.AddressSearchTracker;
import app.addresssearch.tracking.AddressSearchTracker_Factory;
import app.addresssearch.tracking.LocationTracker;
import app.addresssearch.tracking.LocationTracker_Factory;
import app.analytics.facebook.FacebookWrapper;
import app.analytics2.AnalyticsListener;
import app.auth.AuthEventDispatcher;
import app.auth.repository.LogoutRepository;
import app.auth.repository.LogoutRepository_Factory;
import app.consumer.local.RestaurantMapModule_Factory;
import app.consumer.repository.ConsumerRepository;
import app.consumer.repository.ConsumerRepository_Factory;
import app.consumer.uk.ConsumerClient;
import app.crashlog.CrashLogger;
import app.cyridor.PinnedConsumerAddressRepository;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;
import app.factory.NonCachedLocationFlagProvider;
import app.factory.NonCachedLocationFlagProvider_Factory;
import app.feature.AuCheckoutAddressFeature;
import app.feature.AuCheckoutAddressFeature_Factory;
import app.feature.FeatureToggle;
import app.feature.GlobalAddressSearchFeature;
import app.feature.GlobalAddressSearchFeature_Factory;
import app.feature.LocationGeolocationPreviewFeature;
import app.feature.LocationGeolocationPreviewFeature_Factory;
import app.feature.SkipSuggestionsListFeature;
import app.feature.SkipSuggestionsListFeature_Factory;
import app.feature.SnowplowLocationFeature;
import app.feature.SnowplowLocationFeature_Factory;
import app.firebase.TrackerChannel;
import app.location.permission.GetLastKnownLocationUseCase;
import app.location.permission.GetLastKnownLocationUseCase_Factory;
import app.location.permission.GetUserLocationUseCase;
import app.location.permission.GetUserLocationUseCase_Factory;
import app.location.permission.LocationActivityResultHelper;
import app.location.permission.LocationActivityResultHelper_Factory;
import app.location.permission.LocationErrorHandler_Factory;
import app.location.permission.LocationPermissionFlow_Factory;
import app.location.settings.AllowVagueAddressesForDeliveryFeature;
import app.location.settings.AllowVagueAddressesForDeliveryFeature_Factory;
import app.location.settings.LocationCollectionFlag;
import app.location.settings.LocationCollectionFlag_Factory;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.restart.RestartDispatcher_Factory;
import app.settings.AppSettingsDispatcher_Factory;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.AndroidLocationWrapper_Factory;
import app.viewmodel.ViewModelFactory;
import appconfig.JetBuildConfig;
import auth.AuthStateProvider;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.renvalio.location.api.addressautocomplete.service.AddressAutocompleteService;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.peldabex.PeldaBexActivity;
import com.renvalio.peldabex.PeldaBexActivity_MembersInjector;
import config.AppConfiguration;
import config.AppInfo;
import config.Brand2;
import config.CountryCode;
import coroutines.AppCoroutineScope;
import coroutines.CoroutineContexts;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dalvetro.CountryCodeMapper_Factory;
import dalvetro.CountryMapper;
import dalvetro.CountryMapper_Factory;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase;
import dalvetro.config.GetDisplayCountryFromCountryCodeUseCase_Factory;
import dalvetro.config.SupportedExternalBraneNexConfig;
import dalvetro.config.SupportedExternalBraneNexConfig_Factory;
import dalvetro.config.SupportedInternalBraneNexConfig;
import dalvetro.config.SupportedInternalBraneNexConfig_Factory;
import debug.ConfigStore;
import debug.ConfigStore_Factory;
import geocoding.GeocodingMapper;
import geocoding.JetGeolocationServiceClient;
import geocoding.JetGeolocationServiceClient_Factory;
import geocoding2.GeolocationRepository;
import geocoding2.GeolocationRepository_Factory;
import geolocation.di.GeolocationModule_ProvideCountryRepositoryFactory;
import geolocation.di.GeolocationModule_ProvideGeolocationServiceFactory;
import geolocation.di.GeolocationModule_ProvideRetrofitFactory;
import java.util.Map;
import javax.annotation.processing.Generated;
import kirk.logging.Kirk;
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase;
import location.geocode.ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory;
import location.geocode.ForwardGeocodeAddressLinesUseCase;
import location.geocode.ForwardGeocodeAddressLinesUseCase_Factory;
import location.geocode.GeocodeWithCountryUseCase;
import location.geocode.GeocodeWithCountryUseCase_Factory;
import location.geocode.ReverseGeocodeAddressUseCase;
import location.geocode.ReverseGeocodeAddressUseCase_Factory;
import location.info.LocationLogger;
import location.info.LocationLogger_Factory;
import okhttp3.OkHttpClient;
import peldabex.AddressDetailChecker;
import peldabex.AddressDetailChecker_Factory;
import peldabex.AddressStateMapper;
import peldabex.AddressStateMapper_Factory;
import peldabex.CountryCodeResolver;
import peldabex.CountryCodeResolver_Factory;
import peldabex.HandleSavedAddressSelectedUseCase;
import peldabex.HandleSavedAddressSelectedUseCase_Factory;
import peldabex.PeldaBexActivityViewModel;
import peldabex.PeldaBexActivityViewModel_Factory;
import peldabex.PeldaBexRecentSearchUseCaseController;
import peldabex.PeldaBexRecentSearchUseCaseController_Factory;
import peldabex.PeldaBexViewModel;
import peldabex.PeldaBexViewModel_Factory;
import recentsearch.RecentSearchManager;
import retrofit2.Retrofit;
import session.SessionCleaner;
import session.SessionCleaner_Factory;
import usecase.DeleteRecentSearchUseCase;
import usecase.DeleteRecentSearchUseCase_Factory;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import usecase.GetRecentSearchesUseCase;
import usecase.GetRecentSearchesUseCase_Factory;
import usecase.SaveRecentSearchUseCase;
import usecase.SaveRecentSearchUseCase_Factory;
import xs.AuthEventLogger;
import xs.AuthEventLogger_Factory;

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
public final class DaggerAutocompleteComponent {
  private DaggerAutocompleteComponent() {
  }

  public static AutocompleteComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AutocompleteComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder container(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AutocompleteComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new AutocompleteComponentImpl(new DataModule(), appComponent, activity);
    }
  }

  private static final class AutocompleteComponentImpl implements AutocompleteComponent {
    private final AutocompleteComponentImpl autocompleteComponentImpl = this;

    Provider<CountryCode> countryCodeProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<AddressSearchTracker> addressSearchTrackerProvider;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

    Provider<GetRecentSearchesUseCase> getRecentSearchesUseCaseProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<DeleteRecentSearchUseCase> deleteRecentSearchUseCaseProvider;

    Provider<AddressLineNumberSelector> addressLineNumberSelectorProvider;

    Provider<AddressLineSelector> addressLineSelectorProvider;

    Provider<SearchQueryFields> searchQueryFieldsProvider;

    Provider<CountryRecentSearchFields> countryRecentSearchFieldsProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<ConsumerClient> provideConsumerClientProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<AppPreferences> appPreferencesProvider;

    Provider<ConsumerRepository> consumerRepositoryProvider;

    Provider<PeldaBexRecentSearchUseCaseController> peldaBexRecentSearchUseCaseControllerProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<AddressAutocompleteService> addressAutocompleteServiceProvider;

    Provider<AddressAutocompleteClient> addressAutocompleteClientProvider;

    Provider<Kirk> kirkProvider;

    Provider<LocationLogger> locationLoggerProvider;

    Provider<AddressAutocompleteRepository> addressAutocompleteRepositoryProvider;

    Provider<GetAddressSuggestionsUseCase> getAddressSuggestionsUseCaseProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<GetAddressDetailsUseCase> getAddressDetailsUseCaseProvider;

    Provider<OkHttpClient> okHttpClientProvider;

    Provider<Retrofit> provideRetrofitProvider;

    Provider<JetGeolocationService> provideGeolocationServiceProvider;

    Provider<GeocodingMapper> provideCountryRepositoryProvider;

    Provider<JetGeolocationServiceClient> jetGeolocationServiceClientProvider;

    Provider<GeolocationRepository> geolocationRepositoryProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<GlobalAddressSearchFeature> globalAddressSearchFeatureProvider;

    Provider<ForwardGeocodeAddressLinesUseCase> forwardGeocodeAddressLinesUseCaseProvider;

    Provider<GetDetailsAndGeocodeUseCase> getDetailsAndGeocodeUseCaseProvider;

    Provider<LocationCollectionFlag> locationCollectionFlagProvider;

    Provider<AllowVagueAddressesForDeliveryFeature> allowVagueAddressesForDeliveryFeatureProvider;

    Provider<Brand2> brandProvider;

    Provider<JetBuildConfig> buildConfigProvider;

    Provider<SupportedInternalBraneNexConfig> supportedInternalBraneNexConfigProvider;

    Provider<SupportedExternalBraneNexConfig> supportedExternalBraneNexConfigProvider;

    Provider<GetDisplayCountryFromCountryCodeUseCase> getDisplayCountryFromCountryCodeUseCaseProvider;

    Provider<AddressStateMapper> addressStateMapperProvider;

    Provider<CountryCodeResolver> countryCodeResolverProvider;

    Provider<AddressDetailChecker> addressDetailCheckerProvider;

    Provider<Context> contextProvider;

    Provider<NonCachedLocationFlagProvider> nonCachedLocationFlagProvider;

    Provider<AndroidLocationWrapper> androidLocationWrapperProvider;

    Provider<Application> applicationProvider;

    Provider<AppInfo> appInfoProvider;

    Provider<DebugPreferences> debugPreferencesProvider;

    Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

    Provider<GetLastKnownLocationUseCase> getLastKnownLocationUseCaseProvider;

    Provider<GeocodeWithCountryUseCase> geocodeWithCountryUseCaseProvider;

    Provider<AuthProvider> authProvider;

    Provider<AuthEventDispatcher> authEventDispatcherProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<FacebookWrapper> facebookWrapperProvider;

    Provider<SessionCleaner> sessionCleanerProvider;

    Provider<AuthEventLogger> authEventLoggerProvider;

    Provider<LogoutRepository> logoutRepositoryProvider;

    Provider<SharedPreferences> sharedPreferencesProvider;

    Provider<ConfigStore> configStoreProvider;

    Provider<CountryMapper> countryMapperProvider;

    Provider<PinnedConsumerAddressRepository> pinnedConsumerAddressRepositoryProvider;

    Provider<ForwardAndSaveGeocodeDeliveryAddressUseCase> forwardAndSaveGeocodeDeliveryAddressUseCaseProvider;

    Provider<AuCheckoutAddressFeature> auCheckoutAddressFeatureProvider;

    Provider<HandleSavedAddressSelectedUseCase> handleSavedAddressSelectedUseCaseProvider;

    Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

    Provider<ReverseGeocodeAddressUseCase> reverseGeocodeAddressUseCaseProvider;

    Provider<LocationGeolocationPreviewFeature> locationGeolocationPreviewFeatureProvider;

    Provider<SkipSuggestionsListFeature> skipSuggestionsListFeatureProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<SnowplowLocationFeature> snowplowLocationFeatureProvider;

    Provider<LocationTracker> locationTrackerProvider;

    Provider<PeldaBexViewModel> peldaBexViewModelProvider;

    Provider<ViewModel> peldaBexViewModelProvider2;

    Provider<AppCoroutineScope> appCoroutineScopeProvider;

    Provider<LocationActivityResultHelper> locationActivityResultHelperProvider;

    Provider<PeldaBexActivityViewModel> peldaBexActivityViewModelProvider;

    Provider<ViewModel> peldaBexActivityViewModelProvider2;

    AutocompleteComponentImpl(DataModule dataModuleParam, AppComponent appComponentParam,
        Activity activityParam) {

      initialize(dataModuleParam, appComponentParam, activityParam);
      initialize2(dataModuleParam, appComponentParam, activityParam);
      initialize3(dataModuleParam, appComponentParam, activityParam);
      initialize4(dataModuleParam, appComponentParam, activityParam);

    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(PeldaBexViewModel.class, peldaBexViewModelProvider2, PeldaBexActivityViewModel.class, peldaBexActivityViewModelProvider2);
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataModule dataModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.addressSearchTrackerProvider = AddressSearchTracker_Factory.create(analyticsListenerProvider);
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.saveRecentSearchUseCaseProvider = SaveRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.getRecentSearchesUseCaseProvider = GetRecentSearchesUseCase_Factory.create(recentSearchManagerProvider);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.deleteRecentSearchUseCaseProvider = DeleteRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.addressLineNumberSelectorProvider = AddressLineNumberSelector_Factory.create(countryCodeProvider);
      this.addressLineSelectorProvider = AddressLineSelector_Factory.create(countryCodeProvider);
      this.searchQueryFieldsProvider = SearchQueryFields_Factory.create(countryCodeProvider);
      this.countryRecentSearchFieldsProvider = CountryRecentSearchFields_Factory.create(countryCodeProvider);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.provideConsumerClientProvider = DataModule_ProvideConsumerClientFactory.create(dataModuleParam, countryCodeProvider, retrofitProvider, appConfigurationProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
      this.consumerRepositoryProvider = ConsumerRepository_Factory.create(provideConsumerClientProvider, RestaurantMapModule_Factory.create(), coroutineContextsProvider, appPreferencesProvider);
      this.peldaBexRecentSearchUseCaseControllerProvider = PeldaBexRecentSearchUseCaseController_Factory.create(saveRecentSearchUseCaseProvider, getRecentSearchesUseCaseProvider, getLatestRecentSearchUseCaseProvider, deleteRecentSearchUseCaseProvider, addressLineNumberSelectorProvider, addressLineSelectorProvider, searchQueryFieldsProvider, countryRecentSearchFieldsProvider, consumerRepositoryProvider, countryCodeProvider);
      this.addressAutocompleteServiceProvider = AutocompleteModule_AddressAutocompleteServiceFactory.create(retrofitProvider);
      this.addressAutocompleteClientProvider = AddressAutocompleteClient_Factory.create(addressAutocompleteServiceProvider);
      this.kirkProvider = new KirkProvider(appComponentParam);
      this.locationLoggerProvider = LocationLogger_Factory.create(kirkProvider);
      this.addressAutocompleteRepositoryProvider = AddressAutocompleteRepository_Factory.create(coroutineContextsProvider, addressAutocompleteClientProvider, locationLoggerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final DataModule dataModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      this.getAddressSuggestionsUseCaseProvider = GetAddressSuggestionsUseCase_Factory.create(addressAutocompleteRepositoryProvider, countryCodeProvider);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.getAddressDetailsUseCaseProvider = GetAddressDetailsUseCase_Factory.create(addressAutocompleteRepositoryProvider, countryCodeProvider);
      this.okHttpClientProvider = new OkHttpClientProvider(appComponentParam);
      this.provideRetrofitProvider = GeolocationModule_ProvideRetrofitFactory.create(okHttpClientProvider, appConfigurationProvider);
      this.provideGeolocationServiceProvider = GeolocationModule_ProvideGeolocationServiceFactory.create(provideRetrofitProvider);
      this.provideCountryRepositoryProvider = GeolocationModule_ProvideCountryRepositoryFactory.create(countryCodeProvider);
      this.jetGeolocationServiceClientProvider = JetGeolocationServiceClient_Factory.create(provideGeolocationServiceProvider, provideCountryRepositoryProvider);
      this.geolocationRepositoryProvider = GeolocationRepository_Factory.create(coroutineContextsProvider, jetGeolocationServiceClientProvider, locationLoggerProvider, countryCodeProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.globalAddressSearchFeatureProvider = GlobalAddressSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.forwardGeocodeAddressLinesUseCaseProvider = ForwardGeocodeAddressLinesUseCase_Factory.create(geolocationRepositoryProvider, globalAddressSearchFeatureProvider);
      this.getDetailsAndGeocodeUseCaseProvider = GetDetailsAndGeocodeUseCase_Factory.create(coroutineContextsProvider, getAddressDetailsUseCaseProvider, forwardGeocodeAddressLinesUseCaseProvider);
      this.locationCollectionFlagProvider = LocationCollectionFlag_Factory.create(featureFlagFactoryProvider);
      this.allowVagueAddressesForDeliveryFeatureProvider = AllowVagueAddressesForDeliveryFeature_Factory.create(featureFlagFactoryProvider);
      this.brandProvider = new BrandProvider(appComponentParam);
      this.buildConfigProvider = new BuildConfigProvider(appComponentParam);
      this.supportedInternalBraneNexConfigProvider = SupportedInternalBraneNexConfig_Factory.create(brandProvider, buildConfigProvider);
      this.supportedExternalBraneNexConfigProvider = SupportedExternalBraneNexConfig_Factory.create(countryCodeProvider, supportedInternalBraneNexConfigProvider, buildConfigProvider);
      this.getDisplayCountryFromCountryCodeUseCaseProvider = GetDisplayCountryFromCountryCodeUseCase_Factory.create(countryCodeProvider, CountryCodeMapper_Factory.create(), supportedInternalBraneNexConfigProvider, coroutineContextsProvider, supportedExternalBraneNexConfigProvider);
      this.addressStateMapperProvider = AddressStateMapper_Factory.create(addressSearchTrackerProvider);
      this.countryCodeResolverProvider = CountryCodeResolver_Factory.create(countryCodeProvider);
      this.addressDetailCheckerProvider = AddressDetailChecker_Factory.create(addressSearchTrackerProvider, locationCollectionFlagProvider, allowVagueAddressesForDeliveryFeatureProvider, getDisplayCountryFromCountryCodeUseCaseProvider, globalAddressSearchFeatureProvider, addressStateMapperProvider, countryCodeResolverProvider);
      this.contextProvider = new ContextProvider(appComponentParam);
      this.nonCachedLocationFlagProvider = NonCachedLocationFlagProvider_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final DataModule dataModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      this.androidLocationWrapperProvider = AndroidLocationWrapper_Factory.create(contextProvider, locationLoggerProvider, nonCachedLocationFlagProvider);
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appInfoProvider = new AppInfoProvider(appComponentParam);
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponentParam);
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(applicationProvider, appInfoProvider, debugPreferencesProvider);
      this.getLastKnownLocationUseCaseProvider = GetLastKnownLocationUseCase_Factory.create(androidLocationWrapperProvider, serviceAvailabilityCheckerProvider);
      this.geocodeWithCountryUseCaseProvider = GeocodeWithCountryUseCase_Factory.create(geolocationRepositoryProvider, countryCodeProvider);
      this.authProvider = new AuthProviderProvider(appComponentParam);
      this.authEventDispatcherProvider = new AuthEventDispatcherProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.facebookWrapperProvider = new FacebookWrapperProvider(appComponentParam);
      this.sessionCleanerProvider = SessionCleaner_Factory.create(applicationProvider, crashLoggerProvider, facebookWrapperProvider);
      this.authEventLoggerProvider = AuthEventLogger_Factory.create(kirkProvider, crashLoggerProvider);
      this.logoutRepositoryProvider = LogoutRepository_Factory.create(authProvider, authEventDispatcherProvider, sessionCleanerProvider, coroutineContextsProvider, authEventLoggerProvider);
      this.sharedPreferencesProvider = new SharedPreferencesProvider(appComponentParam);
      this.configStoreProvider = ConfigStore_Factory.create(contextProvider);
      this.countryMapperProvider = CountryMapper_Factory.create(authStateProvider, logoutRepositoryProvider, appPreferencesProvider, sharedPreferencesProvider, debugPreferencesProvider, configStoreProvider, coroutineContextsProvider, buildConfigProvider);
      this.pinnedConsumerAddressRepositoryProvider = new PinnedConsumerAddressRepositoryProvider(appComponentParam);
      this.forwardAndSaveGeocodeDeliveryAddressUseCaseProvider = ForwardAndSaveGeocodeDeliveryAddressUseCase_Factory.create(geolocationRepositoryProvider, saveRecentSearchUseCaseProvider, addressLineSelectorProvider, addressSearchTrackerProvider);
      this.auCheckoutAddressFeatureProvider = AuCheckoutAddressFeature_Factory.create(featureFlagFactoryProvider, countryCodeProvider);
      this.handleSavedAddressSelectedUseCaseProvider = HandleSavedAddressSelectedUseCase_Factory.create(addressSearchTrackerProvider, pinnedConsumerAddressRepositoryProvider, peldaBexRecentSearchUseCaseControllerProvider, forwardAndSaveGeocodeDeliveryAddressUseCaseProvider, auCheckoutAddressFeatureProvider);
      this.getUserLocationUseCaseProvider = GetUserLocationUseCase_Factory.create(androidLocationWrapperProvider, appPreferencesProvider);
      this.reverseGeocodeAddressUseCaseProvider = ReverseGeocodeAddressUseCase_Factory.create(geolocationRepositoryProvider, addressSearchTrackerProvider);
      this.locationGeolocationPreviewFeatureProvider = LocationGeolocationPreviewFeature_Factory.create(featureFlagFactoryProvider);
      this.skipSuggestionsListFeatureProvider = SkipSuggestionsListFeature_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final DataModule dataModuleParam, final AppComponent appComponentParam,
        final Activity activityParam) {
      this.trackerChannelProvider = new TrackerChannelProvider(appComponentParam);
      this.snowplowLocationFeatureProvider = SnowplowLocationFeature_Factory.create(featureFlagFactoryProvider);
      this.locationTrackerProvider = LocationTracker_Factory.create(trackerChannelProvider, snowplowLocationFeatureProvider, getLatestRecentSearchUseCaseProvider);
      this.peldaBexViewModelProvider = PeldaBexViewModel_Factory.create(countryCodeProvider, addressSearchTrackerProvider, peldaBexRecentSearchUseCaseControllerProvider, getAddressSuggestionsUseCaseProvider, authStateProvider, getDetailsAndGeocodeUseCaseProvider, addressDetailCheckerProvider, globalAddressSearchFeatureProvider, getLastKnownLocationUseCaseProvider, geocodeWithCountryUseCaseProvider, getDisplayCountryFromCountryCodeUseCaseProvider, countryMapperProvider, handleSavedAddressSelectedUseCaseProvider, serviceAvailabilityCheckerProvider, getUserLocationUseCaseProvider, reverseGeocodeAddressUseCaseProvider, locationGeolocationPreviewFeatureProvider, skipSuggestionsListFeatureProvider, androidLocationWrapperProvider, locationTrackerProvider);
      this.peldaBexViewModelProvider2 = AutocompleteModule_PeldaBexViewModelFactory.create(peldaBexViewModelProvider);
      this.appCoroutineScopeProvider = new AppCoroutineScopeProvider(appComponentParam);
      this.locationActivityResultHelperProvider = LocationActivityResultHelper_Factory.create(appPreferencesProvider, androidLocationWrapperProvider, AppSettingsDispatcher_Factory.create(), coroutineContextsProvider, appCoroutineScopeProvider);
      this.peldaBexActivityViewModelProvider = PeldaBexActivityViewModel_Factory.create(LocationErrorHandler_Factory.create(), LocationPermissionFlow_Factory.create(), locationActivityResultHelperProvider, RestartDispatcher_Factory.create(), addressSearchTrackerProvider, locationTrackerProvider);
      this.peldaBexActivityViewModelProvider2 = AutocompleteModule_PeldaBexActivityViewModelFactory.create(peldaBexActivityViewModelProvider);
    }

    @Override
    public void inject(PeldaBexActivity activity) {
      injectPeldaBexActivity(activity);
    }

    @CanIgnoreReturnValue
    private PeldaBexActivity injectPeldaBexActivity(PeldaBexActivity instance) {
      PeldaBexActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class CountryCodeProvider implements Provider<CountryCode> {
      private final AppComponent appComponent;

      CountryCodeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CountryCode get() {
        return Preconditions.checkNotNullFromComponent(appComponent.countryCode());
      }
    }

    private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
      private final AppComponent appComponent;

      AnalyticsListenerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsListener get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsListener());
      }
    }

    private static final class RecentSearchManagerProvider implements Provider<RecentSearchManager> {
      private final AppComponent appComponent;

      RecentSearchManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RecentSearchManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager());
      }
    }

    private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
      private final AppComponent appComponent;

      AppConfigurationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppConfiguration get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appConfiguration());
      }
    }

    private static final class CoroutineContextsProvider implements Provider<CoroutineContexts> {
      private final AppComponent appComponent;

      CoroutineContextsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CoroutineContexts get() {
        return Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts());
      }
    }

    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final AppComponent appComponent;

      AppPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
      }
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final AppComponent appComponent;

      RetrofitProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(appComponent.retrofit());
      }
    }

    private static final class KirkProvider implements Provider<Kirk> {
      private final AppComponent appComponent;

      KirkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Kirk get() {
        return Preconditions.checkNotNullFromComponent(appComponent.kirk());
      }
    }

    private static final class AuthStateProviderProvider implements Provider<AuthStateProvider> {
      private final AppComponent appComponent;

      AuthStateProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthStateProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authStateProvider());
      }
    }

    private static final class OkHttpClientProvider implements Provider<OkHttpClient> {
      private final AppComponent appComponent;

      OkHttpClientProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(appComponent.okHttpClient());
      }
    }

    private static final class FeatureFlagFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
      private final AppComponent appComponent;

      FeatureFlagFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureToggle.FeatureFlagFactory get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory());
      }
    }

    private static final class BrandProvider implements Provider<Brand2> {
      private final AppComponent appComponent;

      BrandProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Brand2 get() {
        return Preconditions.checkNotNullFromComponent(appComponent.brand());
      }
    }

    private static final class BuildConfigProvider implements Provider<JetBuildConfig> {
      private final AppComponent appComponent;

      BuildConfigProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public JetBuildConfig get() {
        return Preconditions.checkNotNullFromComponent(appComponent.buildConfig());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(appComponent.context());
      }
    }

    private static final class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.application());
      }
    }

    private static final class AppInfoProvider implements Provider<AppInfo> {
      private final AppComponent appComponent;

      AppInfoProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppInfo get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appInfo());
      }
    }

    private static final class DebugPreferencesProvider implements Provider<DebugPreferences> {
      private final AppComponent appComponent;

      DebugPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DebugPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.debugPreferences());
      }
    }

    private static final class AuthProviderProvider implements Provider<AuthProvider> {
      private final AppComponent appComponent;

      AuthProviderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthProvider get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authProvider());
      }
    }

    private static final class AuthEventDispatcherProvider implements Provider<AuthEventDispatcher> {
      private final AppComponent appComponent;

      AuthEventDispatcherProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthEventDispatcher get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher());
      }
    }

    private static final class CrashLoggerProvider implements Provider<CrashLogger> {
      private final AppComponent appComponent;

      CrashLoggerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CrashLogger get() {
        return Preconditions.checkNotNullFromComponent(appComponent.crashLogger());
      }
    }

    private static final class FacebookWrapperProvider implements Provider<FacebookWrapper> {
      private final AppComponent appComponent;

      FacebookWrapperProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FacebookWrapper get() {
        return Preconditions.checkNotNullFromComponent(appComponent.facebookWrapper());
      }
    }

    private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
      private final AppComponent appComponent;

      SharedPreferencesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences());
      }
    }

    private static final class PinnedConsumerAddressRepositoryProvider implements Provider<PinnedConsumerAddressRepository> {
      private final AppComponent appComponent;

      PinnedConsumerAddressRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PinnedConsumerAddressRepository get() {
        return Preconditions.checkNotNullFromComponent(appComponent.pinnedConsumerAddressRepository());
      }
    }

    private static final class TrackerChannelProvider implements Provider<TrackerChannel> {
      private final AppComponent appComponent;

      TrackerChannelProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackerChannel get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackerChannel());
      }
    }

    private static final class AppCoroutineScopeProvider implements Provider<AppCoroutineScope> {
      private final AppComponent appComponent;

      AppCoroutineScopeProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AppCoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(appComponent.appCoroutineScope());
      }
    }
  }
}

/*
 * Wires the dependencies of SearchResultsActivity from an AppComponent and the current Activity. A
 * builder checks that both are set and creates one SearchComponentImpl. Its constructor runs
 * initialize, which sets up the providers for the cookies dialog and bottom navigation view
 * models, a lazily created credentials requester and one BasketIndicatorStateManager. On inject,
 * injectSearchResults calls private provide methods that mostly construct new objects on each call
 * and read app-wide objects from the AppComponent. Only three fields cache their value, through
 * DoubleCheck or SingleCheck, so one injection can hold several objects of the same type.
 */
package app.search.di;

import android.app.Activity;
import android.content.SharedPreferences;

import com.braze.Braze;
import com.renvalio.authorization.api.accounts.service.global.GlobalAuthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.global.GlobalUnauthenticatedAccountService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountKongService;
import com.renvalio.authorization.api.accounts.service.intl.IntlAccountService;
import com.renvalio.authorization.api.authentication.AuthenticationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationService;
import com.renvalio.authorization.api.authorize.service.AuthorizationSmartGatewayService;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.basketapi.network.api.RestaurantInfoService;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;
import com.renvalio.serp.screen.model.network.api.CyleRexService;
import com.renvalio.serp.screen.model.network.api.CyleRexSuggestionsService;
import com.renvalio.serp.screen.model.network.api.RestaurantSearchV2Service;
import com.renvalio.serp.screen.model.network.api.RestaurantTrackerApiService;
import com.renvalio.serp.screen.ui.SearchResultsActivity;

import app.auth.repository.AccountRepository;
import account.client.GlobalAccountClient;
import appconfig.IntlOrUkServiceSelector;
import app.di4.AuthenticatedAccountServiceFactory;
import app.di4.AuthenticationServiceFactory;
import app.di4.AuthorizationServiceFactory;
import app.di4.AuthorizationSmartGatewayServiceFactory;
import app.di4.AuthorizationModule;
import app.di4.GlobalUnauthenticatedAccountServiceFactory;
import app.di4.IntlAccountKongServiceFactory;
import app.di4.IntlAccountServiceFactory;
import app.auth.social.SocialProvidersSource;
import app.auth.social.AuthenticationResultResolver;
import app.auth.social.IntlAccountServiceClient;
import app.errors.AddressModule;
import app.alcohol.NorviRexPolicy;
import app.exclusion.NorviRexRule;
import app.exclusion.SelfExclusionChecker;
import app.analytics2.AnalyticsListener;
import app.analytics2.OptionalTrackingManager;
import app.bravania.ShowZalleFenUseCase;
import app.bravania.BasketIndicatorStateManager;
import app.braze.setup.BrazeModule_ProvideBrazeInstanceFactory;
import app.braze.setup.BrazeModule;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.feature.AlcoholSelfExclusionFeature;
import app.feature.AssistantChatFeature;
import app.feature.AssistantExitFeedbackFeature;
import app.feature.AssistantHttpStreamingFeature;
import app.feature.AssistantInChatFeedbackFeature;
import app.feature.AutoLoginSmartLockFeature;
import app.feature.DataConsentFeature;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.InFlightOrderFeature;
import app.feature.JetPlusExperienceFeature;
import app.feature.LoaderFactory;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuMultiLanguageFeature;
import app.feature.NewSettingsScreenFeature;
import app.feature.ProcessorFactory;
import app.feature.GooglePlacesSearchFeatureFactory;
import app.feature.RewardsFeatureFactory;
import app.feature.RewardsFeature;
import app.feature.SerializerFactory;
import app.feature.SnowplowLocationFeature;
import app.feature.ValreNiaFeature;
import app.firebase.TrackerChannel;
import app.navigation.DestinationRouter;
import app.order.api.OrderApi;
import app.orders.datasource.OrderDataSource;
import conversation.request.ConversationRequestFactory;
import app.orders.mapper2.AddressInfoMapper;
import app.orders.mapper2.AdjustmentMapper;
import app.orders.mapper2.BasketInfoItemMapper;
import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.BasketSummaryItemMapper;
import app.orders.mapper2.BasketSummaryMapper;
import app.orders.mapper2.BulkDiscountItemMapper;
import app.orders.mapper2.CapabilitiesMapper;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.CuisineMapper;
import app.orders.mapper2.DateTimeRangeMapper;
import app.orders.mapper2.DineInInformationMapper;
import app.orders.mapper2.DiscountItemMapper;
import app.orders.mapper2.DiscountsMapper;
import app.orders.mapper2.DriverTrackingMapper;
import app.orders.mapper2.FeesMapper;
import app.orders.mapper2.GeoPositionMapper;
import app.orders.mapper2.GroupSummaryMapper;
import app.orders.mapper2.ImageMapper;
import app.orders.mapper2.MealAccessoryMapper;
import app.orders.mapper2.MealPartMapper;
import app.orders.mapper2.NotesMapper;
import app.orders.mapper2.NotificationsInfoMapper;
import app.orders.mapper2.OfferMapper;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.OrderRouteActivityMapper;
import app.orders.mapper2.ParticipantMapper;
import app.orders.mapper2.PaymentAdjustmentMapper;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.PaymentItemMapper;
import app.orders.mapper2.RefundDetailsMapper;
import app.orders.mapper2.RestaurantImagesMapper;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.RouteMapper;
import app.orders.mapper2.ScoresMapper;
import app.orders.mapper2.StatusHistoryItemMapper;
import app.orders.mapper2.StatusInfoMapper;
import app.orders.mapper2.StatusMapper;
import app.orders.mapper2.StatusUpcomingItemMapper;
import app.orders.mapper2.TaxItemMapper;
import app.orders.mapper2.TipItemMapper;
import app.orders.mapper2.TotalsMapper;
import app.orders.mapper2.TrackingInfoMapper;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderMapper;
import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.ScoresRequestBodyFactory;
import app.orders3.GetInFlightOrderUseCase;
import app.orders3.GetMostRecentCompletedOrderUseCase;
import app.search.injection.SearchResultsInjector;
import chat.AssistantChatAvailability;
import app.promo.tuesday.TuesdayPromoChecker;
import cylerex.PredictiveCyleRexGate;
import app.viewmodel.ViewModelFactory;
import app.viewmodel.ViewModelMapFactory;
import applocale.LanguageTagProvider;
import app.assistant2.AssistantConfigProvider;
import app.assistant2.AssistantNavigator;
import app.chat.analytics.ChatEventTracker;
import assistant.di.SearchFilterSheet;
import assistant.di.AssistantModule;
import app.packagename.PackageNameResolver;
import app.assistant.prefs.AssistantPreferences;
import auth.tracking.AuthEventLogger;
import auth.tracking.IdentifyEventLogger;
import app.auth.UserSessionModule;
import authorization.AuthorizationServiceClient;
import authorization.SearchCatalogModule;
import auth.token.ParseClientIdUseCase;
import app.factory2.SearchEventModule;
import features.OtacLoginFeature;
import app.basket4.BasketErrorReporter;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.basket4.BasketSummaryUpdater;
import app.basket4.RestaurantInfoRepository;
import basket2.BasketErrorMapper;
import app.zallefen.ZalleFenRepository;
import app.basket.inject.BasketServiceFactory;
import app.basket.inject.RestaurantInfoServiceFactory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModel_Factory;
import bottomnav.ActivityFinisher_Factory;
import repository.CacheStore;
import repository.CacheStore_Factory;
import chat.ChatUrlProvider;
import config.CountryCode;
import cookies.ui.CookiesDialogViewModel;
import cookies.ui.NotificationPrefsViewModelFactory;
import cookies.usecase.AcceptAllCookiesUseCase;
import cookies.usecase.AcceptRequiredCookiesUseCase;
import cookies.usecase.GetCookiesPreferenceUseCase;
import cookies.usecase.ResetCookiesUseCase;
import cookies.usecase.ShouldShowCookiesDialogUseCase;
import coroutines.CoroutineContexts;
import cookies.tracking.ExperimentRepository;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import holders.CredentialReadFlow;
import order.factory.OrderOrchestratorServiceFactory;
import order.factory.OrderServiceFactory;
import mainscreen.MainScreenLogger;
import mainscreen.MainScreenBehaviour;
import mainscreen.MainScreenViewModel;
import app.splash5.SplashAnimation;
import app.splash.lottie.LottieWrapper;
import app.splash4.SplashAnimationFeature;
import app.splash5.PaymentMethodModule;
import app.splash5.PaymentMethodRepository;
import app.splash5.FetchSplashAnimationUseCase;
import app.splash3.SplashRepository;
import app.util3.PostcodeConverter;
import postcode.search.PostcodeResolver;
import postcode.search.PostcodeResolverProvider;
import postcode.search.RestaurantTrackerRepository;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;
import app.consumer.local.RestaurantMapModule;
import recentsearch.RecentSearchManager;
import features.SearchRadiusSource;
import app.addresssearch.tracking.LocationTracker;
import serp.analytics2.SearchErrorReporter;
import serp.analytics2.SerpKirkLogger;
import serp.features.BrazeMultiCardFlag;
import serp.features.HideCyleRexProductPriceFlag;
import serp.features.LimitNumberOfRatingsFlag;
import serp.features.MovDeliveryFeeFlag;
import serp.features.PredictiveCyleRexFlag;
import serp.features.SearchResultsInfoDialogFlag;
import serp.features.ShowTestRestaurantsFlag;
import serp.features.ShowTestRestaurantsPassphraseFlag;
import serp.features.SnowplowFlag;
import serp.features.SnowplowImpressionTrackingFlag;
import serp.features.TextSearchAutocompleteFlag;
import serp.features.V3Flag;
import serp.features.VerticalNavigationFlag;
import app.listing2.RestaurantListCallbacks;
import search.restaurants.RestaurantSearchFilter;
import rennorio.RestaurantRennoRio;
import serp.viewmodel.SearchViewModelFactory;
import smartlock.SmartLockModule;
import app.consumer.repository.ConsumerRepository;
import app.consumer.uk.ConsumerClient;
import app.di4.DataModule;
import app.di4.DataModule_ProvideConsumerClientFactory;

/**
 * The outer class has no fields. builder() is its entry point, so a SearchResultsComponent is only
 * obtained after the Builder's checks pass.
 */
public final class DaggerSearchComponent {
    /**
     * Returns a new Builder on each call, so two screens never share builder state. The caller
     * must call setAppComponent and setActivity before build.
     */
    public static SearchResultsComponent.SearchResultsComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the two inputs that build() requires. Each setter returns the builder for chaining,
     * and calling a setter again overwrites the earlier value.
     */
    private static final class Builder implements SearchResultsComponent.SearchResultsComponentBuilder {
        /**
         * Holds the AppComponent passed to setAppComponent. build() hands it to
         * SearchComponentImpl, where it becomes coreComponent.
         */
        private AppComponent activitySetter;

        /**
         * Holds the Activity from setActivity. It becomes the component's activity field and is
         * the argument to the credentials requester created in initialize.
         */
        private Activity activity;

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException. build() can therefore only fail on a setter that was never called,
         * not on one called with null.
         */
        @Override
        public Builder setAppComponent(AppComponent activitySetter) {
            this.activitySetter = Preconditions.checkNotNull(activitySetter);
            return this;
        }

        /**
         * Follows the same null rule as setAppComponent, so a null activity throws here rather
         * than later inside a provide method.
         */
        @Override
        public Builder setActivity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        /**
         * Checks both inputs before constructing anything, so a missing input leaves no half-built
         * component behind.
         */
        @Override
        public SearchResultsComponent build() {
            // checkBuilderRequirement throws IllegalStateException that names the missing class.
            // The activity is checked first, so if neither setter was called the error names
            // Activity, not AppComponent.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            Preconditions.checkBuilderRequirement(activitySetter, AppComponent.class);
            // Every component gets its own BrazeModule, so no module state is shared between two
            // search screens.
            return new SearchComponentImpl(new BrazeModule(), activitySetter, activity);
        }
    }

    /**
     * Holds the AppComponent, the Activity and the BrazeModule for the life of one search screen
     * and builds that screen's dependencies. The provider fields are set once in initialize, while
     * the provide methods read coreComponent again on every call.
     */
    private static final class SearchComponentImpl implements SearchResultsComponent {
        private final SearchComponentImpl self = this;

        /**
         * Source of every app-wide object. Each value taken from it passes through
         * checkNotNullFromComponent, which throws NullPointerException if the AppComponent returns
         * null.
         */
        private final AppComponent coreComponent;

        /**
         * Used only in provideBraze, where it goes to BrazeModule_ProvideBrazeInstanceFactory
         * together with the application.
         */
        private final BrazeModule brazeModule;

        /**
         * Read only by provideAssistantNavigator. initialize gets the activity through its own
         * parameter instead of this field.
         */
        private final Activity activity;

        /**
         * Wrapped in DoubleCheck in initialize, so it creates one CredentialReadFlow per
         * component. provideSearchResultsBinderFactory reads it on every injection and always gets
         * that same object.
         */
        private Provider<CredentialReadFlow> trackingProvider;

        /**
         * Reads analyticsListener() from the AppComponent on each get(). experimentProvider
         * combines it with consentProvider.
         */
        private Provider<AnalyticsListener> userProvider;

        /**
         * Supplies the AppComponent's preferences() as the first SharedPreferences argument of
         * CacheStore.
         */
        private Provider<SharedPreferences> authPreferencesProvider;

        /**
         * Supplies sharedPreferences() as the second SharedPreferences argument of CacheStore. The
         * two adapters call different AppComponent methods.
         */
        private Provider<SharedPreferences> sharedPreferencesProvider;

        /**
         * Supplies CoroutineContexts, the third input of CacheStore.
         */
        private Provider<CoroutineContexts> configProvider;

        /**
         * Supplies the CountryCode, the fourth input of CacheStore.
         */
        private Provider<CountryCode> sessionProvider;

        /**
         * CacheStore built from the four providers above. Each cookie use case lambda calls get()
         * on it at the moment that use case is created.
         */
        private Provider<CacheStore> cacheProvider;

        /**
         * Builds a new AcceptAllCookiesUseCase on each get(), over whatever CacheStore
         * cacheProvider returns at that moment.
         */
        private Provider<AcceptAllCookiesUseCase> profileProvider;

        /**
         * Builds a new AcceptRequiredCookiesUseCase on each get(), also over cacheProvider.
         */
        private Provider<AcceptRequiredCookiesUseCase> locationProvider;

        /**
         * Reads GetCookiesPreferenceUseCase from the AppComponent on each get(). Both the cookies
         * view model and navigationProvider use it.
         */
        private Provider<GetCookiesPreferenceUseCase> searchSettingsProvider;

        /**
         * Builds a new ResetCookiesUseCase on each get() over cacheProvider.
         */
        private Provider<ResetCookiesUseCase> basketProvider;

        /**
         * Supplies the AppComponent's CrashLogger to the cookies view model and to each
         * ShouldShowCookiesDialogUseCase built by navigationProvider.
         */
        private Provider<CrashLogger> loyaltyProvider;

        /**
         * Supplies the AppComponent's TrackerChannel, the second argument of ExperimentRepository.
         */
        private Provider<TrackerChannel> consentProvider;

        /**
         * Builds a new ExperimentRepository per get() from userProvider and consentProvider.
         */
        private Provider<ExperimentRepository> experimentProvider;

        /**
         * Builds ShouldShowCookiesDialogUseCase from the same two inputs that
         * provideShouldShowCookiesDialogUseCase reads directly, but through providers. The two
         * paths always give separate instances.
         */
        private Provider<ShouldShowCookiesDialogUseCase> navigationProvider;

        /**
         * Supplies the AppComponent's OptionalTrackingManager to the cookies view model.
         */
        private Provider<OptionalTrackingManager> userSessionProvider;

        /**
         * Supplies featureFlagFactory() from the AppComponent. The five feature providers built in
         * initialize all wrap this single provider object.
         */
        private Provider<FeatureToggle.FeatureFlagFactory> listingFactoryProvider;

        /**
         * DataConsentFeature built by ProcessorFactory over listingFactoryProvider. In initialize
         * only eventHubProvider takes it; the activity gets a different instance from
         * provideDataConsentFeature.
         */
        private Provider<DataConsentFeature> locationModuleProvider;

        /**
         * Provides CookiesDialogViewModel and is registered in the view model map under
         * CookiesDialogViewModel.class.
         */
        private Provider<CookiesDialogViewModel> eventHubProvider;

        private Provider<Activity> activityProvider;

        /**
         * Supplies the AppComponent's DestinationRouter, the first argument of
         * BottomNavigationViewModel.
         */
        private Provider<DestinationRouter> addressProvider;

        /**
         * GetLatestRecentSearchUseCase factory over analyticsProvider, used only for
         * BottomNavigationViewModel. It is separate from the instances that
         * provideGetLatestRecentSearchUseCase builds.
         */
        private Provider<GetLatestRecentSearchUseCase> shoppingCartProvider;

        /**
         * Reads recentSearchManager() from the AppComponent afresh on each get().
         */
        private Provider<RecentSearchManager> analyticsProvider;

        /**
         * RewardsFeature built by RewardsFeatureFactory over listingFactoryProvider for
         * BottomNavigationViewModel.
         */
        private Provider<RewardsFeature> trendingSearchProvider;

        /**
         * GooglePlacesSearchFeature made through GooglePlacesSearchFeatureFactory. The activity
         * itself receives a different instance from provideGooglePlacesSearchFeature.
         */
        private Provider<GooglePlacesSearchFeature> dietaryPreferenceProvider;

        /**
         * NewSettingsScreenFeature made by SerializerFactory over listingFactoryProvider.
         */
        private Provider<NewSettingsScreenFeature> filterSettingsProvider;

        /**
         * JetPlusExperienceFeature made by LoaderFactory over listingFactoryProvider.
         */
        private Provider<JetPlusExperienceFeature> searchTrackerProvider;

        /**
         * Provides BottomNavigationViewModel and is registered in the view model map under
         * BottomNavigationViewModel.class.
         */
        private Provider<BottomNavigationViewModel> pricingProvider;

        /**
         * Declared as a raw Provider. It yields a map from view model class to the matching
         * provider and holds exactly two entries.
         */
        private Provider mapBuilder;

        /**
         * ViewModelFactory over mapBuilder, kept by SingleCheck so every injection from this
         * component receives the same factory.
         */
        private Provider<ViewModelFactory> eventBusProvider;

        /**
         * The component's single BasketIndicatorStateManager, read by provideBravaNiaController.
         */
        private Provider<BasketIndicatorStateManager> featureFlagsProvider;

        /**
         * Stores the three inputs before initialize runs. The provide methods read these fields
         * while initialize works from its parameters, and both hold the same objects.
         */
        private SearchComponentImpl(BrazeModule brazeModuleParam,
                AppComponent coreComponentParam,Activity activityParam) {
            this.coreComponent = coreComponentParam;
            this.brazeModule = brazeModuleParam;
            this.activity = activityParam;
            // initialize must finish before inject is called. Injection reads trackingProvider,
            // eventBusProvider and featureFlagsProvider, and all three stay null until this call
            // sets them.
            initialize(brazeModuleParam,coreComponentParam,activityParam);

        }

        /**
         * Called from provideBasketInfoMapper, and builds a new BasketSummaryItemMapper underneath
         * on each call.
         */
        private BasketSummaryMapper provideBasketSummaryMapper() {
            return new BasketSummaryMapper(provideBasketSummaryItemMapper());
        }

        /**
         * Like every Flag and Feature provider in this class, builds a new wrapper over
         * featureFlagFactory() on each call, so wrappers are never shared. The activity receives
         * this one through injectValidator.
         */
        private LimitNumberOfRatingsFlag provideLimitNumberOfRatingsFlag() {
            return new LimitNumberOfRatingsFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Builds five leaf mappers anew on each call. Both provideStatusMapper and every
         * provideOrderMapper call it, so one OrderDataSource ends up with three StatusInfoMapper
         * objects: two from its OrderMappers and one from its StatusMapper.
         */
        private StatusInfoMapper provideStatusInfoMapper() {
            return new StatusInfoMapper(new DateTimeRangeMapper(), new TrackingInfoMapper(), new StatusHistoryItemMapper(), new StatusUpcomingItemMapper(), new NotificationsInfoMapper());
        }

        /**
         * Passes this component's BrazeModule and the application to the Braze factory. It runs
         * once per injection, through provideSearchViewModelFactory.
         */
        private Braze provideBraze() {
            return BrazeModule_ProvideBrazeInstanceFactory.provideBrazeInstance(brazeModule, Preconditions.checkNotNullFromComponent(coreComponent.application()));
        }

        /**
         * Used only by provideBasketRepository.
         */
        private MenuMultiLanguageFeature provideMenuMultiLanguageFeature() {
            return new MenuMultiLanguageFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Wraps a StatusInfoMapper built fresh by provideStatusInfoMapper.
         */
        private StatusMapper provideStatusMapper() {
            return new StatusMapper(provideStatusInfoMapper());
        }

        /**
         * Used by provideRestaurantInfoMapper, and creates a new ImageMapper on each call.
         */
        private RestaurantImagesMapper provideRestaurantImagesMapper() {
            return new RestaurantImagesMapper(new ImageMapper());
        }

        private LocationTracker provideSearchEventTracker() {
            // Builds its own GetLatestRecentSearchUseCase. It is not the instance handed to the
            // activity or to ShowZalleFenUseCase.
            return new LocationTracker(Preconditions.checkNotNullFromComponent(coreComponent.trackerChannel()), provideSnowplowLocationFeature(), provideGetLatestRecentSearchUseCase());
        }

        /**
         * Reaches the activity through injectSettings.
         */
        private TextSearchAutocompleteFlag provideTextSearchAutocompleteFlag() {
            return new TextSearchAutocompleteFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Called twice per injection, once as a SearchViewModelFactory argument and once inside
         * TuesdayPromoChecker, so those two holders get separate flag objects.
         */
        private BrazeMultiCardFlag provideBrazeMultiCardFlag() {
            return new BrazeMultiCardFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Creates a LottieWrapper from the application and the coroutine contexts. One
         * providePaymentCoordinator call builds three of them: two inside SplashRepository objects
         * and one passed directly to PaymentMethodModule.
         */
        private LottieWrapper providePaymentAvailabilityChecker() {
            return new LottieWrapper(Preconditions.checkNotNullFromComponent(coreComponent.application()), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()));
        }

        /**
         * Called twice per injection: once for SearchViewModelFactory and once for injectStrings.
         */
        private V3Flag provideV3Flag() {
            return new V3Flag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }


        /**
         * Only MainScreenBehaviour takes this feature.
         */
        private AutoLoginSmartLockFeature provideAutoLoginSmartLockFeature() {
            return new AutoLoginSmartLockFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Called twice per injection, once for SearchViewModelFactory and once for injectLinks,
         * each time producing a new flag.
         */
        private VerticalNavigationFlag provideVerticalNavigationFlag() {
            return new VerticalNavigationFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Passes the component's activity, the destination router, the auth state provider, a new
         * PackageNameResolver and the exit feedback feature. The result reaches the activity
         * through injectFormatter.
         */
        private AssistantNavigator provideAssistantNavigator() {
            // Gets a new BasketStore here, separate from the ones built for AssistantConfigProvider
            // and BasketRepository. Any state these stores hold is not shared through this graph.
            return AssistantModule.INSTANCE.createChatController(activity, Preconditions.checkNotNullFromComponent(coreComponent.destinationRouter()), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideBasketStore(), new PackageNameResolver(), provideAssistantExitFeedbackFeature());
        }

        /**
         * Gathers feature flags, the cookies dialog check, the order use cases and logging into
         * MainScreenBehaviour. Each of the two order use cases runs its own provideOrderApi chain,
         * so every injection builds two OrderApi, two OrderDataSource and two
         * OrderOrchestratorService objects.
         */
        private MainScreenBehaviour provideOrderStatusBannerRepository() {
            return new MainScreenBehaviour(provideAutoLoginSmartLockFeature(), provideDataConsentFeature(), provideShouldShowCookiesDialogUseCase(), provideValreNiaFeature(), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideInFlightOrderFeature(), provideGetInFlightOrderUseCase(), provideGetMostRecentCompletedOrderUseCase(), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()),
                    provideOrderStatusBannerPreferences(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()));
        }

        /**
         * Collects the search services, flags, loggers and trackers for the search view model, and
         * is called once per injection by injectPresenter. provideSerpKirkLogger runs twice here,
         * once directly and once inside SearchErrorReporter, so the factory sees two separate
         * loggers.
         */
        private SearchViewModelFactory provideSearchViewModelFactory() {
            return new SearchViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideBraze(), new RestaurantSearchFilter(), new RestaurantRennoRio(), provideRestaurantListCallbacks(), provideSearchErrorReporter(), Preconditions.checkNotNullFromComponent(coreComponent.trackerChannel()), provideSerpKirkLogger(),
                    Preconditions.checkNotNullFromComponent(coreComponent.timerNotifier()), ClockModule.INSTANCE.provideClock(), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideRestaurantSearchV2Service(), provideCyleRexService(), provideCyleRexSuggestionsService(), provideShowTestRestaurantsFlag(), provideShowTestRestaurantsPassphraseFlag(), provideSnowplowFlag(), provideVerticalNavigationFlag(), provideV3Flag(), provideBrazeMultiCardFlag(),
                    provideSnowplowImpressionTrackingFlag(), ExperimentFlagsModule.INSTANCE.provideExperimentFlags(), Preconditions.checkNotNullFromComponent(coreComponent.languageSettings()), provideNorviRexPolicy(), provideSearchEventTracker());
        }


        /**
         * Only MainScreenBehaviour takes this feature.
         */
        private ValreNiaFeature provideValreNiaFeature() {
            return new ValreNiaFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Builds MainScreenLogger over the AppComponent's kirk(). It is the tenth argument of
         * MainScreenBehaviour.
         */
        private MainScreenLogger provideOrderStatusBannerPreferences() {
            return new MainScreenLogger(Preconditions.checkNotNullFromComponent(coreComponent.kirk()));
        }

        /**
         * Creates a new DataModule on each call and passes it, with the country code, config
         * source and app configuration, to DataModule_ProvideConsumerClientFactory.
         */
        private ConsumerClient provideTrendingApi() {
            return DataModule_ProvideConsumerClientFactory.provideConsumerClient(new DataModule(), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), Preconditions.checkNotNullFromComponent(coreComponent.configSource()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Combines MainScreenBehaviour, AccountRepository, the CredentialReadFlow and an
         * AuthEventLogger. Of these four arguments, only the CredentialReadFlow is the same object
         * across injections of this component.
         */
        private MainScreenViewModel.ViewModelFactory provideSearchResultsBinderFactory() {
            return new MainScreenViewModel.ViewModelFactory(provideOrderStatusBannerRepository(), provideAccountRepository(), trackingProvider.get(), provideAuthEventLogger());
        }


        /**
         * Builds a MealAccessoryMapper of its own; provideBasketInfoItemMapper creates another one
         * beside it.
         */
        private MealPartMapper provideMealPartMapper() {
            return new MealPartMapper(new MealAccessoryMapper());
        }


        /**
         * Used by provideSearchEventTracker as the feature gate for LocationTracker.
         */
        private SnowplowLocationFeature provideSnowplowLocationFeature() {
            return new SnowplowLocationFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Reached through provideIdentifyEventLogger, so each AuthEventLogger gets a new
         * ConsumerRepository with its own ConsumerClient and DataModule.
         */
        private ConsumerRepository provideTrendingRepository() {
            return new ConsumerRepository(provideTrendingApi(), provideRestaurantMapModule(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
        }

        /**
         * Used only by provideBasketRepository.
         */
        private MenuBasketSubstitutionFeature provideMenuBasketSubstitutionFeature() {
            return new MenuBasketSubstitutionFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }


        /**
         * Reaches the activity through injectAnalytics.
         */
        private MovDeliveryFeeFlag provideMovDeliveryFeeFlag() {
            return new MovDeliveryFeeFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Called twice per injection, for MainScreenBehaviour and for injectSession. A third
         * DataConsentFeature comes from locationModuleProvider whenever the cookies view model is
         * built.
         */
        private DataConsentFeature provideDataConsentFeature() {
            return new DataConsentFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Creates a plain new RestaurantMapModule for each ConsumerRepository.
         */
        private RestaurantMapModule provideRestaurantMapModule() {
            return new RestaurantMapModule();
        }


        /**
         * Wraps a fresh UserSessionModule through
         * AuthorizationModule.provideOnCreateAccountHandler. It is reached only through
         * provideGlobalAccountClient.
         */
        private AuthenticationResultResolver provideAuthenticationRepository() {
            return AuthorizationModule.INSTANCE.provideOnCreateAccountHandler(provideAuthenticationDataSource());
        }

        /**
         * Like provideCyleRexSuggestionsService and provideRestaurantSearchV2Service, builds the
         * service from retrofit() and appConfiguration() through SearchServicesModule.
         */
        private CyleRexService provideCyleRexService() {
            return SearchServicesModule.INSTANCE.provideCyleRexService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Each call builds two OrderMapper trees (one inside OrderHistoryMapper, one direct), a
         * StatusMapper, a RouteMapper and a ConsumerReviewRequestFactory. The nine arguments must
         * follow the order of OrderDataSource's constructor.
         */
        private OrderDataSource provideOrderDataSource() {
            return new OrderDataSource(provideOrderOrchestratorService(), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideOrderHistoryMapper(), provideOrderMapper(), provideStatusMapper(), new RouteMapper(new OrderRouteActivityMapper()), new ConsumerReviewRequestFactory(new ScoresRequestBodyFactory()));
        }

        private CyleRexSuggestionsService provideCyleRexSuggestionsService() {
            return SearchServicesModule.INSTANCE.provideCyleRexSuggestionsService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Each OrderMapper builds seven mapper subtrees plus a ConversationRequestFactory.
         * RestaurantInfoMapper and ConsumerInfoMapper each make their own AddressInfoMapper over a
         * new GeoPositionMapper.
         */
        private OrderMapper provideOrderMapper() {
            return new OrderMapper(provideOrderInformationMapper(), provideBasketInfoMapper(), provideRestaurantInfoMapper(), provideReviewInfoMapper(), provideStatusInfoMapper(), provideConsumerInfoMapper(), providePaymentInfoMapper(), new ConversationRequestFactory());
        }

        /**
         * Feeds SplashRepository, so each providePaymentCoordinator call creates two of these.
         */
        private SplashAnimationFeature providePaymentFeature() {
            return new SplashAnimationFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Wraps its own OrderMapper, which is separate from the one OrderDataSource receives
         * directly.
         */
        private OrderHistoryMapper provideOrderHistoryMapper() {
            return new OrderHistoryMapper(provideOrderMapper());
        }

        /**
         * Pairs the AppComponent's crash logger with a SerpKirkLogger of its own.
         */
        private SearchErrorReporter provideSearchErrorReporter() {
            return new SearchErrorReporter(Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()), provideSerpKirkLogger());
        }

        /**
         * Combines images, an address mapper over geo positions, capabilities and cuisines. All
         * four are built anew on each call.
         */
        private RestaurantInfoMapper provideRestaurantInfoMapper() {
            return new RestaurantInfoMapper(provideRestaurantImagesMapper(), new AddressInfoMapper(new GeoPositionMapper()), provideCapabilitiesMapper(), new CuisineMapper());
        }

        /**
         * Built from networkStatus() and used only by provideBasketRepository.
         */
        private AddressModule provideAddressModule() {
            return new AddressModule(Preconditions.checkNotNullFromComponent(coreComponent.networkStatus()));
        }

        /**
         * Builds the order orchestrator service from retrofit() and appConfiguration(). Each
         * OrderDataSource gets its own.
         */
        private OrderOrchestratorService provideOrderOrchestratorService() {
            return OrderOrchestratorServiceFactory.provideService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * provideNorviRexRule creates its own SelfExclusionChecker, so each policy holds two
         * checkers: one direct and one inside the rule.
         */
        private NorviRexPolicy provideNorviRexPolicy() {
            return new NorviRexPolicy(provideSelfExclusionChecker(), provideNorviRexRule());
        }

        /**
         * Combines a new OrderDataSource with network status, auth state and the crash logger.
         * Both order use cases call it.
         */
        private OrderApi provideOrderApi() {
            return OrderServiceFactory.provideService(provideOrderDataSource(), Preconditions.checkNotNullFromComponent(coreComponent.networkStatus()), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()));
        }

        /**
         * Builds FetchSplashAnimationUseCase over a new SplashRepository, the AppComponent's
         * coroutine scope and its coroutine contexts.
         */
        private FetchSplashAnimationUseCase providePaymentModule() {
            return new FetchSplashAnimationUseCase(providePaymentSettingsRepository(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()));
        }

        /**
         * Used by provideIntlAccountRepository as one of the inputs to the social login service.
         */
        private SearchRadiusSource provideSearchRadiusSource() {
            return new SearchRadiusSource(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }






        /**
         * Combines a PostcodeConverter built from resources() with a PostcodeResolverProvider
         * keyed by country code.
         */
        private PostcodeResolver providePostcodeResolver() {
            return RestaurantTrackerModule.INSTANCE.provideOutcode(providePostcodeConverter(), providePostcodeResolverProvider());
        }

        /**
         * Builds the second SelfExclusionChecker of each NorviRexPolicy.
         */
        private NorviRexRule provideNorviRexRule() {
            return new NorviRexRule(provideSelfExclusionChecker());
        }

        /**
         * Depends only on the country code, read afresh from the AppComponent on each call.
         */
        private PostcodeResolverProvider providePostcodeResolverProvider() {
            return new PostcodeResolverProvider(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()));
        }

        /**
         * Wraps a new OrderApi, separate from the one GetMostRecentCompletedOrderUseCase uses.
         */
        private GetInFlightOrderUseCase provideGetInFlightOrderUseCase() {
            return new GetInFlightOrderUseCase(provideOrderApi());
        }



        /**
         * Wrapped in a new PredictiveCyleRexGate before it reaches the activity through
         * injectResolver.
         */
        private PredictiveCyleRexFlag providePredictiveCyleRexFlag() {
            return new PredictiveCyleRexFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        private AccountRepository provideAccountRepository() {
            // Builds its own authorization client, user session and account client chain on every
            // call. Nothing here is shared with other account consumers in this component.
            return new AccountRepository(provideAuthorizationRepository(), provideAuthenticationDataSource(), provideGlobalAccountClient(), provideAccountManager(), Preconditions.checkNotNullFromComponent(coreComponent.accountStore()), Preconditions.checkNotNullFromComponent(coreComponent.authEventDispatcher()), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), new OtacLoginFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory())));
        }

        /**
         * Takes its own OrderApi, the app preferences and the clock from ClockModule.
         */
        private GetMostRecentCompletedOrderUseCase provideGetMostRecentCompletedOrderUseCase() {
            return new GetMostRecentCompletedOrderUseCase(provideOrderApi(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), ClockModule.INSTANCE.provideClock());
        }

        /**
         * Builds new notes and dine-in mappers on each call.
         */
        private OrderInformationMapper provideOrderInformationMapper() {
            return new OrderInformationMapper(new NotesMapper(), new DineInInformationMapper());
        }

        /**
         * Passes a new IntlOrUkServiceSelector to AuthorizationModule.provideClientConfig.
         */
        private SocialProvidersSource provideAccountManager() {
            return AuthorizationModule.INSTANCE.provideClientConfig(provideAccountDataSource());
        }

        /**
         * Reads recentSearchManager() on each call. One injection builds four of these use cases:
         * one in LocationTracker, one through injectClock, and two inside
         * provideAssistantEntryPoint (one direct, one in ShowZalleFenUseCase).
         */
        private GetLatestRecentSearchUseCase provideGetLatestRecentSearchUseCase() {
            return new GetLatestRecentSearchUseCase(Preconditions.checkNotNullFromComponent(coreComponent.recentSearchManager()));
        }

        /**
         * Builds the converter from the AppComponent's resources().
         */
        private PostcodeConverter providePostcodeConverter() {
            return RestaurantTrackerModule.INSTANCE.providePostcodeConverter(Preconditions.checkNotNullFromComponent(coreComponent.resources()));
        }

        /**
         * Combines a new BasketRepository and RestaurantInfoRepository with basketStateHolder()
         * and one more BasketStore. Both the BasketRepository and this repository receive
         * basketStateHolder() from the AppComponent.
         */
        private ZalleFenRepository provideBasketIndicatorRepository() {
            return new ZalleFenRepository(provideBasketRepository(), provideRestaurantInfoRepository(), Preconditions.checkNotNullFromComponent(coreComponent.basketStateHolder()), provideBasketStore());
        }


        /**
         * Reaches the activity through injectEventBus.
         */
        private SearchResultsInfoDialogFlag provideSearchResultsInfoDialogFlag() {
            return new SearchResultsInfoDialogFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Builds its own AddressInfoMapper, separate from the one RestaurantInfoMapper holds.
         */
        private ConsumerInfoMapper provideConsumerInfoMapper() {
            return new ConsumerInfoMapper(new AddressInfoMapper(new GeoPositionMapper()));
        }


        /**
         * Reads languageSettings() and is used only by provideBasketRepository.
         */
        private LanguageTagProvider provideLanguageTagProvider() {
            return new LanguageTagProvider(Preconditions.checkNotNullFromComponent(coreComponent.languageSettings()));
        }

        /**
         * Feeds SelfExclusionChecker, so one NorviRexPolicy creates two of these features.
         */
        private AlcoholSelfExclusionFeature provideAlcoholSelfExclusionFeature() {
            return new AlcoholSelfExclusionFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }



        /**
         * Goes into AssistantChatAvailability together with auth state and language settings.
         */
        private AssistantChatFeature provideAssistantChatFeature() {
            return new AssistantChatFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Pairs a new SplashRepository with a separate LottieWrapper. The SplashRepository holds
         * yet another LottieWrapper inside it.
         */
        private PaymentMethodModule providePaymentMethodModule() {
            return new PaymentMethodModule(providePaymentSettingsRepository(), providePaymentAvailabilityChecker());
        }

        /**
         * Builds five leaf mappers anew on each call. FeesMapper is also built separately inside
         * BasketInfoMapper.
         */
        private PaymentInfoMapper providePaymentInfoMapper() {
            return new PaymentInfoMapper(new TotalsMapper(), new PaymentItemMapper(), new FeesMapper(), new TaxItemMapper(), new PaymentAdjustmentMapper());
        }

        /**
         * Used only by provideAssistantNavigator.
         */
        private AssistantExitFeedbackFeature provideAssistantExitFeedbackFeature() {
            return new AssistantExitFeedbackFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        private GlobalAccountClient provideGlobalAccountClient() {
            // provideAuthenticationRepository builds another UserSessionModule. An AccountRepository
            // therefore holds two independent user sessions: this one and its direct argument.
            return AuthorizationModule.INSTANCE.provideAccountsRepository(provideGlobalUnauthenticatedAccountService(), provideGlobalAuthenticatedAccountService(), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideAuthenticationRepository(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()), Preconditions.checkNotNullFromComponent(coreComponent.gson()));
        }

        /**
         * Builds the restaurant info service and reads contexts, configuration, country code and
         * crash logger from the AppComponent.
         */
        private RestaurantInfoRepository provideRestaurantInfoRepository() {
            return new RestaurantInfoRepository(provideRestaurantInfoService(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()));
        }

        /**
         * Used by provideAssistantEntryPoint.
         */
        private AssistantInChatFeedbackFeature provideAssistantInChatFeedbackFeature() {
            return new AssistantInChatFeedbackFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Built from appConfiguration() and configSource(). It is paired with the unauthenticated
         * service in provideGlobalAccountClient.
         */
        private GlobalAuthenticatedAccountService provideGlobalAuthenticatedAccountService() {
            return AuthenticatedAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(coreComponent.configSource()));
        }

        /**
         * Needs only retrofit(), unlike most services here, which also take appConfiguration().
         */
        private RestaurantInfoService provideRestaurantInfoService() {
            return RestaurantInfoServiceFactory.provideRestaurantInfoService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()));
        }

        /**
         * Used by provideAssistantEntryPoint.
         */
        private AssistantHttpStreamingFeature provideAssistantHttpStreamingFeature() {
            return new AssistantHttpStreamingFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Takes the same two inputs as the authenticated service, through a different factory.
         */
        private GlobalUnauthenticatedAccountService provideGlobalUnauthenticatedAccountService() {
            return GlobalUnauthenticatedAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(coreComponent.configSource()));
        }

        /**
         * Reaches the search view model factory once per injection.
         */
        private RestaurantSearchV2Service provideRestaurantSearchV2Service() {
            return SearchServicesModule.INSTANCE.provideRestaurantSearchV2Service(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Builds its own IdentifyEventLogger, and with it a new ConsumerRepository chain, on each
         * call.
         */
        private AuthEventLogger provideAuthEventLogger() {
            return new AuthEventLogger(Preconditions.checkNotNullFromComponent(coreComponent.analyticsListener()), provideIdentifyEventLogger(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()));
        }

        /**
         * Reaches the activity through injectScheduler. This instance is separate from the one
         * made by dietaryPreferenceProvider.
         */
        private GooglePlacesSearchFeature provideGooglePlacesSearchFeature() {
            return new GooglePlacesSearchFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Combines appConfiguration(), a new tracker API service, kirk() and the country code.
         */
        private RestaurantTrackerRepository provideRestaurantTrackerRepository() {
            return RestaurantTrackerModule.INSTANCE.provideRestaurantTrackerRepository(Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), provideRestaurantTrackerApiService(), Preconditions.checkNotNullFromComponent(coreComponent.kirk()), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()));
        }

        /**
         * Builds a new service on each call from configSource() and appConfiguration().
         */
        private AuthenticationService provideAuthenticationService() {
            return AuthenticationServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(coreComponent.configSource()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Builds a new ParticipantMapper on each call.
         */
        private GroupSummaryMapper provideGroupSummaryMapper() {
            return new GroupSummaryMapper(new ParticipantMapper());
        }

        /**
         * Built from retrofit() and appConfiguration(), and used only by
         * provideRestaurantTrackerRepository.
         */
        private RestaurantTrackerApiService provideRestaurantTrackerApiService() {
            return RestaurantTrackerModule.INSTANCE.provideRestaurantTrackerApiService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        private UserSessionModule provideAuthenticationDataSource() {
            // Makes a fresh AuthenticationService on each call, so every user session has its own
            // service object.
            return new UserSessionModule(provideAuthenticationService(), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(coreComponent.appInfo()), new SearchCatalogModule(Preconditions.checkNotNullFromComponent(coreComponent.gson())), Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), Preconditions.checkNotNullFromComponent(coreComponent.garsatiaIdProvider()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()));
        }

        /**
         * Reaches the activity through injectHandler.
         */
        private HideCyleRexProductPriceFlag provideHideCyleRexProductPriceFlag() {
            return new HideCyleRexProductPriceFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Builds a new ScoresMapper on each call.
         */
        private ReviewInfoMapper provideReviewInfoMapper() {
            return new ReviewInfoMapper(new ScoresMapper());
        }


        /**
         * Only MainScreenBehaviour takes this feature.
         */
        private InFlightOrderFeature provideInFlightOrderFeature() {
            return new InFlightOrderFeature(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Builds a new DriverTrackingMapper on each call.
         */
        private CapabilitiesMapper provideCapabilitiesMapper() {
            return new CapabilitiesMapper(new DriverTrackingMapper());
        }


        /**
         * Combines analytics, auth state, a new ConsumerRepository, the crash logger, the
         * coroutine scope and the failed analytics event buffer. Every argument except the
         * repository comes from the AppComponent.
         */
        private IdentifyEventLogger provideIdentifyEventLogger() {
            return new IdentifyEventLogger(Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(coreComponent.analyticsListener()), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideTrendingRepository(), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()),
                    Preconditions.checkNotNullFromComponent(coreComponent.coroutineScope()), Preconditions.checkNotNullFromComponent(coreComponent.failedAnalyticsEventBuffer()));
        }

        /**
         * Builds a new logger over kirk() on each call. One injection creates two of them, both
         * inside provideSearchViewModelFactory.
         */
        private SerpKirkLogger provideSerpKirkLogger() {
            return new SerpKirkLogger(Preconditions.checkNotNullFromComponent(coreComponent.kirk()));
        }

        /**
         * Needs only configSource(), unlike the smart gateway service, which also takes
         * appConfiguration().
         */
        private AuthorizationService provideAuthorizationService() {
            return AuthorizationServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(coreComponent.configSource()));
        }

        // Creates the providers that are shared across the injection methods below.
        private void initialize(final BrazeModule brazeModuleParam,
                final AppComponent coreComponentParam,
                final Activity activityParam) {
            // DoubleCheck defers the lambda until the first get() and then always returns that
            // first CredentialReadFlow. The activity InstanceFactory is created and stored in
            // activityProvider inside the lambda, so that assignment happens on first use and at
            // most once.
            this.trackingProvider = DoubleCheck.provider(() -> SmartLockModule.INSTANCE.createCredentialsRequester((this.activityProvider = InstanceFactory.create(activityParam)).get()));
            this.authPreferencesProvider = new AuthPreferencesProvider(coreComponentParam);
            this.sharedPreferencesProvider = new SharedPreferencesProvider(coreComponentParam);
            this.configProvider = new ConfigProvider(coreComponentParam);
            this.sessionProvider = new SessionProvider(coreComponentParam);
            // Receives the four providers in the order preferences, sharedPreferences, coroutine
            // contexts, country code. Swapping the two SharedPreferences providers would still
            // compile but would hand CacheStore the stores in the wrong roles.
            this.cacheProvider = CacheStore_Factory.create(authPreferencesProvider, sharedPreferencesProvider, configProvider, sessionProvider);
            // These use case providers are uncached lambdas, so each cookies view model creation
            // builds new use cases over a fresh cacheProvider.get().
            this.profileProvider = () -> new AcceptAllCookiesUseCase(cacheProvider.get());
            this.locationProvider = () -> new AcceptRequiredCookiesUseCase(cacheProvider.get());
            this.searchSettingsProvider = new SearchSettingsProvider(coreComponentParam);
            this.basketProvider = () -> new ResetCookiesUseCase(cacheProvider.get());
            this.loyaltyProvider = new BasketProvider(coreComponentParam);
            this.userProvider = new UserProvider(coreComponentParam);
            this.consentProvider = new ConsentProvider(coreComponentParam);
            // Also uncached: each get() makes a new ExperimentRepository from the current
            // analytics listener and tracker channel.
            this.experimentProvider = () -> new ExperimentRepository(userProvider.get(), consentProvider.get());
            this.navigationProvider = () -> new ShouldShowCookiesDialogUseCase(searchSettingsProvider.get(), loyaltyProvider.get());
            this.userSessionProvider = new UserSessionProvider(coreComponentParam);
            // listingFactoryProvider is assigned inline, so this same provider object feeds
            // ProcessorFactory here and the four feature factories below.
            this.locationModuleProvider = ProcessorFactory.of(this.listingFactoryProvider = new ListingFactoryProvider(coreComponentParam));
            // The nine providers must follow the parameter order of
            // NotificationPrefsViewModelFactory.create: accept all, accept required, get
            // preference, reset, crash logger, experiment, should show dialog, tracking manager,
            // data consent.
            this.eventHubProvider = NotificationPrefsViewModelFactory.create(profileProvider, locationProvider, searchSettingsProvider, basketProvider, loyaltyProvider, experimentProvider, navigationProvider, userSessionProvider, locationModuleProvider);
            this.addressProvider = new DestinationRouterProvider(coreComponentParam);
            this.analyticsProvider = new AnalyticsProvider(coreComponentParam);
            // Must come after analyticsProvider is assigned on the line above. The current value
            // of the field is passed here, and it would still be null if the lines were reordered.
            this.shoppingCartProvider = GetLatestRecentSearchUseCase_Factory.create(analyticsProvider);
            this.trendingSearchProvider = RewardsFeatureFactory.of(listingFactoryProvider);
            this.dietaryPreferenceProvider = GooglePlacesSearchFeatureFactory.of(listingFactoryProvider);
            this.filterSettingsProvider = SerializerFactory.of(listingFactoryProvider);
            this.searchTrackerProvider = LoaderFactory.of(listingFactoryProvider);
            // Depends on the six providers assigned above it, for the same reason.
            // ActivityFinisher_Factory.create() supplies the second argument and takes no inputs.
            this.pricingProvider = BottomNavigationViewModel_Factory.create(addressProvider, ActivityFinisher_Factory.create(), shoppingCartProvider, trendingSearchProvider, dietaryPreferenceProvider, filterSettingsProvider, searchTrackerProvider);
            // The size hint 2 matches the two put calls. The raw casts let providers of two
            // different view model types share one map.
            this.mapBuilder = MapProviderFactory.builder(2).put(CookiesDialogViewModel.class, (Provider) eventHubProvider).put(BottomNavigationViewModel.class, (Provider) pricingProvider).build();
            // SingleCheck caches the first ViewModelFactory it creates and does not lock. After
            // that, every injection returns the cached object.
            this.eventBusProvider = SingleCheck.provider(ViewModelMapFactory.create(mapBuilder));
            // One BasketIndicatorStateManager per component. It is shared by every
            // ShowZalleFenUseCase built here.
            this.featureFlagsProvider = DoubleCheck.provider(BasketIndicatorStateManager::new);
        }

        private ShowTestRestaurantsFlag provideShowTestRestaurantsFlag() {
            return new ShowTestRestaurantsFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        private AuthorizationServiceClient provideAuthorizationRepository() {
            return new AuthorizationServiceClient(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideAuthorizationService(), provideAuthorizationSmartGatewayService(), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(coreComponent.appInfo()), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), new SearchCatalogModule(Preconditions.checkNotNullFromComponent(coreComponent.gson())),
                    Preconditions.checkNotNullFromComponent(coreComponent.garsatiaIdProvider()), new ParseClientIdUseCase(Preconditions.checkNotNullFromComponent(coreComponent.crashLogger())), new xs.AuthEventLogger(Preconditions.checkNotNullFromComponent(coreComponent.kirk()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger())), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), new features.SearchFilterSource(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory())), new SearchEventModule(Preconditions.checkNotNullFromComponent(coreComponent.countryCode())));
        }

        /**
         * Hands the activity 27 dependencies, one per SearchResultsInjector call, then returns the
         * same instance. Apart from the shared ViewModelFactory and values read from the
         * AppComponent, most arguments are built fresh by this call.
         */
        private SearchResultsActivity injectSearchResults(SearchResultsActivity instance) {
            SearchResultsInjector.injectPresenter(instance, provideSearchViewModelFactory());
            SearchResultsInjector.injectBinder(instance, provideSearchResultsBinderFactory());
            // Receives the SingleCheck-cached ViewModelFactory, which is the same object on every
            // injection from this component.
            SearchResultsInjector.injectImages(instance, eventBusProvider.get());
            // The launcher built here and the navigator given through injectFormatter create
            // separate BasketStore chains. One injection makes four BasketStore objects: three
            // under provideAssistantLauncher and one under provideAssistantNavigator.
            SearchResultsInjector.injectNavigator(instance, provideAssistantLauncher());
            SearchResultsInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(coreComponent.destinationRouter()));
            SearchResultsInjector.injectCache(instance, Preconditions.checkNotNullFromComponent(coreComponent.featureFlagManager()));
            SearchResultsInjector.injectScheduler(instance, provideGooglePlacesSearchFeature());
            SearchResultsInjector.injectDialogs(instance, Preconditions.checkNotNullFromComponent(coreComponent.imageUrlProvider()));
            SearchResultsInjector.injectResolver(instance, new PredictiveCyleRexGate(providePredictiveCyleRexFlag()));
            SearchResultsInjector.injectAnalytics(instance, provideMovDeliveryFeeFlag());
            // TuesdayPromoChecker combines featureFlagManager() with a BrazeMultiCardFlag separate
            // from the one the search view model factory holds.
            SearchResultsInjector.injectLogger(instance, new TuesdayPromoChecker(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagManager()), provideBrazeMultiCardFlag()));
            SearchResultsInjector.injectSession(instance, provideDataConsentFeature());
            // A new GetLatestRecentSearchUseCase, separate from the others built in this
            // injection.
            SearchResultsInjector.injectClock(instance, provideGetLatestRecentSearchUseCase());
            SearchResultsInjector.injectEventBus(instance, provideSearchResultsInfoDialogFlag());
            SearchResultsInjector.injectSettings(instance, provideTextSearchAutocompleteFlag());
            SearchResultsInjector.injectLinks(instance, provideVerticalNavigationFlag());
            SearchResultsInjector.injectState(instance, Preconditions.checkNotNullFromComponent(coreComponent.moneyFormatter()));
            SearchResultsInjector.injectStore(instance, Preconditions.checkNotNullFromComponent(coreComponent.distanceFormatter()));
            SearchResultsInjector.injectRouter(instance, Preconditions.checkNotNullFromComponent(coreComponent.countryCode()));
            SearchResultsInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(coreComponent.appComponentConfig()));
            // providePaymentCoordinator builds two SplashRepository objects and three
            // LottieWrapper objects per call.
            SearchResultsInjector.injectPermissions(instance, providePaymentCoordinator());
            SearchResultsInjector.injectConfig(instance, Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()));
            SearchResultsInjector.injectFormatter(instance, provideAssistantNavigator());
            // Builds AssistantChatAvailability from the chat feature, auth state and language
            // settings.
            SearchResultsInjector.injectRepository(instance, new AssistantChatAvailability(provideAssistantChatFeature(), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), Preconditions.checkNotNullFromComponent(coreComponent.languageSettings())));
            SearchResultsInjector.injectHandler(instance, provideHideCyleRexProductPriceFlag());
            SearchResultsInjector.injectValidator(instance, provideLimitNumberOfRatingsFlag());
            SearchResultsInjector.injectStrings(instance, provideV3Flag());
            // Returns its argument; inject ignores the return value.
            return instance;
        }

        /**
         * Passes the analytics listener, a new tracker repository, sharedPreferences(), a new
         * postcode resolver, auth state and the clock to RestaurantTrackerModule.
         */
        private RestaurantListCallbacks provideRestaurantListCallbacks() {
            return RestaurantTrackerModule.INSTANCE.provideTrackerRepository(Preconditions.checkNotNullFromComponent(coreComponent.analyticsListener()), provideRestaurantTrackerRepository(), Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences()), providePostcodeResolver(), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), ClockModule.INSTANCE.provideClock());
        }


        /**
         * Built from configSource() and appConfiguration(); provideIntlAccountRepository is its
         * only caller.
         */
        private IntlAccountKongService provideIntlAccountKongService() {
            return IntlAccountKongServiceFactory.provide(Preconditions.checkNotNullFromComponent(coreComponent.configSource()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Gives IntlOrUkServiceSelector the country code, a new IntlAccountServiceClient and
         * AuthorizationModule's account handler.
         */
        private IntlOrUkServiceSelector provideAccountDataSource() {
            return new IntlOrUkServiceSelector(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideIntlAccountRepository(), AuthorizationModule.INSTANCE.provideAccountHandler());
        }

        /**
         * Built from configSource() and appConfiguration() for AuthorizationServiceClient.
         */
        private AuthorizationSmartGatewayService provideAuthorizationSmartGatewayService() {
            return AuthorizationSmartGatewayServiceFactory.provideInstance(Preconditions.checkNotNullFromComponent(coreComponent.configSource()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Needs only configSource().
         */
        private IntlAccountService provideIntlAccountService() {
            return IntlAccountServiceFactory.provide(Preconditions.checkNotNullFromComponent(coreComponent.configSource()));
        }

        /**
         * Builds the same type as navigationProvider, but reads the AppComponent objects directly.
         * Only MainScreenBehaviour uses it.
         */
        private ShouldShowCookiesDialogUseCase provideShouldShowCookiesDialogUseCase() {
            return new ShouldShowCookiesDialogUseCase(Preconditions.checkNotNullFromComponent(coreComponent.getCookiesPreferenceUseCase()), Preconditions.checkNotNullFromComponent(coreComponent.crashLogger()));
        }

        /**
         * Creates a new BasketStore on each call from the application and basketStateHolder(). See
         * the counts at injectNavigator.
         */
        private BasketStore provideBasketStore() {
            return new BasketStore(Preconditions.checkNotNullFromComponent(coreComponent.application()), Preconditions.checkNotNullFromComponent(coreComponent.basketStateHolder()));
        }

        /**
         * Passes the country code, both international account services, the search radius source,
         * app info and coroutine contexts to provideSocialLoginService.
         */
        private IntlAccountServiceClient provideIntlAccountRepository() {
            return AuthorizationModule.INSTANCE.provideSocialLoginService(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), provideIntlAccountService(), provideIntlAccountKongService(), provideSearchRadiusSource(), Preconditions.checkNotNullFromComponent(coreComponent.appInfo()), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()));
        }

        /**
         * Builds a new ZalleFenRepository and GetLatestRecentSearchUseCase on each call, but
         * always passes the component's single BasketIndicatorStateManager.
         */
        private ShowZalleFenUseCase provideBravaNiaController() {
            return new ShowZalleFenUseCase(provideBasketIndicatorRepository(), featureFlagsProvider.get(), provideGetLatestRecentSearchUseCase());
        }

        /**
         * Builds a MealAccessoryMapper directly and another one inside the MealPartMapper.
         */
        private BasketInfoItemMapper provideBasketInfoItemMapper() {
            return new BasketInfoItemMapper(provideMealPartMapper(), new MealAccessoryMapper(), new DiscountItemMapper(), new BulkDiscountItemMapper());
        }

        /**
         * Combines auth state with a new AlcoholSelfExclusionFeature on each call.
         */
        private SelfExclusionChecker provideSelfExclusionChecker() {
            return new SelfExclusionChecker(Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideAlcoholSelfExclusionFeature());
        }

        /**
         * Goes only to SearchViewModelFactory.
         */
        private ShowTestRestaurantsPassphraseFlag provideShowTestRestaurantsPassphraseFlag() {
            return new ShowTestRestaurantsPassphraseFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * The nine mapper arguments must follow the order of BasketInfoMapper's constructor.
         * FeesMapper here is separate from the one PaymentInfoMapper builds.
         */
        private BasketInfoMapper provideBasketInfoMapper() {
            return new BasketInfoMapper(new DiscountsMapper(), new FeesMapper(), provideBasketInfoItemMapper(), new OfferMapper(), new TipItemMapper(), provideBasketSummaryMapper(), new AdjustmentMapper(),
                    new RefundDetailsMapper(), provideGroupSummaryMapper());
        }

        /**
         * Wraps the AppComponent's analytics listener for the assistant launcher.
         */
        private ChatEventTracker provideAssistantAnalytics() {
            return new ChatEventTracker(Preconditions.checkNotNullFromComponent(coreComponent.analyticsListener()));
        }

        /**
         * Goes only to SearchViewModelFactory.
         */
        private SnowplowFlag provideSnowplowFlag() {
            return new SnowplowFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }


        /**
         * Takes eleven arguments and builds its own BasketStore, ShowZalleFenUseCase and
         * GetLatestRecentSearchUseCase on each call.
         */
        private AssistantConfigProvider provideAssistantEntryPoint() {
            return new AssistantConfigProvider(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()), Preconditions.checkNotNullFromComponent(coreComponent.authStateProvider()), provideBasketStore(), Preconditions.checkNotNullFromComponent(coreComponent.buildConfig()), provideAssistantSessionStore(), Preconditions.checkNotNullFromComponent(coreComponent.appPreferences()), provideAssistantInChatFeedbackFeature(),
                    provideAssistantHttpStreamingFeature(), provideAssistantPreferences(), provideBravaNiaController(), provideGetLatestRecentSearchUseCase());
        }

        /**
         * Goes only to SearchViewModelFactory.
         */
        private SnowplowImpressionTrackingFlag provideSnowplowImpressionTrackingFlag() {
            return new SnowplowImpressionTrackingFlag(Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory()));
        }

        /**
         * Gets its own BasketService, address module, feature flags and language tag provider on
         * each call. Its argument order must follow BasketRepository's constructor.
         */
        private BasketRepository provideBasketRepository() {
            // Gets its own BasketStore, separate from the one ZalleFenRepository receives
            // in the same call.
            return new BasketRepository(provideBasketService(), provideBasketStore(), Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts()), ClockModule.INSTANCE.provideClock(), new BasketErrorMapper(), new BasketErrorReporter(Preconditions.checkNotNullFromComponent(coreComponent.kirk())), provideAddressModule(), Preconditions.checkNotNullFromComponent(coreComponent.basketStateHolder()), provideMenuMultiLanguageFeature(),
                    provideMenuBasketSubstitutionFeature(), provideLanguageTagProvider(), new BasketSummaryUpdater(), Preconditions.checkNotNullFromComponent(coreComponent.sensitiveInformationConsentDelegate()));
        }

        /**
         * Creates the assistant storage from the application through AssistantModule.
         */
        private AssistantPreferences provideAssistantPreferences() {
            return AssistantModule.INSTANCE.createStorage(Preconditions.checkNotNullFromComponent(coreComponent.application()));
        }

        /**
         * Depends only on the country code.
         */
        private PaymentMethodRepository providePaymentMethodRepository() {
            return new PaymentMethodRepository(Preconditions.checkNotNullFromComponent(coreComponent.countryCode()));
        }

        /**
         * Built from retrofit() and appConfiguration() for BasketRepository.
         */
        private BasketService provideBasketService() {
            return BasketServiceFactory.provideBasketService(Preconditions.checkNotNullFromComponent(coreComponent.retrofit()), Preconditions.checkNotNullFromComponent(coreComponent.appConfiguration()));
        }

        /**
         * Built from the AppComponent's environment() for the assistant entry point.
         */
        private ChatUrlProvider provideAssistantSessionStore() {
            return new ChatUrlProvider(Preconditions.checkNotNullFromComponent(coreComponent.environment()));
        }

        private SplashAnimation providePaymentCoordinator() {
            // The method module and the settings module each create their own
            // SplashRepository and LottieWrapper.
            return new SplashAnimation(providePaymentMethodRepository(), providePaymentMethodModule(), providePaymentModule());
        }

        /**
         * Builds a new MealAccessoryMapper on each call.
         */
        private BasketSummaryItemMapper provideBasketSummaryItemMapper() {
            return new BasketSummaryItemMapper(new MealAccessoryMapper());
        }

        /**
         * Combines the application, a new AssistantConfigProvider, a new ChatEventTracker and
         * kirk().
         */
        private SearchFilterSheet provideAssistantLauncher() {
            return AssistantModule.INSTANCE.createViewModelFactory(Preconditions.checkNotNullFromComponent(coreComponent.application()), provideAssistantEntryPoint(), provideAssistantAnalytics(), Preconditions.checkNotNullFromComponent(coreComponent.kirk()));
        }

        /**
         * Combines sharedPreferences(), a new SplashAnimationFeature, serviceInformationFeature(),
         * a new LottieWrapper and timerNotifier().
         */
        private SplashRepository providePaymentSettingsRepository() {
            return new SplashRepository(Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences()), providePaymentFeature(), Preconditions.checkNotNullFromComponent(coreComponent.serviceInformationFeature()), providePaymentAvailabilityChecker(), Preconditions.checkNotNullFromComponent(coreComponent.timerNotifier()));
        }

        /**
         * The component's only public method. Each call rebuilds most dependencies, so injecting
         * the same activity twice hands it new objects, except the cached ViewModelFactory and
         * whatever comes from the AppComponent.
         */
        @Override
        public void inject(SearchResultsActivity activity) {
            injectSearchResults(activity);
        }

        /**
         * Each adapter class below wraps one AppComponent method as a Provider. None of them
         * caches: get() asks the AppComponent again and throws NullPointerException if it returns
         * null.
         */
        private static final class AuthPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent coreComponent;

            AuthPreferencesProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.preferences());
            }
        }

        /**
         * Reads sharedPreferences(), which is a different AppComponent method from the one
         * AuthPreferencesProvider calls.
         */
        private static final class SharedPreferencesProvider implements Provider<SharedPreferences> {
            private final AppComponent coreComponent;

            SharedPreferencesProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.sharedPreferences());
            }
        }

        /**
         * Supplies the coroutine contexts to CacheStore on each get().
         */
        private static final class ConfigProvider implements Provider<CoroutineContexts> {
            private final AppComponent coreComponent;

            ConfigProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CoroutineContexts get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.coroutineContexts());
            }
        }

        /**
         * Supplies the country code to CacheStore on each get().
         */
        private static final class SessionProvider implements Provider<CountryCode> {
            private final AppComponent coreComponent;

            SessionProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.countryCode());
            }
        }

        /**
         * Backs searchSettingsProvider, which both the cookies view model and navigationProvider
         * read.
         */
        private static final class SearchSettingsProvider implements Provider<GetCookiesPreferenceUseCase> {
            private final AppComponent coreComponent;

            SearchSettingsProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public GetCookiesPreferenceUseCase get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.getCookiesPreferenceUseCase());
            }
        }

        /**
         * Despite the class name, returns the AppComponent's CrashLogger; it backs
         * loyaltyProvider.
         */
        private static final class BasketProvider implements Provider<CrashLogger> {
            private final AppComponent coreComponent;

            BasketProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public CrashLogger get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.crashLogger());
            }
        }

        /**
         * Returns the analytics listener that backs userProvider.
         */
        private static final class UserProvider implements Provider<AnalyticsListener> {
            private final AppComponent coreComponent;

            UserProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.analyticsListener());
            }
        }

        /**
         * Returns the tracker channel that backs consentProvider.
         */
        private static final class ConsentProvider implements Provider<TrackerChannel> {
            private final AppComponent coreComponent;

            ConsentProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public TrackerChannel get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.trackerChannel());
            }
        }

        /**
         * Returns the optional tracking manager that backs userSessionProvider.
         */
        private static final class UserSessionProvider implements Provider<OptionalTrackingManager> {
            private final AppComponent coreComponent;

            UserSessionProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public OptionalTrackingManager get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.optionalTrackingManager());
            }
        }

        /**
         * Returns featureFlagFactory(). It is the one provider shared by the five feature
         * providers built in initialize.
         */
        private static final class ListingFactoryProvider implements Provider<FeatureToggle.FeatureFlagFactory> {
            private final AppComponent coreComponent;

            ListingFactoryProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public FeatureToggle.FeatureFlagFactory get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.featureFlagFactory());
            }
        }

        /**
         * Returns the destination router for BottomNavigationViewModel.
         */
        private static final class DestinationRouterProvider implements Provider<DestinationRouter> {
            private final AppComponent coreComponent;

            DestinationRouterProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public DestinationRouter get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.destinationRouter());
            }
        }

        /**
         * Returns recentSearchManager(), which backs the GetLatestRecentSearchUseCase factory for
         * bottom navigation.
         */
        private static final class AnalyticsProvider implements Provider<RecentSearchManager> {
            private final AppComponent coreComponent;

            AnalyticsProvider(AppComponent coreComponent) {
                this.coreComponent = coreComponent;
            }

            @Override
            public RecentSearchManager get() {
                return Preconditions.checkNotNullFromComponent(coreComponent.recentSearchManager());
            }
        }
    }
}

/*
 * Assembles the checkout object graph for one Android activity and injects it into the checkout
 * screens. A caller gets a builder from newBuilder, must supply both an Activity and an
 * AppComponent, and then calls build. The component reads app-wide services such as the HTTP
 * client, country code, feature factory and clock from the AppComponent whenever an object needing
 * them is assembled. The private provide methods call one another to build nested dependencies and
 * create a new object graph on each call. Five Dagger DoubleCheck providers set up in initialize
 * hold one instance per component, and the public inject overloads pass objects to screens through
 * members injectors.
 */
package app.checkout3;

import android.app.Activity;

import addressapi.AddressModule;
import app.address3.AddressFunctionProvider;
import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineSelector;
import app.address3.AddressSearchMapper;
import app.address3.CountryRecentSearchFields;
import app.address3.SearchQueryFields;
import app.addresssearch.tracking.AddressSearchTracker;
import addresssuggestion.AddressSuggestion;
import app.analytics2.AnalyticsListener;
import app.di3.AppComponent;
import app.basket4.BasketErrorReporter;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.basket4.BasketSummaryUpdater;
import basketapi.BasketServiceFactory;
import basket2.BasketErrorMapper;
import basketpricing.BasketPricing;
import app.pridato.CheckoutAnalytics;
import checkoutanalytics.CheckoutAnalyticsReporter;
import checkoutanalytics.CheckoutAnalyticsSender;
import checkoutapi.CheckoutDataStoreFactory;
import app.checkout.di.CheckoutFactory;
import app.checkout.di.CustomerDetailsServiceFactory;
import app.checkout.di.OneAppCheckoutFactory;
import app.checkout.di.OneAppPaymentServiceFactory;
import app.checkout.di.PaymentServiceFactory;
import checkout.client.CheckoutServiceClient;
import checkoutcoordinator.CheckoutCoordinator;
import checkout.features.CheckoutDynamicDeliveryFeeFeature;
import checkout.features.CheckoutFeatures;
import checkout.features.CheckoutPaymentOptionsModalFeature;
import checkout.features.CheckoutPaymentOptionsOrderApiCallFeature;
import checkout.features.CheckoutSnowplowFeature;
import checkout.features.CheckoutTippingFeature;
import checkout.features.CheckoutVouchersFeature;
import checkout.features.MagnesDataCollectionFeature;
import checkout.logging.CheckoutLogger;
import app.checkout4.CheckoutResponseMapper;
import checkoutmapper.PaymentDeviceDataMapper;
import app.checkout4.PaymentOptionsMapper;
import app.checkout.repository.CheckoutRepository;
import checkoutrouting.CheckoutRouter;
import checkout.factories.CheckoutState;
import checkout.factories.PayPalFeature;
import checkout.tracking.CheckoutEventTracker;
import checkout.tracking.CheckoutTracker;
import app.checkout6.BasketDisplayUseCase;
import app.checkout6.CheckoutUseCases;
import app.checkout6.CustomerDetailsInputHandler;
import app.checkout6.MarketingCheckboxUseCase;
import app.checkout6.PayPalController;
import checkoutusecases.PaymentSelectionUseCase;
import app.checkout6.UnlimitedFreeDeliveryVouchersUseCase;
import consumerapi.RestaurantMapFactory;
import consumerapi.TrendingModuleFactory;
import app.consumer.uk.ConsumerClient;
import app.consumer.repository.ConsumerRepository;
import app.consumer.services.ConsumerServiceFactory;
import address.format.AddressFormatter;
import address.format.CountryBooleanFlag;
import address.format.CountryOptionalFlag;
import address.format.CountryToggleFlag;
import address.format.CountryVisibilityFlag;
import address.format.CurrencyIconResource;
import address.format.PaymentMethodLabelResource;
import address.format.PaymentMethodReferenceLabelResource;
import address.format.LeaveNoteKitchenLabel;
import address.format.LeaveNoteLabel;
import address.format.MarketingConsentConfig;
import address.format.PayPalReturnUrl;
import address.format.PaymentStatusDeepLink;
import address.format.PostalCodeValidationMessage;
import address.format.TippingInfoSubtitle;
import currencyformat.CurrencyFormatter;
import customerdetails.CustomerDetailsViewModel;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import customerdetailsactivity.CustomerDetailsActivityMembersInjector;
import customerdetailsdelegates.AddressBookDelegate;
import customerdetailsdelegates.GooglePayDelegate;
import customerdetailsdelegates.LoginDelegate;
import customerdetailsfragments.AgeVerificationFragmentMembersInjector;
import customerdetailsfragments.CustomerDetailsFragmentMembersInjector;
import customerdetailsmapper.CheckoutErrorMapper;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.mapper.DisplayBreakdownMapper;
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper;
import checkout.customerdetails.mapper.IdVerificationFlagProvider;
import checkout.customerdetails.mapper.IdVerificationStateMapper;
import checkout.customerdetails.mapper.VoucherMapper;
import deviceinfo.DeviceInfoProvider;
import app.feature.AgeVerificationCacheFeature;
import app.feature.ApprovedAgeVerificationFeature;
import app.feature.AuCheckoutAddressFeature;
import app.feature.CheckoutOneAppGate;
import app.feature.MarketingConsentGate;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuMultiLanguageFeature;
import featuregates.UnlimitedFreeDeliveryVoucherFeature;
import app.vouchers.factories.FormEventLogger;
import formevents.FormEventLoggerFactory;
import geocoding.GeocodingMapper;
import geocoding2.GeolocationRepository;
import geolocationapi.ConfigSourceFactory;
import geolocationapi.GeocodingMapperFactory;
import geolocationapi.JetGeolocationServiceFactory;
import googlepay.GooglePayPaymentsUtil;
import checkout.domain.HttpErrorParser;
import idverification.IdVerificationCoordinator;
import applocale.LanguageTagProvider;
import app.factory.MapValidationFlagProvider;
import app.factory.NonCachedLocationFlagProvider;
import location.info.LocationLogger;
import location.resolution.LocationResolutionUseCase;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.LocationServiceProd;
import app.preferences.marketing.SetMarketingPreferencesUseCase;
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptInUseCase;
import marketingpreferences.ShouldCaptureMarketingConsentDefaultOptOutUseCase;
import ordertracking.OrderTrackingPresenter;
import paymentclient.PaymentServiceClient;
import app.checkout.payment.mapper.PaymentProviderMapper;
import app.checkout.payment.OnlinePaymentViewModelFactory;
import app.checkout.payment.PaymentPartnersViewModelFactory;
import app.checkout.injection.ChromeTabActivityInjector;
import app.checkout.injection.PaymentProvidersActivityInjector;
import app.checkout.injection.WebViewActivityInjector;
import app.payment.tracking.OrderCountData;
import app.payment.tracking.PaymentEventLogging;
import app.payment.tracking.PurchaseTracker;
import app.payment.tracking.TransactionEventFactory;
import paypal.PayPalPaymentsFacade;
import persistence.KeyValuePersistence;
import usecase.DeleteRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase;
import reporting.ReportSink;
import app.network.result.RewardsRepository;
import app.rewards.api.RewardsServiceFactory;
import app.rewards.api.VouchersServiceFactory;
import app.userlocation.UserLocationProvider;
import app.preferences.injection.CommunicationPreferencesServiceFactory;
import app.preferences.injection.IntlUserPreferenceServiceFactory;
import app.preferences.injection.UkUserPreferenceServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule;
import userpreferencesrepository.UserPreferencesRepository;

import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.OneAppPaymentService;
import com.renvalio.checkout.api.service.PaymentService;
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity;
import com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment;
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentChromeTabActivity;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity;
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;

/**
 * Only newBuilder is public; the builder and component implementations are private nested classes,
 * so callers work through the CheckoutComponent interfaces alone.
 */
public final class CheckoutComponentFactory {

    /**
     * Returns a new, empty builder on every call, so an activity or app component set on one
     * builder is never seen by another.
     */
    public static CheckoutComponent.CheckoutComponentBuilder newBuilder() {
        return new CheckoutComponentBuilderImpl();
    }

    /**
     * Collects the two required inputs; each setter returns this builder, so the calls can be
     * chained in either order before build.
     */
    private static final class CheckoutComponentBuilderImpl
            implements CheckoutComponent.CheckoutComponentBuilder {

        /**
         * Both fields stay null until their setters run; build checks each one, so a forgotten
         * setter fails at build time instead of later during injection.
         */
        private Activity activity;
        private AppComponent appModule;

        @Override
        public CheckoutComponent build() {
            // checkBuilderRequirement throws IllegalStateException for an unset value; the
            // activity is checked first, so a builder missing both inputs reports the Activity.
            dagger.internal.Preconditions.checkBuilderRequirement(activity, Activity.class);
            dagger.internal.Preconditions.checkBuilderRequirement(appModule, AppComponent.class);
            // A new UserPreferencesServiceModule is created on every build, so two components
            // built from the same builder each hold their own module, which the three user
            // preference service methods later receive.
            return new CheckoutComponentImpl(new UserPreferencesServiceModule()
                    , appModule
                    , activity
            );
        }

        @Override
        public CheckoutComponentBuilderImpl activity(Activity activity) {
            // checkNotNull throws NullPointerException immediately for a null activity, so null
            // never reaches the build-time requirement check.
            this.activity = dagger.internal.Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public CheckoutComponentBuilderImpl appComponent(AppComponent appModule) {
            // Rejects null in the same way as activity; calling the setter again simply replaces
            // the earlier app component.
            this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
            return this;
        }
    }

    /**
     * Holds the two builder inputs and the scoped providers. Almost every provide method calls an
     * AppComponent getter at the moment it runs, so a value such as the country code is fetched
     * again for each object that needs it.
     */
    private static final class CheckoutComponentImpl implements CheckoutComponent {
        /**
         * These provider fields are assigned only in initialize; any method that calls get() on
         * one before initialize has run would fail with NullPointerException.
         */
        private dagger.internal.Provider<AnalyticsListener> analyticsListenerProvider;
        private dagger.internal.Provider<FormEventLogger> formEventLoggerProvider;
        private dagger.internal.Provider<Activity> activityProvider;
        private dagger.internal.Provider<KeyValuePersistence<OrderCountData>> orderCountPersistenceProvider;
        private dagger.internal.Provider<PurchaseTracker> purchaseTrackerProvider;
        private dagger.internal.Provider<ReportSink> reportSinkProvider;
        private dagger.internal.Provider<PaymentEventLogging> paymentEventLoggingProvider;
        private dagger.internal.Provider<CheckoutEventTracker> checkoutEventTrackerProvider;
        private dagger.internal.Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;

        /**
         * Source of every app-wide dependency; each getter result is passed through
         * checkNotNullFromComponent, which throws NullPointerException if the AppComponent returns
         * null.
         */
        private final AppComponent appModule;

        /**
         * Read directly by provideCheckoutDispatcherData, while activityProvider wraps the same
         * instance for the scoped factories built in initialize.
         */
        private final Activity activity;

        private final CheckoutComponentImpl component = this;

        /**
         * Passed as the first argument to the UK, international and communication preference
         * service factories.
         */
        private final UserPreferencesServiceModule paymentModule;

        /**
         * Assigns the final fields first and calls initialize last; initialize uses only its
         * parameters, but every provide method depends on both the fields and the providers it
         * sets up.
         */
        private CheckoutComponentImpl(UserPreferencesServiceModule paymentModule
                , AppComponent appModule
                , Activity activity
        ) {

            this.appModule = appModule;
            this.activity = activity;
            this.paymentModule = paymentModule;
            initialize(paymentModule, appModule, activity);
        }

        /**
         * Builds a new CheckoutLogger on each call. Its OrderTrackingPresenter builds a new
         * AgeVerificationCacheFeature, so one call reads the log sink once, the country code twice
         * and the feature factory once. Each consumer therefore holds its own logger.
         */
        private CheckoutLogger provideBasketSummaryPresenter() {
            return new CheckoutLogger(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLogSink()), provideOrderTrackingPresenter());
        }

        /**
         * Combines the country code with a freshly built AgeVerificationCacheFeature; its only
         * caller here is provideBasketSummaryPresenter.
         */
        private OrderTrackingPresenter provideOrderTrackingPresenter() {
            return new OrderTrackingPresenter(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideAgeVerificationCacheFeature());
        }

        /**
         * Built from the feature factory; its only consumer is provideAndroidLocationWrapper.
         */
        private NonCachedLocationFlagProvider provideOrderStatusMapper() {
            return new NonCachedLocationFlagProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Both arguments are built fresh, so this handler's CheckoutFeatures and CheckoutAnalytics
         * are separate objects from those the other use cases receive.
         */
        private CustomerDetailsInputHandler provideCustomerDetailsInputHandler() {
            return new CustomerDetailsInputHandler(provideCheckoutFeatures(), provideCheckoutAnalytics());
        }

        /**
         * Used only by providePayPalReturnUrl, next to the scoped PayPal facade.
         */
        private MagnesDataCollectionFeature provideMagnesDataCollectionFeature() {
            return new MagnesDataCollectionFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Assembles the location chain. UserLocationProvider builds a GeolocationRepository over a
         * Retrofit-based geolocation service, and that is combined with recent-search lookup,
         * device info and a map validation flag. Location permissions come straight from the
         * AppComponent.
         */
        private LocationResolutionUseCase provideLocationResolutionUseCase() {
            return new LocationResolutionUseCase(provideUserLocationProvider(), provideAuCheckoutAddressFeature(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocationPermissions()), provideAddressSearchTracker(),
                    provideGetLatestRecentSearchUseCase(), provideDeviceInfoProvider(), provideMapValidationFlagProvider());
        }

        /**
         * Built from the shared service builder and HTTP client; only provideRewardsRepository
         * consumes it.
         */
        private VouchersService provideVouchersService() {
            return VouchersServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Pairs a feature-factory toggle with a country-code check. It is rebuilt on every call,
         * so OrderTrackingPresenter, ApprovedAgeVerificationFeature and CheckoutFeatures each hold
         * a separate instance.
         */
        private AgeVerificationCacheFeature provideAgeVerificationCacheFeature() {
            return new AgeVerificationCacheFeature(provideAgeVerificationCacheFeatureToggle(), provideAgeVerificationCacheCountrySupport());
        }

        /**
         * Combines AndroidLocationWrapper with the app clock; AndroidLocationWrapper itself takes
         * the location client, a LocationLogger and the NonCachedLocationFlagProvider.
         */
        private LocationServiceProd provideLocationServiceProd() {
            return new LocationServiceProd(provideAndroidLocationWrapper(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()));
        }

        /**
         * Takes eight inputs: a RewardsRepository, a new VoucherMapper, tracking settings,
         * dispatcher data from the activity, a logger, two voucher feature flags and
         * CheckoutAnalytics. The rewards repository alone builds two services and a consumer
         * client per call.
         */
        private UnlimitedFreeDeliveryVouchersUseCase provideUnlimitedFreeDeliveryVouchersUseCase() {
            return new UnlimitedFreeDeliveryVouchersUseCase(provideRewardsRepository(), new VoucherMapper(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getTrackingSettings()), provideCheckoutDispatcherData(),
                    provideBasketSummaryPresenter(), provideCheckoutVouchersFeature(),
                    provideUnlimitedFreeDeliveryVoucherFeature(), provideCheckoutAnalytics());
        }

        /**
         * Toggle half of AgeVerificationCacheFeature; it reads only the feature factory.
         */
        private AgeVerificationCacheFeature.FeatureToggle provideAgeVerificationCacheFeatureToggle() {
            return new AgeVerificationCacheFeature.FeatureToggle(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Country half of AgeVerificationCacheFeature; it reads only the country code.
         */
        private AgeVerificationCacheFeature.CountrySupport provideAgeVerificationCacheCountrySupport() {
            return new AgeVerificationCacheFeature.CountrySupport(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Goes through MarketingCheckboxUseCaseFactory. The SetMarketingPreferencesUseCase passed
         * in builds a full UserPreferencesRepository with three preference services on each call.
         */
        private MarketingCheckboxUseCase provideMarketingCheckboxUseCase() {
            return MarketingCheckboxUseCaseFactory.provide(provideCheckoutFeatures(), provideCountryToggleFlagValue(),
                    provideSetMarketingPreferencesUseCase(), provideBasketSummaryPresenter());
        }

        private CheckoutPaymentOptionsModalFeature provideCheckoutPaymentOptionsModalFeature() {
            return new CheckoutPaymentOptionsModalFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Receives its own AgeVerificationCacheFeature besides the toggle and country support, so
         * every ApprovedAgeVerificationFeature carries a cache feature separate from the one
         * CheckoutFeatures receives.
         */
        private ApprovedAgeVerificationFeature provideApprovedAgeVerificationFeature() {
            return new ApprovedAgeVerificationFeature(provideApprovedAgeVerificationFeatureToggle(),
                    provideApprovedAgeVerificationCountrySupport(), provideAgeVerificationCacheFeature());
        }

        private CheckoutPaymentOptionsOrderApiCallFeature provideCheckoutPaymentOptionsOrderApiCallFeature() {
            return new CheckoutPaymentOptionsOrderApiCallFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        private ApprovedAgeVerificationFeature.CountrySupport provideApprovedAgeVerificationCountrySupport() {
            return new ApprovedAgeVerificationFeature.CountrySupport(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines the dispatchers, the checkout and payment service clients, the response and
         * payment-option mappers, the network monitor, the HTTP client and a data store built from
         * the app context. Every call rebuilds all of these, so the activity's view model, the
         * fragments' view model factory and both payment view model factories each hold a
         * different repository.
         */
        private CheckoutRepository provideCheckoutRepository() {
            return new CheckoutRepository(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()), provideCheckoutServiceClient(),
                    providePaymentServiceClient(), provideCheckoutResponseMapper(), new PaymentOptionsMapper(),
                    provideBasketSummaryPresenter(), provideApprovedAgeVerificationFeature(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNetworkMonitor()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()),
                    provideCheckoutDataStore());
        }

        /**
         * Derived from the country code alone through CountryToggleFlagValueFactory. The marketing
         * checkbox use case, the display mapper and the activity injection each request their own
         * value.
         */
        private CountryToggleFlag.Value provideCountryToggleFlagValue() {
            return CountryToggleFlagValueFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Assembled by CheckoutFactory from eleven inputs, among them the error parser, the
         * customer details and payment services, clock, network monitor, log sink, language tag,
         * country code and environment. The payment device data mapper passed in builds its own
         * DeviceInfoProvider.
         */
        private CheckoutServiceClient provideCheckoutServiceClient() {
            return CheckoutFactory.provide(provideHttpErrorParser(), provideCustomerDetailsService(),
                    providePaymentService(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNetworkMonitor()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLogSink()), providePaymentDeviceDataMapper(), provideBasketSummaryPresenter(),
                    provideLanguageTagProvider(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEnvironment()));
        }

        /**
         * Toggle half of ApprovedAgeVerificationFeature, built from the feature factory on each
         * call.
         */
        private ApprovedAgeVerificationFeature.FeatureToggle provideApprovedAgeVerificationFeatureToggle() {
            return new ApprovedAgeVerificationFeature.FeatureToggle(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * One of the twelve inputs to CheckoutFeatures; it is built anew each time, so it is never
         * shared between CheckoutFeatures objects.
         */
        private CheckoutSnowplowFeature provideCheckoutSnowplowFeature() {
            return new CheckoutSnowplowFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Used only by provideBasketRepository, alongside MenuMultiLanguageFeature.
         */
        private MenuBasketSubstitutionFeature provideMenuBasketSubstitutionFeature() {
            return new MenuBasketSubstitutionFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Wraps the app event logger; only CheckoutAnalytics uses it, and each CheckoutAnalytics
         * receives its own tracker.
         */
        private CheckoutTracker provideCheckoutTracker() {
            return new CheckoutTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEventLogger()));
        }

        private MenuMultiLanguageFeature provideMenuMultiLanguageFeature() {
            return new MenuMultiLanguageFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Another of the twelve CheckoutFeatures inputs, read from the feature factory.
         */
        private CheckoutTippingFeature provideCheckoutTippingFeature() {
            return new CheckoutTippingFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Country-based resource; DisplayBreakdownMapper and IdVerificationCoordinator each
         * receive a separate instance.
         */
        private PaymentMethodReferenceLabelResource provideLanraLiaReferenceLabelResource() {
            return new PaymentMethodReferenceLabelResource(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Bundles eight use cases into one object. Building it rebuilds all their dependencies,
         * including the location chain, the PayPal controller, the basket and rewards repositories
         * and the coordinator, so one call constructs several network services.
         */
        private CheckoutUseCases provideCheckoutUseCases() {
            return new CheckoutUseCases(provideLocationResolutionUseCase(), provideCustomerDetailsInputHandler(),
                    providePaymentSelectionUseCase(), providePayPalController(), provideBasketDisplayUseCase(),
                    provideMarketingCheckboxUseCase(), provideUnlimitedFreeDeliveryVouchersUseCase(),
                    provideCheckoutCoordinator());
        }

        /**
         * Reads the context, network monitor and build info. Location resolution, the payment
         * device data mapper and the response mapper each get their own instance.
         */
        private DeviceInfoProvider provideDeviceInfoProvider() {
            return new DeviceInfoProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNetworkMonitor()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBuildInfo()));
        }

        /**
         * View model injected directly into CustomerDetailsActivity, with 25 positional arguments.
         * The CheckoutEventTracker is the only argument taken directly from a DoubleCheck
         * provider; the rest come from AppComponent getters, CheckoutConstantsFactory or new
         * builds. The fragment factory below takes the same 25 kinds of objects in a different
         * order, so the two lists must be edited separately.
         */
        private CustomerDetailsViewModel provideCustomerDetailsViewModel() {
            return new CustomerDetailsViewModel(provideCheckoutRepository(), provideConsumerRepository(),
                    provideCheckoutDispatcherData(), provideCheckoutFeatures(), provideDisplayCustomerDetailsMapper(),
                    provideAddressSuggestion(), provideGooglePayPaymentsUtil(), new CheckoutErrorMapper(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getTrackingSettings()), checkoutEventTrackerProvider.get(),
                    provideCheckoutAnalytics(), provideBasketSummaryPresenter(), provideBasketStore(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideLocationServiceProd(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()),
                    provideCheckoutAnalyticsReporter(), provideCheckoutUseCases(), CheckoutConstantsFactory.provide(),
                    provideLanraLiaLabelResource(), provideIdVerificationFlagProvider(), provideDisplayBreakdownMapper(),
                    provideCustomerDetailsMapper(), provideBasketPricing());
        }

        /**
         * Country-based label consumed only by DisplayCustomerDetailsMapper.
         */
        private LeaveNoteKitchenLabel provideLeaveNoteKitchenLabel() {
            return new LeaveNoteKitchenLabel(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Used by both UnlimitedFreeDeliveryVouchersUseCase and CheckoutFeatures, which each get a
         * separate instance.
         */
        private CheckoutVouchersFeature provideCheckoutVouchersFeature() {
            return new CheckoutVouchersFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Country-based label consumed only by DisplayCustomerDetailsMapper, next to the kitchen
         * variant.
         */
        private LeaveNoteLabel provideLeaveNoteLabel() {
            return new LeaveNoteLabel(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * One of the three services UserPreferencesRepository needs. It takes paymentModule, the
         * HTTP client and the service builder, in that order.
         */
        private CommunicationPreferencesService provideCommunicationPreferencesService() {
            return CommunicationPreferencesServiceFactory.provide(paymentModule, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()));
        }

        /**
         * Built from the app context through RestaurantMapFactory; only ConsumerRepository
         * consumes it.
         */
        private restaurantmap.RestaurantMapModule provideRestaurantMapModule() {
            return RestaurantMapFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()));
        }

        /**
         * TrendingModuleFactory builds it from a country-keyed ConsumerServiceFactory, the service
         * builder and the HTTP client. ConsumerRepository and RewardsRepository each receive their
         * own client.
         */
        private ConsumerClient provideConsumerClient() {
            return TrendingModuleFactory.provide(provideConsumerServiceFactory(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Built from the service builder and HTTP client; it feeds only
         * providePaymentServiceClient.
         */
        private OneAppPaymentService provideOneAppPaymentService() {
            return OneAppPaymentServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        private ConsumerServiceFactory provideConsumerServiceFactory() {
            return new ConsumerServiceFactory(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Injected into both the Chrome tab and the web view payment activities. Each injection
         * builds a new factory holding its own CheckoutRepository and logger.
         */
        private OnlinePaymentViewModelFactory provideOnlinePaymentViewModelFactory() {
            return new OnlinePaymentViewModelFactory(provideBasketSummaryPresenter(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideCheckoutRepository());
        }

        /**
         * Combines the consumer client, restaurant map module, dispatchers and clock; the
         * activity's view model and the fragments' factory each build one.
         */
        private ConsumerRepository provideConsumerRepository() {
            return new ConsumerRepository(provideConsumerClient(), provideRestaurantMapModule(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()));
        }

        /**
         * Built from the feature factory; CheckoutFeatures and CheckoutResponseMapper each get a
         * separate instance.
         */
        private CheckoutState provideCheckoutState() {
            return new CheckoutState(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Reads tracking settings; used only inside provideCheckoutAnalyticsReporter.
         */
        private CheckoutAnalyticsSender provideCheckoutAnalyticsSender() {
            return new CheckoutAnalyticsSender(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getTrackingSettings()));
        }

        /**
         * Reads the age verification store and a country visibility flag; only PayPalController
         * consumes it.
         */
        private IdVerificationStateMapper provideIdVerificationStateMapper() {
            return new IdVerificationStateMapper(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAgeVerificationStore()), provideCountryVisibilityFlag());
        }

        /**
         * Built from the service builder and HTTP client; only the checkout service client uses
         * it.
         */
        private CustomerDetailsService provideCustomerDetailsService() {
            return CustomerDetailsServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Country-based configuration passed to CheckoutFeatures as one of its twelve inputs.
         */
        private MarketingConsentConfig provideMarketingConsentConfig() {
            return new MarketingConsentConfig(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Factory injected into both fragments. It is created through
         * CustomerDetailsViewModelFactoryProvider from a freshly built graph on each injection, so
         * the two fragments never share a factory, and neither fragment shares one with the
         * activity's view model.
         */
        private CustomerDetailsViewModelFactory provideCustomerDetailsViewModelFactory() {
            return CustomerDetailsViewModelFactoryProvider.provide(provideCheckoutRepository(), provideConsumerRepository(),
                    provideCheckoutDispatcherData(), provideCheckoutFeatures(), provideAddressSuggestion(),
                    provideCheckoutAnalyticsReporter(), provideCheckoutUseCases(), provideGooglePayPaymentsUtil(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getTrackingSettings()), checkoutEventTrackerProvider.get(),
                    provideCheckoutAnalytics(), provideBasketSummaryPresenter(), provideBasketStore(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideLocationServiceProd(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()),
                    CheckoutConstantsFactory.provide(), provideDisplayCustomerDetailsMapper(), new CheckoutErrorMapper(),
                    provideDisplayBreakdownMapper(), provideLanraLiaLabelResource(), provideIdVerificationFlagProvider(),
                    provideCustomerDetailsMapper(), provideBasketPricing());
        }

        /**
         * Built from the app router; the activity's view model, the fragments' factory and
         * PaymentPartnersViewModelFactory each receive their own instance.
         */
        private BasketPricing provideBasketPricing() {
            return new BasketPricing(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getRouter()));
        }

        /**
         * Returns what CheckoutDataStoreFactory builds from the app context; its only consumer is
         * CheckoutRepository.
         */
        private b5.e_2<e5.d_2> provideCheckoutDataStore() {
            return CheckoutDataStoreFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()));
        }

        /**
         * Wraps a new DeviceInfoProvider; used only by the checkout service client.
         */
        private PaymentDeviceDataMapper providePaymentDeviceDataMapper() {
            return new PaymentDeviceDataMapper(provideDeviceInfoProvider());
        }

        /**
         * Takes 17 arguments. Its two marketing consent use cases each build a
         * UserPreferencesRepository, and each repository calls three preference-service factories,
         * so one mapper triggers six such factory calls.
         */
        private DisplayCustomerDetailsMapper provideDisplayCustomerDetailsMapper() {
            return new DisplayCustomerDetailsMapper(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPaymentConfiguration()),
                    provideShouldCaptureMarketingConsentDefaultOptInUseCase(),
                    provideShouldCaptureMarketingConsentDefaultOptOutUseCase(), provideCountryToggleFlagValue(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()), provideCountryVisibilityFlag(), provideCurrencyIconResource(),
                    providePostalCodeValidationMessage(), provideTippingInfoSubtitle(), provideLeaveNoteLabel(),
                    provideLeaveNoteKitchenLabel(), provideCountryOptionalFlag(), checkoutEventTrackerProvider.get(),
                    provideCheckoutFeatures(), provideBasketDisplayUseCase(), provideDisplayBreakdownMapper(),
                    provideCheckoutAnalytics());
        }

        /**
         * Injected into CustomerDetailsActivity and PaymentProvidersActivity. Each gets a new
         * factory with its own CheckoutRepository and BasketPricing but the shared
         * CheckoutEventTracker.
         */
        private PaymentPartnersViewModelFactory providePaymentPartnersViewModelFactory() {
            return new PaymentPartnersViewModelFactory(provideCheckoutRepository(), new PaymentProviderMapper(),
                    checkoutEventTrackerProvider.get(), provideBasketPricing());
        }

        /**
         * Takes eleven inputs, including a PayPalReturnUrl that holds the scoped PayPal facade.
         * CheckoutAnalytics, DisplayCustomerDetailsMapper, PaymentSelectionUseCase, both view
         * model paths and the fragment injection all request it, so many separate mappers exist
         * per screen.
         */
        private DisplayBreakdownMapper provideDisplayBreakdownMapper() {
            return new DisplayBreakdownMapper(provideCheckoutFeatures(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocale()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()), provideCurrencyFormatter(), provideAddressFormatter(),
                    provideLanraLiaReferenceLabelResource(), providePaymentStatusDeepLink(), provideCountryBooleanFlag(),
                    provideIdVerificationFlagProvider(), providePayPalReturnUrl(), provideCountryVisibilityFlag());
        }

        /**
         * Built from the service builder and HTTP client; only the checkout service client uses
         * it.
         */
        private PaymentService providePaymentService() {
            return PaymentServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Injected into CustomerDetailsActivity and both fragments. Each injection builds its own
         * coordinator over the age verification store, so the activity and fragments do not share
         * one.
         */
        private IdVerificationCoordinator provideIdVerificationCoordinator() {
            return IdVerificationCoordinatorFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAgeVerificationStore()),
                    checkoutEventTrackerProvider.get(), provideBasketSummaryPresenter(),
                    provideLanraLiaReferenceLabelResource(), provideCheckoutFeatures());
        }

        /**
         * OneAppCheckoutFactory builds it from the one-app payment service, a language tag and the
         * country code. It reaches CheckoutRepository alongside the checkout service client.
         */
        private PaymentServiceClient providePaymentServiceClient() {
            return OneAppCheckoutFactory.provide(provideOneAppPaymentService(), provideLanguageTagProvider(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines CheckoutState, the PayPal feature, a new DeviceInfoProvider and the clock; only
         * CheckoutRepository consumes it.
         */
        private CheckoutResponseMapper provideCheckoutResponseMapper() {
            return new CheckoutResponseMapper(provideCheckoutState(), providePayPalFeature(), provideDeviceInfoProvider(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()));
        }

        /**
         * Reads the analytics listener straight from the AppComponent, not through
         * analyticsListenerProvider; only PayPalController uses it.
         */
        private TransactionEventFactory provideTransactionEventFactory() {
            return TransactionEventFactoryProvider.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAnalyticsListener()));
        }

        /**
         * Wraps the app JSON parser; consumed only by the checkout service client.
         */
        private HttpErrorParser provideHttpErrorParser() {
            return new HttpErrorParser(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getJsonParser()));
        }

        /**
         * Built from the app context; its only consumer is provideGooglePayPaymentsUtil.
         */
        private ud.c_2 provideWalletClient() {
            return WalletClientFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()));
        }

        /**
         * Wraps the app address service; consumed only by provideBasketRepository.
         */
        private AddressModule provideAddressModule() {
            return new AddressModule(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAddressService()));
        }

        /**
         * Holds the scoped PayPalPaymentsFacade. Every PayPalReturnUrl and PayPalController in
         * this component shares one facade, and whichever is built first triggers the facade's
         * creation from the activity.
         */
        private PayPalReturnUrl providePayPalReturnUrl() {
            return new PayPalReturnUrl(payPalPaymentsFacadeProvider.get(), provideMagnesDataCollectionFeature(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDeepLinkConfig()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Country-based flag consumed only by DisplayCustomerDetailsMapper.
         */
        private CountryOptionalFlag provideCountryOptionalFlag() {
            return new CountryOptionalFlag(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * PayPalControllerFactory combines the state mapper, the scoped PayPal facade,
         * environment, a logger, a transaction event factory and the country code; only
         * CheckoutUseCases consumes it.
         */
        private PayPalController providePayPalController() {
            return PayPalControllerFactory.provide(provideIdVerificationStateMapper(), payPalPaymentsFacadeProvider.get(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getEnvironment()), provideBasketSummaryPresenter(),
                    provideTransactionEventFactory(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines dispatchers, a geolocation repository, a LocationLogger and the country code;
         * used only by LocationResolutionUseCase.
         */
        private UserLocationProvider provideUserLocationProvider() {
            return new UserLocationProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()), provideGeolocationRepository(),
                    provideLocationLogger(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Country-based deep link consumed only by DisplayBreakdownMapper.
         */
        private PaymentStatusDeepLink providePaymentStatusDeepLink() {
            return new PaymentStatusDeepLink(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * LocationResolutionUseCase and AddressSearchMapper each build one over the recent search
         * store the AppComponent returns.
         */
        private GetLatestRecentSearchUseCase provideGetLatestRecentSearchUseCase() {
            return new GetLatestRecentSearchUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getRecentSearchStore()));
        }

        /**
         * Wraps the app locale; the checkout service client, the payment service client and
         * BasketRepository each get their own.
         */
        private LanguageTagProvider provideLanguageTagProvider() {
            return new LanguageTagProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocale()));
        }

        /**
         * Country-based flag consumed only by DisplayBreakdownMapper.
         */
        private CountryBooleanFlag provideCountryBooleanFlag() {
            return new CountryBooleanFlag(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Built from the feature factory; only CheckoutResponseMapper uses it.
         */
        private PayPalFeature providePayPalFeature() {
            return new PayPalFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * AddressLineSelector, AddressFunctionProvider, AddressLineNumberSelector,
         * SearchQueryFields and CountryRecentSearchFields each read only the country code and feed
         * only AddressSearchMapper.
         */
        private AddressLineSelector provideAddressLineSelector() {
            return new AddressLineSelector(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        private AddressFunctionProvider provideAddressFunctionProvider() {
            return new AddressFunctionProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * GooglePayPaymentsUtilFactory combines the country code, the wallet client from the app
         * context and the JSON parser. The activity's view model and the fragments' factory each
         * get one.
         */
        private GooglePayPaymentsUtil provideGooglePayPaymentsUtil() {
            return GooglePayPaymentsUtilFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideWalletClient(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getJsonParser()));
        }

        /**
         * Wraps its own CheckoutFeatures, so each flag provider rebuilds the full twelve-input
         * feature set.
         */
        private IdVerificationFlagProvider provideIdVerificationFlagProvider() {
            return new IdVerificationFlagProvider(provideCheckoutFeatures());
        }

        private AddressLineNumberSelector provideAddressLineNumberSelector() {
            return new AddressLineNumberSelector(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * CheckoutCoordinatorFactory combines a router, the checkout constants and the one-app
         * gate; only CheckoutUseCases consumes it.
         */
        private CheckoutCoordinator provideCheckoutCoordinator() {
            return CheckoutCoordinatorFactory.provide(provideCheckoutRouter(), CheckoutConstantsFactory.provide(),
                    provideCheckoutOneAppGate());
        }

        /**
         * Combines the rewards service, a consumer client, the vouchers service and the country
         * code; all three network objects are created on each call.
         */
        private RewardsRepository provideRewardsRepository() {
            return new RewardsRepository(provideRewardsService(), provideConsumerClient(), provideVouchersService(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Takes eight inputs: the country code, four country-based field selectors and providers,
         * and two recent-search use cases for reading the latest search and deleting one.
         */
        private AddressSearchMapper provideAddressSearchMapper() {
            return new AddressSearchMapper(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()), provideSearchQueryFields(),
                    provideAddressLineNumberSelector(), provideAddressFunctionProvider(),
                    provideCountryRecentSearchFields(), provideAddressLineSelector(),
                    provideGetLatestRecentSearchUseCase(), provideDeleteRecentSearchUseCase());
        }

        // Wires the component's scoped providers; each DoubleCheck keeps a single instance per component.
        private void initialize(UserPreferencesServiceModule paymentModule, AppComponent appModule, Activity activity) {
            // Not wrapped in DoubleCheck: each get() asks the AppComponent again and returns
            // whatever it gives at that moment.
            analyticsListenerProvider = new AnalyticsListenerProvider(appModule);
            // Receives the analytics provider's current field value, so it must come after the
            // line above; swapped, it would capture null.
            formEventLoggerProvider = FormEventLoggerFactory.create(analyticsListenerProvider);
            // InstanceFactory returns the builder's activity on every get(); both activity-based
            // scoped providers below depend on it.
            activityProvider = dagger.internal.InstanceFactory.create(activity);
            // Created from the activity on first use and kept for this component; PurchaseTracker
            // wraps it, so these two lines must stay in this order.
            orderCountPersistenceProvider = dagger.internal.DoubleCheck.provider(OrderCountPersistenceFactory.create(activityProvider));
            purchaseTrackerProvider = dagger.internal.DoubleCheck.provider(PurchaseTrackerFactory.create(orderCountPersistenceProvider));
            // Unscoped like the analytics provider; used only by the PaymentEventLogging factory
            // below.
            reportSinkProvider = new ReportSinkProvider(appModule);
            // Needs three providers that are all assigned above; moving this line earlier would
            // pass a null provider and fail on the first get().
            paymentEventLoggingProvider = dagger.internal.DoubleCheck.provider(PaymentEventLoggingFactory.create(purchaseTrackerProvider,
                    analyticsListenerProvider, reportSinkProvider));
            // Every get() in this component returns the same tracker, so view models, mappers and
            // the injected activity and fragments log through one instance.
            checkoutEventTrackerProvider = dagger.internal.DoubleCheck.provider(CheckoutEventTrackerFactory.create(analyticsListenerProvider,
                    formEventLoggerProvider, paymentEventLoggingProvider));
            // Created from the activity on first get(); shared by every PayPalReturnUrl and
            // PayPalController built here.
            payPalPaymentsFacadeProvider = dagger.internal.DoubleCheck.provider(PayPalPaymentsFacadeFactory.create(activityProvider));
        }

        /**
         * Built from the service builder and HTTP client; only provideRewardsRepository consumes
         * it.
         */
        private RewardsService provideRewardsService() {
            return RewardsServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Wraps the app router; its only consumer is provideCheckoutCoordinator.
         */
        private CheckoutRouter provideCheckoutRouter() {
            return new CheckoutRouter(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getRouter()));
        }

        /**
         * Sets three members on the fragment: a newly built view model factory, a new
         * IdVerificationCoordinator and the app navigator. It returns the same fragment, which the
         * public inject ignores.
         */
        private AgeVerificationFragment injectAgeVerificationFragment(AgeVerificationFragment fragment) {
            AgeVerificationFragmentMembersInjector.injectViewModelFactory(fragment, provideCustomerDetailsViewModelFactory());
            AgeVerificationFragmentMembersInjector.injectIdVerificationCoordinator(fragment, provideIdVerificationCoordinator());
            AgeVerificationFragmentMembersInjector.injectNavigator(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNavigator()));
            return fragment;
        }

        /**
         * Built over the app recent search store; only AddressSearchMapper uses it.
         */
        private DeleteRecentSearchUseCase provideDeleteRecentSearchUseCase() {
            return new DeleteRecentSearchUseCase(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getRecentSearchStore()));
        }

        /**
         * Built from the feature factory; only LocationResolutionUseCase uses it.
         */
        private MapValidationFlagProvider provideMapValidationFlagProvider() {
            return new MapValidationFlagProvider(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Sets eleven members. Unlike the fragments, the activity receives a ready
         * CustomerDetailsViewModel rather than a factory, so its view model and the factory given
         * to the fragments are built from separate repositories and feature objects.
         */
        private CustomerDetailsActivity injectCustomerDetailsActivity(CustomerDetailsActivity activity) {
            CustomerDetailsActivityMembersInjector.injectViewModel(activity, provideCustomerDetailsViewModel());
            CustomerDetailsActivityMembersInjector.injectPaymentPartnersViewModelFactory(activity,
                    providePaymentPartnersViewModelFactory());
            CustomerDetailsActivityMembersInjector.injectCheckoutFeatures(activity, provideCheckoutFeatures());
            CustomerDetailsActivityMembersInjector.injectIdVerificationCoordinator(activity, provideIdVerificationCoordinator());
            CustomerDetailsActivityMembersInjector.injectNavigator(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNavigator()));
            CustomerDetailsActivityMembersInjector.injectUserSession(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()));
            CustomerDetailsActivityMembersInjector.injectCountryToggleFlag(activity, provideCountryToggleFlagValue());
            CustomerDetailsActivityMembersInjector.injectCountryCode(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
            CustomerDetailsActivityMembersInjector.injectClock(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()));
            CustomerDetailsActivityMembersInjector.injectCheckoutEventTracker(activity, checkoutEventTrackerProvider.get());
            CustomerDetailsActivityMembersInjector.injectLocale(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocale()));
            return activity;
        }

        /**
         * Country-based fields consumed only by AddressSearchMapper.
         */
        private CountryRecentSearchFields provideCountryRecentSearchFields() {
            return new CountryRecentSearchFields(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines the location client, a new LocationLogger and the
         * NonCachedLocationFlagProvider; only LocationServiceProd uses it.
         */
        private AndroidLocationWrapper provideAndroidLocationWrapper() {
            return new AndroidLocationWrapper(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLocationClient()), provideLocationLogger(),
                    provideOrderStatusMapper());
        }

        /**
         * Sets eleven members. The login, Google Pay and address book delegates are created with
         * new here, so every fragment injection gets its own three delegates alongside the shared
         * CheckoutEventTracker.
         */
        private CustomerDetailsFragment injectCustomerDetailsFragment(CustomerDetailsFragment fragment) {
            CustomerDetailsFragmentMembersInjector.injectViewModelFactory(fragment, provideCustomerDetailsViewModelFactory());
            CustomerDetailsFragmentMembersInjector.injectLoginDelegate(fragment, new LoginDelegate());
            CustomerDetailsFragmentMembersInjector.injectGooglePayDelegate(fragment, new GooglePayDelegate());
            CustomerDetailsFragmentMembersInjector.injectAddressBookDelegate(fragment, new AddressBookDelegate());
            CustomerDetailsFragmentMembersInjector.injectDisplayBreakdownMapper(fragment, provideDisplayBreakdownMapper());
            CustomerDetailsFragmentMembersInjector.injectCheckoutEventTracker(fragment, checkoutEventTrackerProvider.get());
            CustomerDetailsFragmentMembersInjector.injectCheckoutLogger(fragment, provideBasketSummaryPresenter());
            CustomerDetailsFragmentMembersInjector.injectCountryCode(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
            CustomerDetailsFragmentMembersInjector.injectIdVerificationCoordinator(fragment, provideIdVerificationCoordinator());
            CustomerDetailsFragmentMembersInjector.injectNavigator(fragment, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNavigator()));
            CustomerDetailsFragmentMembersInjector.injectCheckoutFeatures(fragment, provideCheckoutFeatures());
            return fragment;
        }

        /**
         * Combines a new UserPreferencesRepository with the user account and dispatchers; only the
         * marketing checkbox use case consumes it.
         */
        private SetMarketingPreferencesUseCase provideSetMarketingPreferencesUseCase() {
            return new SetMarketingPreferencesUseCase(provideUserPreferencesRepository(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserAccount()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()));
        }

        /**
         * Built from the feature factory; one of the twelve CheckoutFeatures inputs.
         */
        private MarketingConsentGate provideMarketingConsentGate() {
            return new MarketingConsentGate(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Sets only the online payment factory and a logger; the web view variant additionally
         * receives the clock, country code and network monitor.
         */
        private InitiateOnlinePaymentChromeTabActivity injectInitiateOnlinePaymentChromeTabActivity(
                InitiateOnlinePaymentChromeTabActivity activity) {
            ChromeTabActivityInjector.injectViewModelFactory(activity, provideOnlinePaymentViewModelFactory());
            ChromeTabActivityInjector.injectCheckoutLogger(activity, provideBasketSummaryPresenter());
            return activity;
        }

        /**
         * Opt-in check built over its own UserPreferencesRepository and the user account; only
         * DisplayCustomerDetailsMapper uses it.
         */
        private ShouldCaptureMarketingConsentDefaultOptInUseCase provideShouldCaptureMarketingConsentDefaultOptInUseCase() {
            return new ShouldCaptureMarketingConsentDefaultOptInUseCase(provideUserPreferencesRepository(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserAccount()));
        }

        /**
         * Combines the app context and basket cache. The activity's view model, the fragments'
         * factory and each BasketRepository hold separate stores.
         */
        private BasketStore provideBasketStore() {
            return new BasketStore(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getContext()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBasketCache()));
        }

        /**
         * Sets five members, three of them read straight from the AppComponent.
         */
        private InitiateOnlinePaymentWebViewActivity injectInitiateOnlinePaymentWebViewActivity(
                InitiateOnlinePaymentWebViewActivity activity) {
            WebViewActivityInjector.injectViewModelFactory(activity, provideOnlinePaymentViewModelFactory());
            WebViewActivityInjector.injectCheckoutLogger(activity, provideBasketSummaryPresenter());
            WebViewActivityInjector.injectClock(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getClock()));
            WebViewActivityInjector.injectCountryCode(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
            WebViewActivityInjector.injectNetworkMonitor(activity, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getNetworkMonitor()));
            return activity;
        }

        /**
         * Opt-out counterpart of the opt-in check, also backed by its own
         * UserPreferencesRepository.
         */
        private ShouldCaptureMarketingConsentDefaultOptOutUseCase provideShouldCaptureMarketingConsentDefaultOptOutUseCase() {
            return new ShouldCaptureMarketingConsentDefaultOptOutUseCase(provideUserPreferencesRepository(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserAccount()));
        }

        /**
         * Wraps the app log sink; consumed only by BasketRepository.
         */
        private BasketErrorReporter provideBasketErrorReporter() {
            return new BasketErrorReporter(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLogSink()));
        }

        /**
         * Sets three members: a new PaymentPartnersViewModelFactory, a new CheckoutFeatures and
         * the shared CheckoutEventTracker.
         */
        private PaymentProvidersActivity injectPaymentProvidersActivity(PaymentProvidersActivity activity) {
            PaymentProvidersActivityInjector.injectViewModelFactory(activity, providePaymentPartnersViewModelFactory());
            PaymentProvidersActivityInjector.injectCheckoutFeatures(activity, provideCheckoutFeatures());
            PaymentProvidersActivityInjector.injectCheckoutEventTracker(activity, checkoutEventTrackerProvider.get());
            return activity;
        }

        /**
         * Combines features, user session, payment configuration, the shared tracker, a basket
         * display use case, a breakdown mapper and analytics; only CheckoutUseCases consumes it.
         */
        private PaymentSelectionUseCase providePaymentSelectionUseCase() {
            return new PaymentSelectionUseCase(provideCheckoutFeatures(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserSession()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getPaymentConfiguration()), checkoutEventTrackerProvider.get(),
                    provideBasketDisplayUseCase(), provideDisplayBreakdownMapper(), provideCheckoutAnalytics());
        }

        /**
         * Every call builds a full BasketRepository. CheckoutUseCases,
         * DisplayCustomerDetailsMapper and PaymentSelectionUseCase each request one, so one view
         * model assembly creates several basket repositories.
         */
        private BasketDisplayUseCase provideBasketDisplayUseCase() {
            return new BasketDisplayUseCase(provideCheckoutFeatures(), provideBasketRepository());
        }

        /**
         * Unlike the UK and communication services, it takes no HTTP client, only paymentModule
         * and the service builder.
         */
        private IntlUserPreferenceService provideIntlUserPreferenceService() {
            return IntlUserPreferenceServiceFactory.provide(paymentModule, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()));
        }

        private PostalCodeValidationMessage providePostalCodeValidationMessage() {
            return new PostalCodeValidationMessage(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Takes thirteen inputs, among them the basket service, store, cache, configuration, two
         * menu features and a language tag; BasketDefaultsFactory supplies the defaults.
         */
        private BasketRepository provideBasketRepository() {
            return new BasketRepository(provideBasketService(), provideBasketStore(),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()), BasketDefaultsFactory.provide(), new BasketErrorMapper(),
                    provideBasketErrorReporter(), provideAddressModule(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBasketCache()),
                    provideMenuMultiLanguageFeature(), provideMenuBasketSubstitutionFeature(),
                    provideLanguageTagProvider(), new BasketSummaryUpdater(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getBasketConfig()));
        }

        /**
         * Country-based mapper from GeocodingMapperFactory; only GeolocationRepository uses it.
         */
        private GeocodingMapper provideGeocodingMapper() {
            return GeocodingMapperFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        private TippingInfoSubtitle provideTippingInfoSubtitle() {
            return new TippingInfoSubtitle(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Built from the service builder and HTTP client; consumed only by BasketRepository.
         */
        private BasketService provideBasketService() {
            return BasketServiceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Built over the Retrofit instance from provideConfigSource, not over the general service
         * builder.
         */
        private JetGeolocationService provideJetGeolocationService() {
            return JetGeolocationServiceFactory.provide(provideConfigSource());
        }

        private SearchQueryFields provideSearchQueryFields() {
            return new SearchQueryFields(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * AddressSuggestionFactory combines an address search tracker with the address search
         * mapper; both view model paths request one.
         */
        private AddressSuggestion provideAddressSuggestion() {
            return AddressSuggestionFactory.provide(provideAddressSearchTracker(), provideAddressSearchMapper());
        }

        /**
         * Combines the geolocation service and a geocoding mapper; only UserLocationProvider
         * consumes it.
         */
        private GeolocationRepository provideGeolocationRepository() {
            return new GeolocationRepository(provideJetGeolocationService(), provideGeocodingMapper());
        }

        /**
         * One call requests CheckoutFeatures three times: once directly, once for
         * DisplayBreakdownMapper and once for that mapper's IdVerificationFlagProvider.
         */
        private CheckoutAnalytics provideCheckoutAnalytics() {
            return new CheckoutAnalytics(provideCheckoutTracker(), provideDisplayBreakdownMapper(), provideCheckoutFeatures());
        }

        /**
         * Reads both the feature factory and the country code; LocationResolutionUseCase and
         * CheckoutFeatures each get their own.
         */
        private AuCheckoutAddressFeature provideAuCheckoutAddressFeature() {
            return new AuCheckoutAddressFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Uses the geolocation-specific service builder from the AppComponent together with the
         * shared HTTP client.
         */
        private retrofit2.Retrofit provideConfigSource() {
            return ConfigSourceFactory.provide(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getGeolocationServiceBuilder()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()));
        }

        /**
         * Takes paymentModule, the HTTP client and the service builder, in the same order as the
         * communication service.
         */
        private UkUserPreferenceService provideUkUserPreferenceService() {
            return UkUserPreferenceServiceFactory.provide(paymentModule, dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getHttpClient()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getServiceBuilder()));
        }

        /**
         * Built from the feature factory; only CheckoutCoordinator uses it.
         */
        private CheckoutOneAppGate provideCheckoutOneAppGate() {
            return new CheckoutOneAppGate(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Country-based flag used by IdVerificationStateMapper, DisplayCustomerDetailsMapper and
         * DisplayBreakdownMapper, each with its own instance.
         */
        private CountryVisibilityFlag provideCountryVisibilityFlag() {
            return new CountryVisibilityFlag(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        private UnlimitedFreeDeliveryVoucherFeature provideUnlimitedFreeDeliveryVoucherFeature() {
            return new UnlimitedFreeDeliveryVoucherFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Reads the activity field directly on every call, so each consumer gets data derived from
         * the same builder activity.
         */
        private CheckoutDispatcherData provideCheckoutDispatcherData() {
            return CheckoutDispatcherDataFactory.provide(activity);
        }

        private CurrencyIconResource provideCurrencyIconResource() {
            return new CurrencyIconResource(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Wraps its own CheckoutFeatures; both view model paths request one.
         */
        private CustomerDetailsMapper provideCustomerDetailsMapper() {
            return new CustomerDetailsMapper(provideCheckoutFeatures());
        }

        /**
         * Built from the feature factory; one of the twelve CheckoutFeatures inputs.
         */
        private CheckoutDynamicDeliveryFeeFeature provideCheckoutDynamicDeliveryFeeFeature() {
            return new CheckoutDynamicDeliveryFeeFeature(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getFeatureFactory()));
        }

        /**
         * Country-based resource requested by both view model paths.
         */
        private PaymentMethodLabelResource provideLanraLiaLabelResource() {
            return new PaymentMethodLabelResource(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines the UK, international and communication preference services with dispatchers,
         * user account and country code; all three services are rebuilt per call.
         */
        private UserPreferencesRepository provideUserPreferencesRepository() {
            return new UserPreferencesRepository(provideUkUserPreferenceService(), provideIntlUserPreferenceService(),
                    provideCommunicationPreferencesService(), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getDispatchers()),
                    dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getUserAccount()), dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Combines twelve feature objects. ApprovedAgeVerificationFeature carries its own
         * AgeVerificationCacheFeature, so each call builds two cache features: one passed directly
         * and one nested.
         */
        private CheckoutFeatures provideCheckoutFeatures() {
            return CheckoutFeaturesFactory.provide(provideCheckoutState(), provideApprovedAgeVerificationFeature(),
                    provideCheckoutPaymentOptionsOrderApiCallFeature(), provideMarketingConsentConfig(),
                    provideCheckoutTippingFeature(), provideAgeVerificationCacheFeature(),
                    provideAuCheckoutAddressFeature(), provideCheckoutPaymentOptionsModalFeature(),
                    provideMarketingConsentGate(), provideCheckoutDynamicDeliveryFeeFeature(),
                    provideCheckoutVouchersFeature(), provideCheckoutSnowplowFeature());
        }

        /**
         * Reads the analytics listener from the AppComponent; LocationResolutionUseCase and
         * AddressSuggestion each build their own tracker.
         */
        private AddressSearchTracker provideAddressSearchTracker() {
            return new AddressSearchTracker(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getAnalyticsListener()));
        }

        /**
         * Country-based formatter consumed only by DisplayBreakdownMapper.
         */
        private AddressFormatter provideAddressFormatter() {
            return new AddressFormatter(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Wraps a new CheckoutAnalytics, which in turn requests CheckoutFeatures three times,
         * together with an analytics sender built from tracking settings.
         */
        private CheckoutAnalyticsReporter provideCheckoutAnalyticsReporter() {
            return new CheckoutAnalyticsReporter(provideCheckoutAnalytics(), provideCheckoutAnalyticsSender());
        }

        /**
         * Wraps the app log sink; UserLocationProvider and AndroidLocationWrapper each receive
         * their own logger.
         */
        private LocationLogger provideLocationLogger() {
            return new LocationLogger(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getLogSink()));
        }

        /**
         * Country-based formatter consumed only by DisplayBreakdownMapper.
         */
        private CurrencyFormatter provideCurrencyFormatter() {
            return new CurrencyFormatter(dagger.internal.Preconditions.checkNotNullFromComponent(appModule.getCountryCode()));
        }

        /**
         * Each public inject overload only delegates to its private counterpart and discards the
         * returned screen.
         */
        @Override
        public void inject(CustomerDetailsFragment fragment) {
            injectCustomerDetailsFragment(fragment);
        }

        @Override
        public void inject(InitiateOnlinePaymentWebViewActivity activity) {
            injectInitiateOnlinePaymentWebViewActivity(activity);
        }

        @Override
        public void inject(PaymentProvidersActivity activity) {
            injectPaymentProvidersActivity(activity);
        }

        @Override
        public void inject(InitiateOnlinePaymentChromeTabActivity activity) {
            injectInitiateOnlinePaymentChromeTabActivity(activity);
        }

        @Override
        public void inject(CustomerDetailsActivity activity) {
            injectCustomerDetailsActivity(activity);
        }

        @Override
        public void inject(AgeVerificationFragment fragment) {
            injectAgeVerificationFragment(fragment);
        }

        /**
         * Adapts the AppComponent getter into a Provider without caching, so every get() repeats
         * the call and the null check.
         */
        private static final class AnalyticsListenerProvider implements dagger.internal.Provider<AnalyticsListener> {
            private final AppComponent appComponent;

            AnalyticsListenerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AnalyticsListener get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getAnalyticsListener());
            }
        }

        /**
         * Uncached like the analytics adapter; used only when building PaymentEventLogging in
         * initialize.
         */
        private static final class ReportSinkProvider implements dagger.internal.Provider<ReportSink> {
            private final AppComponent appComponent;

            ReportSinkProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ReportSink get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appComponent.getReportSink());
            }
        }
    }
}

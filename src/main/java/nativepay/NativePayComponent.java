/*
 * Builds the object graph for a NativePayFragment and injects it. The Builder collects a View, the
 * fragment and a NativePayModule. build() then creates NativePayInjectorImpl, whose constructor
 * wires every provider before any of them is used. Objects from the host come through small
 * provider classes that call one NativePayModule accessor each, while DoubleCheck-wrapped
 * providers keep one instance each for the life of that injector. injectNativePayFragment then
 * takes the view, coordinator and presenter from the graph and sets them on the fragment, together
 * with fresh dialog and toolbar handlers.
 */
package nativepay;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import address.AddressModule;
import address.AddressModuleFactory;
import app.analytics2.AnalyticsListener;
import analytics.AnalyticsTracker;
import api.ApiConfig;
import api.ApiConfigFactory;
import app.platform.ServiceAvailabilityChecker;
import availability.ServiceAvailabilityCheckerFactory;
import basket.BasketCache;
import basket.BasketEventLogger;
import basket.BasketIdGeneratorFactory;
import app.basket.inject.BasketServiceFactory;
import app.basket4.BasketErrorReporter;
import basketrepo.BasketErrorReporterFactory;
import basketrepo.BasketLoggerFactory;
import app.basket4.BasketRepository;
import basketrepo.BasketRepositoryFactory;
import app.basket4.BasketStore;
import basketrepo.BasketStoreFactory;
import checkoutapi.CheckoutDataStoreFactory;
import checkoutapi.CheckoutServiceClientFactory;
import app.checkout.di.CustomerDetailsServiceFactory;
import app.checkout.di.OneAppPaymentServiceFactory;
import checkoutapi.PaymentServiceClientFactory;
import app.checkout.di.PaymentServiceFactory;
import checkout.client.CheckoutServiceClient;
import checkoutfeatures.AgeVerificationFeature;
import checkoutfeatures.AgeVerificationFeatureFactory;
import checkoutfeatures.BasketFeature;
import checkoutfeatures.BasketFeatureFactory;
import checkoutfeatures.CheckoutFeatureGate;
import checkoutfeatures.CheckoutFeatureGateConfigFactory;
import checkoutfeatures.DeliveryFeeFeature;
import checkoutfeatures.DeliveryFeeFeatureFactory;
import checkoutfeatures.FeatureOverrides;
import checkoutfeatures.MarketingConsentFeature;
import checkoutfeatures.MarketingConsentFeatureFactory;
import checkoutfeatures.MarketingConsentOptionsFactory;
import checkoutfeatures.MarketingConsentToggleFactory;
import checkoutfeatures.ServiceTypeFeature;
import checkoutfeatures.ServiceTypeFeatureFactory;
import checkoutfeatures.TippingFeature;
import checkoutfeatures.TippingFeatureFactory;
import checkoutfeatures.TippingOptionsFactory;
import checkoutfeatures.TippingToggleFactory;
import checkout.logging.CheckoutLogger;
import checkoutlogging.CheckoutLoggerFactory;
import checkoutmappers.AvailabilityMapper;
import checkoutmappers.AvailabilityMapperFactory;
import checkoutmappers.CheckoutResponseMapperFactory;
import app.checkout4.PaymentOptionsMapper;
import checkoutmappers.PaymentOptionsMapperFactory;
import app.checkout.repository.CheckoutRepository;
import checkoutrepo.CheckoutRepositoryFactory;
import checkoutview.NativePayCoordinator;
import checkoutview.NativePayStateObserver;
import checkoutview.NativePayView;
import com.google.gson.Gson;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.OneAppPaymentService;
import com.renvalio.checkout.api.service.PaymentService;
import com.renvalio.checkout.paymentdetails.view.fragment.NativePayFragment;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import app.util3.NetworkStatus;
import consumer.ConsumerRepository;
import consumer.ConsumerRepositoryFactory;
import consumerservices.ConsumerService;
import app.consumer.services.ConsumerServiceFactory;
import countryfeatures.CountryFeatures;
import countryfeatures.CountryFeaturesFactory;
import app.crashlog.CrashLogger;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import checkout.domain.HttpErrorParser;
import errors.HttpErrorParserFactory;
import experiments.ExperimentTracker;
import featurecache.FeatureCache;
import featureflags.FeatureFlagManager;
import app.format.MoneyFormatter;
import formatting.RelativeDateFormatterFactory;
import fragmentinjection.NativePayFragmentMembersInjector;
import fraud.RavelinIdProvider;
import googlepay.GooglePayPaymentsUtil;
import handlers.DialogHandler;
import handlers.ToolbarHandler;
import imaging.ImageLoader;
import java.time.Clock;
import app.language.LanguageSettings;
import modules.RestaurantMapFactory;
import modules.TrendingModuleFactory;
import app.navigation.DestinationRouter;
import retrofit2.Retrofit;
import networkstate.NetworkStatusMonitor;
import networkstate.NetworkStatusMonitorFactory;
import paymentclient.PaymentServiceClient;
import paymentconfig.PaymentConfig;
import checkout.paymentdetails.viewmodel.NativePayViewModel;
import paymentdetails.PaymentDetailsDependencies;
import paymentfeatures.CardPaymentFeature;
import paymentfeatures.CardPaymentFeatureFactory;
import paymentfeatures.CashPaymentFeature;
import paymentfeatures.CashPaymentFeatureFactory;
import paymentfeatures.GooglePayFeature;
import paymentfeatures.GooglePayFeatureFactory;
import checkout.factories.PayPalFeature;
import paymentfeatures.PayPalFeatureFactory;
import paymentfeatures.PaymentFeatures;
import paymentfeatures.SavedCardsFeature;
import paymentfeatures.SavedCardsFeatureFactory;
import paymentfeatures.VoucherPaymentFeature;
import paymentfeatures.VoucherPaymentFeatureFactory;
import paymentmethods.PaymentMethodAvailability;
import paymentmethods.PaymentMethodAvailabilityFactory;
import paymentmodal.PaymentOptionsModalFeature;
import paymentmodal.PaymentOptionsModalFeatureFactory;
import paymentmodal.PaymentOptionsOrderFeature;
import paymentmodal.PaymentOptionsOrderFeatureFactory;
import paypal.PayPalPaymentsFacade;
import persistence.KeyValuePersistence;
import preferences.UserPreferences;
import checkout.payment.PaymentPresenter;
import reporting.EventReporter;
import reporting.ReportSink;
import restaurantmap.RestaurantMapModule;
import app.payment.tracking.OrderCountData;
import app.payment.tracking.OrderCountTracker;
import app.payment.tracking.PaymentEventLogging;
import app.payment.tracking.PurchaseTracker;
import tracking.TransactionEventReporter;
import trending.TrendingModule;
import uicore.DispatcherProvider;
import uicore.KeyboardHelperFactory;
import uicore.MessageDisplayer;
import app.wallet.WalletClient;

/**
 * Holds no state. Each builder() call returns a fresh Builder, so fragments built from separate
 * builders get separate graphs, each with its own single instances.
 */
public final class NativePayComponent {
    /**
     * The return type is the interface, so callers reach only the setters and build(), never the
     * private Builder or injector classes.
     */
    public static NativePayInjector.NativePayInjectorBuilder builder() {
        return new Builder();
    }

    /**
     * Setters may run in any order, and a later call replaces an earlier value. Each one rejects
     * null at once, and build() refuses to proceed until all three fields are set, so a
     * half-configured builder never yields an injector.
     */
    private static final class Builder implements NativePayInjector.NativePayInjectorBuilder {
        /**
         * Wrapped by InstanceFactory in the injector and read only by the native pay view factory.
         */
        private View view;
        /**
         * Becomes fragmentProvider, which the view model, presenter and coordinator factories
         * read; those objects are built around this fragment.
         */
        private NativePayFragment fragment;
        /**
         * The injector never stores this module directly; each module-backed provider class keeps
         * its own reference and calls one accessor on it.
         */
        private NativePayModule module;

        @Override
        public NativePayInjector build() {
            // Each checkBuilderRequirement throws IllegalStateException naming the missing class,
            // and the checks run view, fragment, module. If only the module is set, the error
            // names View; once the view is set, the fragment becomes the one reported.
            Preconditions.checkBuilderRequirement(view, View.class);
            Preconditions.checkBuilderRequirement(fragment, NativePayFragment.class);
            Preconditions.checkBuilderRequirement(module, NativePayModule.class);
            // The constructor wires all providers at once, but the module-backed and DoubleCheck
            // providers call nothing until their get(), so build() itself asks the module for no
            // host object.
            return new NativePayInjectorImpl(module, view, fragment);
        }

        @Override
        public Builder setModule(NativePayModule module) {
            // checkNotNull throws NullPointerException here, so a null module fails at the setter
            // rather than later in build(). Returning this lets the setters be chained.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        @Override
        public Builder setFragment(NativePayFragment fragment) {
            // A second call replaces the earlier fragment; only the value present when build()
            // runs is used.
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public Builder setView(View view) {
            // build() reads this field once, so changing the view on the builder afterwards has no
            // effect on an injector already built.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Every Provider field is assigned once in initialize, which the constructor calls, and none
     * is reassigned later. Fields built with DoubleCheck keep their first instance for as long as
     * this object lives. The rest call their factory or module on each get(), so whether their
     * consumers share an instance depends on code outside this class.
     */
    private static final class NativePayInjectorImpl implements NativePayInjector {
        private Provider<Activity> activityProvider;
        private Provider<View> viewProvider;
        private Provider<PaymentConfig> paymentConfigProvider;
        private Provider<DestinationRouter> destinationRouterProvider;
        private Provider<DispatcherProvider> dispatcherProviderProvider;
        private Provider<ImageLoader> imageLoaderProvider;
        private Provider<NativePayView> nativePayViewProvider;
        private Provider<NativePayFragment> fragmentProvider;
        private Provider<Application> applicationProvider;
        private Provider<BasketCache> basketCacheProvider;
        private Provider<BasketStore> basketStoreProvider;
        private Provider<Retrofit> configSourceProvider;
        private Provider<AppConfiguration> appConfigurationProvider;
        private Provider<BasketService> basketServiceProvider;
        private Provider<UserPreferences> userPreferencesProvider;
        private Provider<Clock> clockProvider;
        private Provider<CrashLogger> crashLoggerProvider;
        private Provider<BasketErrorReporter> basketErrorReporterProvider;
        private Provider<MoneyFormatter> moneyFormatterProvider;
        private Provider<AddressModule> addressModuleProvider;
        private Provider<FeatureCache> featureCacheProvider;
        private Provider<FeatureFlagManager> featureFlagManagerProvider;
        private Provider<ExperimentTracker> experimentTrackerProvider;
        /**
         * Not wrapped in DoubleCheck. It feeds the basket and service type features, the tipping
         * and marketing consent toggles, the payment option features, and the card, cash, voucher
         * and saved card features, among others.
         */
        private Provider<CheckoutFeatureGate.Config> featureGateConfigProvider;
        private Provider<BasketFeature> basketFeatureProvider;
        private Provider<ServiceTypeFeature> serviceTypeFeatureProvider;
        private Provider<NetworkStatus> networkStatusProvider;
        private Provider<NetworkStatusMonitor> networkStatusMonitorProvider;
        private Provider<BasketEventLogger> basketEventLoggerProvider;
        private Provider<BasketRepository> basketRepositoryProvider;
        private Provider<CountryCode> countryCodeProvider;
        private Provider<CountryFeatures> countryFeaturesProvider;
        private Provider<TrendingModule> trendingModuleProvider;
        private Provider<RestaurantMapModule> restaurantMapModuleProvider;
        private Provider<AnalyticsTracker> analyticsTrackerProvider;
        private Provider<ConsumerRepository> consumerRepositoryProvider;
        private Provider<ConsumerService> consumerServiceProvider;
        private Provider<Gson> gsonProvider;
        private Provider<HttpErrorParser> httpErrorParserProvider;
        private Provider<CustomerDetailsService> customerDetailsServiceProvider;
        private Provider<PaymentService> paymentServiceProvider;
        private Provider<AppInfo> appInfoProvider;
        private Provider<AnalyticsListener> analyticsListenerProvider;
        private Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;
        private Provider<AvailabilityMapper> availabilityMapperProvider;
        private Provider<TippingFeature.Toggle> tippingToggleProvider;
        private Provider<TippingFeature.Options> tippingOptionsProvider;
        private Provider<TippingFeature> tippingFeatureProvider;
        private Provider<ApiConfig> apiConfigProvider;
        private Provider<CheckoutLogger> checkoutLoggerProvider;
        private Provider<RavelinIdProvider> garsatiaIdProviderProvider;
        private Provider<CheckoutServiceClient> checkoutServiceClientProvider;
        private Provider<OneAppPaymentService> oneAppPaymentServiceProvider;
        private Provider<PaymentServiceClient> paymentServiceClientProvider;
        private Provider<PaymentOptionsModalFeature> paymentOptionsModalFeatureProvider;
        private Provider<PaymentOptionsOrderFeature> paymentOptionsOrderFeatureProvider;
        private Provider<PaymentOptionsMapper> paymentOptionsMapperProvider;
        private Provider<MarketingConsentFeature.Toggle> marketingConsentToggleProvider;
        private Provider<MarketingConsentFeature.Options> marketingConsentOptionsProvider;
        private Provider<MarketingConsentFeature> marketingConsentFeatureProvider;
        /**
         * Built from the Application alone and handed only to the checkout repository.
         */
        private Provider<b5.e_2<e5.d_2>> checkoutDataStoreProvider;
        private Provider<CheckoutRepository> checkoutRepositoryProvider;
        private Provider<GooglePayFeature> googlePayFeatureProvider;
        private Provider<PaymentMethodAvailability> paymentMethodAvailabilityProvider;
        private Provider<PayPalFeature> payPalFeatureProvider;
        private Provider<DeliveryFeeFeature> deliveryFeeFeatureProvider;
        private Provider<CardPaymentFeature> cardPaymentFeatureProvider;
        private Provider<AgeVerificationFeature> ageVerificationFeatureProvider;
        private Provider<CashPaymentFeature> cashPaymentFeatureProvider;
        private Provider<VoucherPaymentFeature> voucherPaymentFeatureProvider;
        private Provider<SavedCardsFeature> savedCardsFeatureProvider;
        private Provider<PaymentFeatures> paymentFeaturesProvider;
        private Provider<PaymentDetailsDependencies> paymentDetailsDependenciesProvider;
        private Provider<NativePayViewModel> nativePayViewModelProvider;
        private Provider<NativePayStateObserver> nativePayStateObserverProvider;
        private Provider<EventReporter> eventReporterProvider;
        private Provider<PurchaseTracker> purchaseTrackerProvider;
        private Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;
        private Provider<WalletClient> walletClientProvider;
        private Provider<GooglePayPaymentsUtil> googlePayPaymentsUtilProvider;
        private Provider<FeatureOverrides> featureOverridesProvider;
        private Provider<PaymentPresenter> paymentPresenterProvider;
        private Provider<LanguageSettings> languageSettingsProvider;
        private Provider<MessageDisplayer> messageDisplayerProvider;
        private Provider<PaymentEventLogging> paymentEventLoggingProvider;
        private Provider<KeyValuePersistence<OrderCountData>> orderCountPersistenceProvider;
        private Provider<OrderCountTracker> orderCountTrackerProvider;
        private Provider<ReportSink> reportSinkProvider;
        private Provider<TransactionEventReporter> transactionEventReporterProvider;
        private Provider<NativePayCoordinator> nativePayCoordinatorProvider;
        private final NativePayInjectorImpl nativePayInjectorImpl = this;

        // Wires every provider of the graph in dependency order.
        private void initialize(NativePayModule module, View view, NativePayFragment fragment) {
            // Module-backed providers like this one call their module accessor on every get() and
            // cache nothing. checkNotNullFromComponent turns a null from the module into a
            // NullPointerException.
            activityProvider = new ActivityProvider(module);
            // InstanceFactory returns the exact View passed to build() on every get(); the builder
            // has already rejected a null view.
            viewProvider = InstanceFactory.create(view);
            // PaymentConfigFactory.create() returns one shared factory with no state. The single
            // PaymentConfig per injector therefore comes from the DoubleCheck wrapper, which keeps
            // the first result of get().
            paymentConfigProvider = DoubleCheck.provider(PaymentConfigFactory.create());
            destinationRouterProvider = new DestinationRouterProvider(module);
            dispatcherProviderProvider = new DispatcherProviderProvider(module);
            imageLoaderProvider = new ImageLoaderProvider(module);
            // DoubleCheck makes injectMembers, the presenter and the coordinator share one
            // NativePayView; without it, each would trigger a separate NativePayViewFactory call.
            // Its inputs, such as the activity, router and image loader providers, must already be
            // assigned above.
            nativePayViewProvider = DoubleCheck.provider(NativePayViewFactory.create(activityProvider, viewProvider,
                    paymentConfigProvider, destinationRouterProvider, dispatcherProviderProvider, imageLoaderProvider,
                    RelativeDateFormatterFactory.create()));
            // Wraps the builder's fragment. injectNativePayFragment later receives a fragment as a
            // parameter, and nothing checks that the two are the same object.
            fragmentProvider = InstanceFactory.create(fragment);
            applicationProvider = new ApplicationProvider(module);
            basketCacheProvider = new BasketCacheProvider(module);
            // Not wrapped in DoubleCheck, so each consumer's get() reaches BasketStoreFactory
            // again. Both the basket repository and the payment details dependencies take this
            // provider.
            basketStoreProvider = BasketStoreFactory.create(applicationProvider, basketCacheProvider);
            configSourceProvider = new ConfigSourceProvider(module);
            appConfigurationProvider = new AppConfigurationProvider(module);
            basketServiceProvider = BasketServiceFactory.create(configSourceProvider, appConfigurationProvider);
            userPreferencesProvider = new UserPreferencesProvider(module);
            // Kept once per injector; in this graph only the basket repository reads it.
            clockProvider = DoubleCheck.provider(ClockFactory.create());
            crashLoggerProvider = new CrashLoggerProvider(module);
            basketErrorReporterProvider = BasketErrorReporterFactory.create(crashLoggerProvider);
            moneyFormatterProvider = new MoneyFormatterProvider(module);
            addressModuleProvider = AddressModuleFactory.create(moneyFormatterProvider);
            featureCacheProvider = new FeatureCacheProvider(module);
            featureFlagManagerProvider = new FeatureFlagManagerProvider(module);
            experimentTrackerProvider = new ExperimentTrackerProvider(module);
            // Combines the feature cache, flag manager and experiment tracker. The toggle and
            // feature providers below take it as input, so it must be assigned before any of them.
            featureGateConfigProvider = CheckoutFeatureGateConfigFactory.create(featureCacheProvider,
                    featureFlagManagerProvider, experimentTrackerProvider);
            basketFeatureProvider = BasketFeatureFactory.create(featureGateConfigProvider);
            serviceTypeFeatureProvider = ServiceTypeFeatureFactory.create(featureGateConfigProvider);
            networkStatusProvider = new NetworkStatusProvider(module);
            // Shared by the basket repository, the checkout service client and the payment service
            // client.
            networkStatusMonitorProvider = NetworkStatusMonitorFactory.create(networkStatusProvider);
            basketEventLoggerProvider = new BasketEventLoggerProvider(module);
            // Java passes each field's current value, so every provider listed must already be
            // assigned above; a field still null here would be handed on as null.
            // BasketIdGeneratorFactory and BasketLoggerFactory are created inline with no field,
            // so no other binding in this graph receives them.
            basketRepositoryProvider = BasketRepositoryFactory.create(basketServiceProvider, basketStoreProvider,
                    userPreferencesProvider, clockProvider, BasketIdGeneratorFactory.create(),
                    basketErrorReporterProvider, addressModuleProvider, basketCacheProvider, basketFeatureProvider,
                    serviceTypeFeatureProvider, networkStatusMonitorProvider, BasketLoggerFactory.create(),
                    basketEventLoggerProvider);
            // The country code fans out widely: country features, tipping options, api config, the
            // checkout and payment service clients, marketing consent options, payment method
            // availability, the delivery fee feature, the payments util from SxProviderFactory and
            // the presenter.
            countryCodeProvider = new CountryCodeProvider(module);
            countryFeaturesProvider = CountryFeaturesFactory.create(countryCodeProvider);
            trendingModuleProvider = TrendingModuleFactory.create(countryFeaturesProvider, configSourceProvider,
                    appConfigurationProvider);
            restaurantMapModuleProvider = RestaurantMapFactory.create(applicationProvider);
            analyticsTrackerProvider = new AnalyticsTrackerProvider(module);
            // The consumer repository takes the trending and restaurant map modules, preferences
            // and analytics. The consumer service built on it is read only by the payment details
            // dependencies.
            consumerRepositoryProvider = ConsumerRepositoryFactory.create(trendingModuleProvider,
                    restaurantMapModuleProvider, userPreferencesProvider, analyticsTrackerProvider);
            consumerServiceProvider = ConsumerServiceFactory.create(consumerRepositoryProvider, userPreferencesProvider);
            // One Gson per injector, shared by the HTTP error parser and the payments util.
            gsonProvider = DoubleCheck.provider(GsonFactory.create());
            httpErrorParserProvider = HttpErrorParserFactory.create(gsonProvider);
            customerDetailsServiceProvider = CustomerDetailsServiceFactory.create(configSourceProvider,
                    appConfigurationProvider);
            paymentServiceProvider = PaymentServiceFactory.create(configSourceProvider, appConfigurationProvider);
            appInfoProvider = new AppInfoProvider(module);
            analyticsListenerProvider = new AnalyticsListenerProvider(module);
            // Read by both the availability mapper and the payment options mapper.
            serviceAvailabilityCheckerProvider = ServiceAvailabilityCheckerFactory.create(applicationProvider,
                    appInfoProvider, analyticsListenerProvider);
            availabilityMapperProvider = AvailabilityMapperFactory.create(serviceAvailabilityCheckerProvider);
            tippingToggleProvider = TippingToggleFactory.create(featureGateConfigProvider);
            tippingOptionsProvider = TippingOptionsFactory.create(countryCodeProvider);
            // Tipping combines a toggle from the gate config with options from the country code.
            // The result feeds the api config, marketing consent and payment features, so it must
            // come before all three.
            tippingFeatureProvider = TippingFeatureFactory.create(tippingToggleProvider, tippingOptionsProvider);
            apiConfigProvider = ApiConfigFactory.create(countryCodeProvider, tippingFeatureProvider);
            // Through the api config, the checkout logger depends on the tipping feature and the
            // country code as well as on the crash logger.
            checkoutLoggerProvider = CheckoutLoggerFactory.create(crashLoggerProvider, apiConfigProvider);
            garsatiaIdProviderProvider = new GarsatiaIdProviderProvider(module);
            // Takes eleven inputs, all assigned above. This client and the payment service client
            // built two steps later are both passed to the checkout repository.
            checkoutServiceClientProvider = CheckoutServiceClientFactory.create(httpErrorParserProvider,
                    customerDetailsServiceProvider, paymentServiceProvider, analyticsTrackerProvider, appInfoProvider,
                    crashLoggerProvider, availabilityMapperProvider, checkoutLoggerProvider,
                    networkStatusMonitorProvider, countryCodeProvider, garsatiaIdProviderProvider);
            // Uses the same Retrofit and app configuration as the other services and is consumed
            // only by the payment service client.
            oneAppPaymentServiceProvider = OneAppPaymentServiceFactory.create(configSourceProvider,
                    appConfigurationProvider);
            paymentServiceClientProvider = PaymentServiceClientFactory.create(oneAppPaymentServiceProvider,
                    networkStatusMonitorProvider, countryCodeProvider);
            paymentOptionsModalFeatureProvider = PaymentOptionsModalFeatureFactory.create(featureGateConfigProvider);
            paymentOptionsOrderFeatureProvider = PaymentOptionsOrderFeatureFactory.create(featureGateConfigProvider);
            // The modal and order features are also passed separately into the payment features,
            // so both paths read the same two providers.
            paymentOptionsMapperProvider = PaymentOptionsMapperFactory.create(paymentOptionsModalFeatureProvider,
                    paymentOptionsOrderFeatureProvider, serviceAvailabilityCheckerProvider, analyticsTrackerProvider);
            marketingConsentToggleProvider = MarketingConsentToggleFactory.create(featureGateConfigProvider);
            marketingConsentOptionsProvider = MarketingConsentOptionsFactory.create(countryCodeProvider);
            // Also takes the tipping feature, which is why tipping is wired earlier.
            marketingConsentFeatureProvider = MarketingConsentFeatureFactory.create(marketingConsentToggleProvider,
                    marketingConsentOptionsProvider, tippingFeatureProvider);
            checkoutDataStoreProvider = CheckoutDataStoreFactory.create(applicationProvider);
            // Takes ten inputs. CheckoutResponseMapperFactory.create() is passed inline, so its
            // mapper is not shared with any other binding.
            checkoutRepositoryProvider = CheckoutRepositoryFactory.create(userPreferencesProvider,
                    checkoutServiceClientProvider, paymentServiceClientProvider, paymentOptionsMapperProvider,
                    CheckoutResponseMapperFactory.create(), checkoutLoggerProvider, marketingConsentFeatureProvider,
                    appInfoProvider, appConfigurationProvider, checkoutDataStoreProvider);
            googlePayFeatureProvider = GooglePayFeatureFactory.create(featureGateConfigProvider);
            paymentMethodAvailabilityProvider = PaymentMethodAvailabilityFactory.create(countryCodeProvider);
            payPalFeatureProvider = PayPalFeatureFactory.create(featureGateConfigProvider);
            deliveryFeeFeatureProvider = DeliveryFeeFeatureFactory.create(featureGateConfigProvider,
                    countryCodeProvider);
            cardPaymentFeatureProvider = CardPaymentFeatureFactory.create(featureGateConfigProvider);
            ageVerificationFeatureProvider = AgeVerificationFeatureFactory.create(featureGateConfigProvider);
            cashPaymentFeatureProvider = CashPaymentFeatureFactory.create(featureGateConfigProvider);
            voucherPaymentFeatureProvider = VoucherPaymentFeatureFactory.create(featureGateConfigProvider);
            savedCardsFeatureProvider = SavedCardsFeatureFactory.create(featureGateConfigProvider);
            // Bundles twelve feature providers in the order PaymentFeaturesFactory.create
            // declares. It is not wrapped in DoubleCheck, and the payment details dependencies,
            // the presenter and the coordinator all read it.
            paymentFeaturesProvider = PaymentFeaturesFactory.create(paymentOptionsModalFeatureProvider,
                    marketingConsentFeatureProvider, googlePayFeatureProvider, paymentMethodAvailabilityProvider,
                    payPalFeatureProvider, tippingFeatureProvider, deliveryFeeFeatureProvider,
                    cardPaymentFeatureProvider, ageVerificationFeatureProvider, cashPaymentFeatureProvider,
                    voucherPaymentFeatureProvider, savedCardsFeatureProvider);
            // Collects the activity, basket store and repository, consumer service, checkout
            // repository and payment features that the view model is built from.
            paymentDetailsDependenciesProvider = PaymentDetailsDependenciesFactory.create(activityProvider,
                    basketStoreProvider, basketRepositoryProvider, consumerServiceProvider, checkoutRepositoryProvider,
                    paymentFeaturesProvider);
            // DoubleCheck keeps one NativePayViewModel per injector. The state observer, the
            // payments facade and the coordinator all read this provider, so they see the same
            // object. A second get() returns that object without calling PaymentMethodFactory
            // again.
            nativePayViewModelProvider = DoubleCheck.provider(PaymentMethodFactory.create(fragmentProvider,
                    paymentDetailsDependenciesProvider));
            nativePayStateObserverProvider = DoubleCheck.provider(
                    NativePayStateObserverFactory.create(nativePayViewModelProvider));
            eventReporterProvider = new EventReporterProvider(module);
            // The purchase tracker depends on the state observer, not directly on the view model.
            purchaseTrackerProvider = DoubleCheck.provider(PurchaseTrackerFactory.create(eventReporterProvider,
                    nativePayStateObserverProvider));
            payPalPaymentsFacadeProvider = DoubleCheck.provider(PayPalPaymentsFacadeFactory.create(activityProvider,
                    nativePayViewModelProvider));
            // One WalletClient per injector, built from the Activity. The payments util below
            // takes it together with the country code and the shared Gson.
            walletClientProvider = DoubleCheck.provider(ClientProviderFactory.create(activityProvider));
            googlePayPaymentsUtilProvider = DoubleCheck.provider(SxProviderFactory.create(countryCodeProvider,
                    walletClientProvider, gsonProvider));
            featureOverridesProvider = new FeatureOverridesProvider(module);
            // Takes thirteen inputs, including the payments util, the payments facade and the
            // purchase tracker. It is held once, so injectMembers and the coordinator receive the
            // same presenter.
            paymentPresenterProvider = DoubleCheck.provider(PaymentPresenterFactory.create(activityProvider,
                    nativePayViewProvider, nativePayStateObserverProvider, fragmentProvider, crashLoggerProvider,
                    checkoutLoggerProvider, purchaseTrackerProvider, payPalPaymentsFacadeProvider,
                    googlePayPaymentsUtilProvider, featureOverridesProvider, countryCodeProvider,
                    garsatiaIdProviderProvider, paymentFeaturesProvider));
            languageSettingsProvider = new LanguageSettingsProvider(module);
            messageDisplayerProvider = new MessageDisplayerProvider(module);
            // Depends only on the analytics tracker.
            paymentEventLoggingProvider = DoubleCheck.provider(
                    PaymentEventLoggingFactory.create(analyticsTrackerProvider));
            // The order count persistence is built from the Activity, kept once, and read only
            // through the order count tracker.
            orderCountPersistenceProvider = DoubleCheck.provider(EventsFactory.create(activityProvider));
            orderCountTrackerProvider = DoubleCheck.provider(
                    OrderCountTrackerFactory.create(orderCountPersistenceProvider));
            reportSinkProvider = new ReportSinkProvider(module);
            // Combines the order count tracker with the module's event reporter and report sink.
            transactionEventReporterProvider = DoubleCheck.provider(TransactionEventReporterFactory.create(
                    orderCountTrackerProvider, eventReporterProvider, reportSinkProvider));
            // Assigned last because it reads fifteen inputs built above, among them the presenter,
            // view, view model, payments util and purchase tracker. KeyboardHelperFactory.create()
            // is passed inline.
            nativePayCoordinatorProvider = DoubleCheck.provider(NativePayCoordinatorFactory.create(
                    paymentPresenterProvider, fragmentProvider, nativePayViewProvider, nativePayViewModelProvider,
                    languageSettingsProvider, dispatcherProviderProvider, messageDisplayerProvider,
                    checkoutLoggerProvider, paymentEventLoggingProvider, transactionEventReporterProvider,
                    analyticsTrackerProvider, googlePayPaymentsUtilProvider, purchaseTrackerProvider,
                    KeyboardHelperFactory.create(), paymentFeaturesProvider));
        }

        /**
         * Sets five members on the fragment. The view, coordinator and presenter come from
         * DoubleCheck providers, so injecting twice reuses the same three objects. DialogHandler
         * and ToolbarHandler are created anew on each call.
         */
        private NativePayFragment injectMembers(NativePayFragment fragment) {
            NativePayFragmentMembersInjector.injectNativePayView(fragment, nativePayViewProvider.get());
            NativePayFragmentMembersInjector.injectCoordinator(fragment, nativePayCoordinatorProvider.get());
            NativePayFragmentMembersInjector.injectDialogHandler(fragment, new DialogHandler());
            NativePayFragmentMembersInjector.injectToolbarHandler(fragment, new ToolbarHandler());
            NativePayFragmentMembersInjector.injectPresenter(fragment, paymentPresenterProvider.get());
            return fragment;
        }

        @Override
        public void injectNativePayFragment(NativePayFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Private, so only Builder.build() creates an injector, and only after its null checks
         * pass.
         */
        private NativePayInjectorImpl(NativePayModule module, View view, NativePayFragment fragment) {
            initialize(module, view, fragment);
        }

        /**
         * Read by the view, the payment details dependencies, the payments facade, the wallet
         * client, the order count persistence and the presenter. Each get() calls
         * module.activity() again, but consumers wrapped in DoubleCheck keep whatever they built
         * from the first Activity they saw.
         */
        private static final class ActivityProvider implements Provider<Activity> {
            private final NativePayModule module;

            ActivityProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(module.activity());
            }
        }

        /**
         * Only the native pay view factory reads the router.
         */
        private static final class DestinationRouterProvider implements Provider<DestinationRouter> {
            private final NativePayModule module;

            DestinationRouterProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public DestinationRouter get() {
                return Preconditions.checkNotNullFromComponent(module.destinationRouter());
            }
        }

        /**
         * Read by the view factory and by the coordinator.
         */
        private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
            private final NativePayModule module;

            DispatcherProviderProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(module.dispatcherProvider());
            }
        }

        /**
         * Only the native pay view factory reads it.
         */
        private static final class ImageLoaderProvider implements Provider<ImageLoader> {
            private final NativePayModule module;

            ImageLoaderProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNullFromComponent(module.imageLoader());
            }
        }

        /**
         * Read by the basket store, the restaurant map module, the service availability checker
         * and the checkout data store.
         */
        private static final class ApplicationProvider implements Provider<Application> {
            private final NativePayModule module;

            ApplicationProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(module.application());
            }
        }

        /**
         * Both the basket store and the basket repository receive this provider.
         */
        private static final class BasketCacheProvider implements Provider<BasketCache> {
            private final NativePayModule module;

            BasketCacheProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public BasketCache get() {
                return Preconditions.checkNotNullFromComponent(module.basketCache());
            }
        }

        /**
         * Typed Retrofit. It feeds the basket, trending, customer details, payment and one-app
         * payment service factories.
         */
        private static final class ConfigSourceProvider implements Provider<Retrofit> {
            private final NativePayModule module;

            ConfigSourceProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public Retrofit get() {
                return Preconditions.checkNotNullFromComponent(module.configSource());
            }
        }

        /**
         * Paired with the Retrofit in those five service factories and also passed to the checkout
         * repository.
         */
        private static final class AppConfigurationProvider implements Provider<AppConfiguration> {
            private final NativePayModule module;

            AppConfigurationProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public AppConfiguration get() {
                return Preconditions.checkNotNullFromComponent(module.appConfiguration());
            }
        }

        /**
         * Read by the basket repository, consumer repository, consumer service and checkout
         * repository.
         */
        private static final class UserPreferencesProvider implements Provider<UserPreferences> {
            private final NativePayModule module;

            UserPreferencesProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public UserPreferences get() {
                return Preconditions.checkNotNullFromComponent(module.userPreferences());
            }
        }

        /**
         * Feeds the basket error reporter, the checkout logger, the checkout service client and
         * the presenter.
         */
        private static final class CrashLoggerProvider implements Provider<CrashLogger> {
            private final NativePayModule module;

            CrashLoggerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public CrashLogger get() {
                return Preconditions.checkNotNullFromComponent(module.crashLogger());
            }
        }

        /**
         * Read only by the address module factory.
         */
        private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
            private final NativePayModule module;

            MoneyFormatterProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public MoneyFormatter get() {
                return Preconditions.checkNotNullFromComponent(module.moneyFormatter());
            }
        }

        /**
         * One of three inputs to the feature-gate config, together with the flag manager and the
         * experiment tracker.
         */
        private static final class FeatureCacheProvider implements Provider<FeatureCache> {
            private final NativePayModule module;

            FeatureCacheProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public FeatureCache get() {
                return Preconditions.checkNotNullFromComponent(module.featureCache());
            }
        }

        /**
         * Used only by the feature-gate config.
         */
        private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
            private final NativePayModule module;

            FeatureFlagManagerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public FeatureFlagManager get() {
                return Preconditions.checkNotNullFromComponent(module.featureFlagManager());
            }
        }

        /**
         * Used only by the feature-gate config.
         */
        private static final class ExperimentTrackerProvider implements Provider<ExperimentTracker> {
            private final NativePayModule module;

            ExperimentTrackerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public ExperimentTracker get() {
                return Preconditions.checkNotNullFromComponent(module.experimentTracker());
            }
        }

        /**
         * Wrapped by the network status monitor; nothing else in the graph reads it directly.
         */
        private static final class NetworkStatusProvider implements Provider<NetworkStatus> {
            private final NativePayModule module;

            NetworkStatusProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public NetworkStatus get() {
                return Preconditions.checkNotNullFromComponent(module.networkStatus());
            }
        }

        /**
         * Read only by the basket repository.
         */
        private static final class BasketEventLoggerProvider implements Provider<BasketEventLogger> {
            private final NativePayModule module;

            BasketEventLoggerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public BasketEventLogger get() {
                return Preconditions.checkNotNullFromComponent(module.basketEventLogger());
            }
        }

        /**
         * The module is asked on every get(), so no country code is fixed when the injector is
         * built.
         */
        private static final class CountryCodeProvider implements Provider<CountryCode> {
            private final NativePayModule module;

            CountryCodeProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public CountryCode get() {
                return Preconditions.checkNotNullFromComponent(module.countryCode());
            }
        }

        /**
         * Read by the consumer repository, checkout service client, payment options mapper,
         * payment event logging and coordinator.
         */
        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
            private final NativePayModule module;

            AnalyticsTrackerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(module.analyticsTracker());
            }
        }

        /**
         * Read by the service availability checker, the checkout service client and the checkout
         * repository.
         */
        private static final class AppInfoProvider implements Provider<AppInfo> {
            private final NativePayModule module;

            AppInfoProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(module.appInfo());
            }
        }

        /**
         * Used only by the service availability checker.
         */
        private static final class AnalyticsListenerProvider implements Provider<AnalyticsListener> {
            private final NativePayModule module;

            AnalyticsListenerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public AnalyticsListener get() {
                return Preconditions.checkNotNullFromComponent(module.analyticsListener());
            }
        }

        /**
         * Backed by module.garsatiaIdProvider(); read by the checkout service client and the
         * presenter.
         */
        private static final class GarsatiaIdProviderProvider implements Provider<RavelinIdProvider> {
            private final NativePayModule module;

            GarsatiaIdProviderProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public RavelinIdProvider get() {
                return Preconditions.checkNotNullFromComponent(module.garsatiaIdProvider());
            }
        }

        /**
         * Shared by the purchase tracker and the transaction event reporter.
         */
        private static final class EventReporterProvider implements Provider<EventReporter> {
            private final NativePayModule module;

            EventReporterProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public EventReporter get() {
                return Preconditions.checkNotNullFromComponent(module.eventReporter());
            }
        }

        /**
         * Only the presenter reads it.
         */
        private static final class FeatureOverridesProvider implements Provider<FeatureOverrides> {
            private final NativePayModule module;

            FeatureOverridesProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public FeatureOverrides get() {
                return Preconditions.checkNotNullFromComponent(module.featureOverrides());
            }
        }

        /**
         * Only the coordinator reads it.
         */
        private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
            private final NativePayModule module;

            LanguageSettingsProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public LanguageSettings get() {
                return Preconditions.checkNotNullFromComponent(module.languageSettings());
            }
        }

        /**
         * Only the coordinator reads it.
         */
        private static final class MessageDisplayerProvider implements Provider<MessageDisplayer> {
            private final NativePayModule module;

            MessageDisplayerProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public MessageDisplayer get() {
                return Preconditions.checkNotNullFromComponent(module.messageDisplayer());
            }
        }

        /**
         * Only the transaction event reporter reads it.
         */
        private static final class ReportSinkProvider implements Provider<ReportSink> {
            private final NativePayModule module;

            ReportSinkProvider(NativePayModule module) {
                this.module = module;
            }

            @Override
            public ReportSink get() {
                return Preconditions.checkNotNullFromComponent(module.reportSink());
            }
        }
    }
}

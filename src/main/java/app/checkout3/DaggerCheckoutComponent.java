package app.checkout3;

import address.format.AddressFormatter;
import address.format.CountryBooleanFlag;
import address.format.CountryOptionalFlag;
import address.format.CountryToggleFlag;
import address.format.CountryVisibilityFlag;
import address.format.CurrencyIconResource;
import address.format.LeaveNoteKitchenLabel;
import address.format.LeaveNoteLabel;
import address.format.MarketingConsentConfig;
import address.format.PayPalReturnUrl;
import address.format.PaymentMethodLabelResource;
import address.format.PaymentMethodReferenceLabelResource;
import address.format.PaymentStatusDeepLink;
import address.format.PostalCodeValidationMessage;
import address.format.TippingInfoSubtitle;
import android.app.Activity;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import app.address3.AddressFunctionProvider;
import app.address3.AddressLineNumberSelector;
import app.address3.AddressLineSelector;
import app.address3.AddressSearchMapper;
import app.address3.CountryRecentSearchFields;
import app.address3.SearchQueryFields;
import app.addresssearch.tracking.AddressSearchTracker;
import app.analytics2.AnalyticsListener;
import app.basket4.BasketErrorReporter;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.basket4.BasketSummaryUpdater;
import app.checkout.di.CheckoutServiceFactory_CreateCheckoutDataStoreFactory;
import app.checkout.di.CheckoutServiceFactory_CreateCheckoutFactory;
import app.checkout.di.CheckoutServiceFactory_CreateConsumerClientFactory;
import app.checkout.di.CheckoutServiceFactory_CreateCustomerDetailsServiceFactory;
import app.checkout.di.CheckoutServiceFactory_CreateOneAppPaymentServiceFactory;
import app.checkout.di.CheckoutServiceFactory_CreatePaymentServiceClientFactory;
import app.checkout.di.CheckoutServiceFactory_CreatePaymentServiceFactory;
import app.checkout.di.CheckoutServiceFactory_CreateRewardsServiceFactory;
import app.checkout.di.CheckoutServiceFactory_CreateUserLocationProviderFactory;
import app.checkout.di.CheckoutServiceFactory_CreateVersionConfigurationFactory;
import app.checkout.di.CheckoutServiceFactory_CreateVouchersServiceFactory;
import app.checkout.payment.OnlinePaymentViewModelFactory;
import app.checkout.payment.PaymentPartnersViewModelFactory;
import app.checkout.payment.mapper.PaymentProviderMapper;
import app.checkout.repository.CheckoutRepository;
import app.checkout4.CheckoutErrorMapper;
import app.checkout4.CheckoutResponseMapper;
import app.checkout4.PaymentOptionsMapper;
import app.checkout6.BasketDisplayUseCase;
import app.checkout6.CheckoutUseCases;
import app.checkout6.CustomerDetailsInputHandler;
import app.checkout6.MarketingCheckboxUseCase;
import app.checkout6.PayPalController;
import app.checkout6.StateUpdateUseCase;
import app.checkout6.UnlimitedFreeDeliveryVouchersUseCase;
import app.consumer.local.RestaurantMapModule;
import app.consumer.repository.ConsumerRepository;
import app.consumer.uk.ConsumerClient;
import app.di3.AppComponent;
import app.errors.AddressModule;
import app.factory.MapValidationFlagProvider;
import app.factory.NonCachedLocationFlagProvider;
import app.feature.ApprovedAgeVerificationFeature;
import app.feature.AuCheckoutAddressFeature;
import app.feature.CheckoutOneAppGate;
import app.feature.MarketingConsentGate;
import app.feature.MenuBasketSubstitutionFeature;
import app.feature.MenuMultiLanguageFeature;
import app.feature.UnlimitedFreeDeliveryVoucherFeature;
import app.location.bestaddress.AddressSuggestion;
import app.menu.di.MenuServicesModule_BasketServiceFactory;
import app.menu.di.MenuServicesModule_WeldeTorLogFactory;
import app.network.result.RewardsRepository;
import app.payment.PaymentDataStore;
import app.payment.api.PaymentServiceClient;
import app.payment.tracking.OrderCountData;
import app.payment.tracking.PaymentEventLogging;
import app.payment.tracking.PurchaseTracker;
import app.payment.tracking.TransactionEventFactory;
import app.paypal.checkout.PayPalPaymentsFacade;
import app.platform.ServiceAvailabilityChecker;
import app.preferences.injection.UserPreferencesServiceModule;
import app.preferences.injection.UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory;
import app.preferences.marketing.SetMarketingPreferencesUseCase;
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptInUseCase;
import app.preferences.marketing.ShouldCaptureMarketingConsentDefaultOptOutUseCase;
import app.pridato.CheckoutAnalytics;
import app.pridato.IssueFilter;
import app.pridato.TrackingComponents;
import app.userlocation.AndroidLocationWrapper;
import app.userlocation.LocationServiceProd;
import app.userlocation.UserLocationProvider;
import app.vouchers.factories.FormEventLogger;
import app.vouchers.factories.FormEventLogger_Factory;
import applocale.LanguageTagProvider;
import basket2.BasketErrorMapper;
import checkout.client.CheckoutServiceClient;
import checkout.customerdetails.mapper.CustomerDetailsMapper;
import checkout.customerdetails.mapper.DisplayBreakdownMapper;
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper;
import checkout.customerdetails.mapper.IdVerificationFlagProvider;
import checkout.customerdetails.mapper.IdVerificationStateMapper;
import checkout.customerdetails.mapper.VoucherMapper;
import checkout.customerdetails.viewmodel.CustomerDetailsViewModelFactory;
import checkout.domain.HttpErrorParser;
import checkout.factories.CheckoutState;
import checkout.factories.PayPalFeature;
import checkout.features.CheckoutDynamicDeliveryFeeFeature;
import checkout.features.CheckoutFeatures;
import checkout.features.CheckoutPaymentOptionsModalFeature;
import checkout.features.CheckoutPaymentOptionsOrderApiCallFeature;
import checkout.features.CheckoutSnowplowFeature;
import checkout.features.CheckoutTippingFeature;
import checkout.features.CheckoutVouchersFeature;
import checkout.features.MagnesDataCollectionFeature;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutEventTracker;
import checkout.tracking.CheckoutTracker;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.privomex.rewards.api.datasource.api.RewardsService;
import com.privomex.rewards.api.datasource.api.VouchersService;
import com.renvalio.basketapi.network.api.BasketService;
import com.renvalio.checkout.api.service.CustomerDetailsService;
import com.renvalio.checkout.api.service.OneAppPaymentService;
import com.renvalio.checkout.api.service.PaymentService;
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity;
import com.renvalio.checkout.customerdetails.view.activities.CustomerDetailsActivity_MembersInjector;
import com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment;
import com.renvalio.checkout.customerdetails.view.fragments.AgeVerificationFragment_MembersInjector;
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment;
import com.renvalio.checkout.customerdetails.view.fragments.CustomerDetailsFragment_MembersInjector;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity;
import com.renvalio.checkout.paymentproviders.view.activities.InitiateOnlinePaymentWebViewActivity_MembersInjector;
import com.renvalio.payments.paymentswebview.activity.InitiateOnlinePaymentChromeTabActivity;
import com.renvalio.payments.paymentswebview.activity.InitiateOnlinePaymentChromeTabActivity_MembersInjector;
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity;
import com.renvalio.checkout.paymentproviders.view.activities.PaymentProvidersActivity_MembersInjector;
import com.renvalio.location.api.geo.service.JetGeolocationService;
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import config.VersionConfiguration;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import errorhandling.CustomerDetailsErrorHandler;
import geocoding.GeocodingMapper;
import geocoding.JetGeolocationServiceClient;
import geocoding2.GeolocationRepository;
import geolocation.di.GeolocationModule_ProvideCountryRepositoryFactory;
import geolocation.di.GeolocationModule_ProvideGeolocationServiceFactory;
import geolocation.di.GeolocationModule_ProvideRetrofitFactory;
import googlepay.GooglePayPaymentsUtil;
import idverification.IdVerificationStatusUseCase;
import javax.annotation.processing.Generated;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import location.info.LocationLogger;
import location.resolution.LocationResolutionUseCase;
import persistence.KeyValuePersistence;
import postcode.ValidationExpressionProvider;
import preferences.UserPreferenceRepository;
import reporting.ReportSink;
import retrofit2.Retrofit;
import usecase.GetLatestRecentSearchUseCase;
import usecase.SaveRecentSearchUseCase;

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
public final class DaggerCheckoutComponent {
  private DaggerCheckoutComponent() {
  }

  public static CheckoutComponent.CheckoutComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements CheckoutComponent.CheckoutComponentBuilder {
    private Activity activity;

    private AppComponent appComponent;

    @Override
    public Builder activity(Activity arg0) {
      this.activity = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent arg0) {
      this.appComponent = Preconditions.checkNotNull(arg0);
      return this;
    }

    @Override
    public CheckoutComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CheckoutComponentImpl(new UserPreferencesServiceModule(), appComponent, activity);
    }
  }

  private static final class CheckoutComponentImpl implements CheckoutComponent {
    private final AppComponent appComponent;

    private final Activity activity;

    private final UserPreferencesServiceModule userPreferencesServiceModule;

    private final CheckoutComponentImpl checkoutComponentImpl = this;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<FormEventLogger> formEventLoggerProvider;

    Provider<Activity> activityProvider;

    Provider<KeyValuePersistence<OrderCountData>> provideCheckoutDataPersistenceProvider;

    Provider<TransactionEventFactory> provideTransactionEventFactoryProvider;

    Provider<ReportSink> reportSinkProvider;

    Provider<PurchaseTracker> provideOrderEventLoggerProvider;

    Provider<CheckoutTracker> provideCheckoutEventTrackerProvider;

    Provider<PayPalPaymentsFacade> providePayPalPaymentsFacadeProvider;

    Provider<PaymentEventLogging> providePaymentTrackerProvider;

    CheckoutComponentImpl(UserPreferencesServiceModule userPreferencesServiceModuleParam,
        AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activity = activityParam;
      this.userPreferencesServiceModule = userPreferencesServiceModuleParam;
      initialize(userPreferencesServiceModuleParam, appComponentParam, activityParam);

    }

    HttpErrorParser httpErrorParser() {
      return new HttpErrorParser(Preconditions.checkNotNullFromComponent(appComponent.gson()));
    }

    CustomerDetailsService customerDetailsService() {
      return CheckoutServiceFactory_CreateCustomerDetailsServiceFactory.createCustomerDetailsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    PaymentService paymentService() {
      return CheckoutServiceFactory_CreatePaymentServiceFactory.createPaymentService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    ServiceAvailabilityChecker serviceAvailabilityChecker() {
      return new ServiceAvailabilityChecker(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.debugPreferences()));
    }

    PaymentOptionsMapper paymentOptionsMapper() {
      return new PaymentOptionsMapper(serviceAvailabilityChecker());
    }

    VersionConfiguration versionConfiguration() {
      return CheckoutServiceFactory_CreateVersionConfigurationFactory.createVersionConfiguration(Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
    }

    CheckoutLogger checkoutLogger() {
      return new CheckoutLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()), versionConfiguration());
    }

    LanguageTagProvider languageTagProvider() {
      return new LanguageTagProvider(Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
    }

    CheckoutServiceClient checkoutServiceClient() {
      return CheckoutServiceFactory_CreateCheckoutFactory.createCheckout(httpErrorParser(), customerDetailsService(), paymentService(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.kirk()), paymentOptionsMapper(), checkoutLogger(), languageTagProvider(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.garsatiaIdProvider()));
    }

    OneAppPaymentService oneAppPaymentService() {
      return CheckoutServiceFactory_CreateOneAppPaymentServiceFactory.createOneAppPaymentService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    PaymentServiceClient paymentServiceClient() {
      return CheckoutServiceFactory_CreatePaymentServiceClientFactory.createPaymentServiceClient(oneAppPaymentService(), languageTagProvider(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PayPalFeature payPalFeature() {
      return new PayPalFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutState checkoutState() {
      return new CheckoutState(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutResponseMapper checkoutResponseMapper() {
      return new CheckoutResponseMapper(payPalFeature(), checkoutState(), serviceAvailabilityChecker(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    }

    MarketingConsentGate.MarketingConsentJetfmFeature marketingConsentJetfmFeature() {
      return new MarketingConsentGate.MarketingConsentJetfmFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MarketingConsentGate.MarketingConsentCountryConfig marketingConsentCountryConfig() {
      return new MarketingConsentGate.MarketingConsentCountryConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CheckoutOneAppGate.CheckoutOneAppFeature checkoutOneAppFeature() {
      return new CheckoutOneAppGate.CheckoutOneAppFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutOneAppGate.CheckoutOneAppProductionConfig checkoutOneAppProductionConfig() {
      return new CheckoutOneAppGate.CheckoutOneAppProductionConfig(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CheckoutOneAppGate checkoutOneAppGate() {
      return new CheckoutOneAppGate(checkoutOneAppFeature(), checkoutOneAppProductionConfig());
    }

    MarketingConsentGate marketingConsentGate() {
      return new MarketingConsentGate(marketingConsentJetfmFeature(), marketingConsentCountryConfig(), checkoutOneAppGate());
    }

    DataStore<Preferences> dataStoreOfPreferences() {
      return CheckoutServiceFactory_CreateCheckoutDataStoreFactory.createCheckoutDataStore(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    CheckoutRepository checkoutRepository() {
      return new CheckoutRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), checkoutServiceClient(), paymentServiceClient(), checkoutResponseMapper(), new CheckoutErrorMapper(), checkoutLogger(), marketingConsentGate(), Preconditions.checkNotNullFromComponent(appComponent.appInfo()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), dataStoreOfPreferences());
    }

    ConsumerClient consumerClient() {
      return CheckoutServiceFactory_CreateConsumerClientFactory.createConsumerClient(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    ConsumerRepository consumerRepository() {
      return new ConsumerRepository(consumerClient(), new RestaurantMapModule(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    }

    CheckoutDispatcherData checkoutDispatcherData() {
      return CheckoutModule_ProvideDispatcherDataFactory.provideDispatcherData(activity);
    }

    CheckoutPaymentOptionsOrderApiCallFeature checkoutPaymentOptionsOrderApiCallFeature() {
      return new CheckoutPaymentOptionsOrderApiCallFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CountryOptionalFlag countryOptionalFlag() {
      return new CountryOptionalFlag(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CheckoutTippingFeature checkoutTippingFeature() {
      return new CheckoutTippingFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    AuCheckoutAddressFeature auCheckoutAddressFeature() {
      return new AuCheckoutAddressFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CheckoutPaymentOptionsModalFeature checkoutPaymentOptionsModalFeature() {
      return new CheckoutPaymentOptionsModalFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    ApprovedAgeVerificationFeature approvedAgeVerificationFeature() {
      return new ApprovedAgeVerificationFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutDynamicDeliveryFeeFeature checkoutDynamicDeliveryFeeFeature() {
      return new CheckoutDynamicDeliveryFeeFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutVouchersFeature checkoutVouchersFeature() {
      return new CheckoutVouchersFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutSnowplowFeature checkoutSnowplowFeature() {
      return new CheckoutSnowplowFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    CheckoutFeatures checkoutFeatures() {
      return CheckoutModule_ProvideCheckoutFeaturesFactory.provideCheckoutFeatures(payPalFeature(), marketingConsentGate(), checkoutPaymentOptionsOrderApiCallFeature(), countryOptionalFlag(), checkoutTippingFeature(), checkoutOneAppGate(), auCheckoutAddressFeature(), checkoutPaymentOptionsModalFeature(), approvedAgeVerificationFeature(), checkoutDynamicDeliveryFeeFeature(), checkoutVouchersFeature(), checkoutSnowplowFeature());
    }

    UkUserPreferenceService ukUserPreferenceService() {
      return UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory.provideUkUserPreferenceService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    IntlUserPreferenceService intlUserPreferenceService() {
      return UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory.provideIntlUserPreferenceService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    CommunicationPreferencesService communicationPreferencesService() {
      return UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory.provideCommunicationPreferencesService(userPreferencesServiceModule, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.retrofit()));
    }

    UserPreferenceRepository userPreferenceRepository() {
      return new UserPreferenceRepository(ukUserPreferenceService(), intlUserPreferenceService(), communicationPreferencesService(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    ShouldCaptureMarketingConsentDefaultOptInUseCase shouldCaptureMarketingConsentDefaultOptInUseCase(
        ) {
      return new ShouldCaptureMarketingConsentDefaultOptInUseCase(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    ShouldCaptureMarketingConsentDefaultOptOutUseCase shouldCaptureMarketingConsentDefaultOptOutUseCase(
        ) {
      return new ShouldCaptureMarketingConsentDefaultOptOutUseCase(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    MarketingConsentConfig.MarketingConsentInfo marketingConsentInfo() {
      return CheckoutModule_ProvideMarketingConsentInfoFactory.provideMarketingConsentInfo(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PaymentMethodLabelResource paymentMethodLabelResource() {
      return new PaymentMethodLabelResource(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PaymentMethodReferenceLabelResource paymentMethodReferenceLabelResource() {
      return new PaymentMethodReferenceLabelResource(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CurrencyIconResource currencyIconResource() {
      return new CurrencyIconResource(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    TippingInfoSubtitle tippingInfoSubtitle() {
      return new TippingInfoSubtitle(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    LeaveNoteLabel leaveNoteLabel() {
      return new LeaveNoteLabel(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    LeaveNoteKitchenLabel leaveNoteKitchenLabel() {
      return new LeaveNoteKitchenLabel(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CountryToggleFlag countryToggleFlag() {
      return new CountryToggleFlag(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    BasketService basketService() {
      return MenuServicesModule_BasketServiceFactory.basketService(Preconditions.checkNotNullFromComponent(appComponent.configSource()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BasketStore basketStore() {
      return new BasketStore(Preconditions.checkNotNullFromComponent(appComponent.application()), Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder()));
    }

    BasketErrorReporter basketErrorReporter() {
      return new BasketErrorReporter(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    AddressModule addressModule() {
      return new AddressModule(Preconditions.checkNotNullFromComponent(appComponent.networkStatus()));
    }

    MenuMultiLanguageFeature menuMultiLanguageFeature() {
      return new MenuMultiLanguageFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    MenuBasketSubstitutionFeature menuBasketSubstitutionFeature() {
      return new MenuBasketSubstitutionFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    BasketRepository basketRepository() {
      return new BasketRepository(basketService(), basketStore(), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), CheckoutModule_ProvideClockFactory.provideClock(), new BasketErrorMapper(), basketErrorReporter(), addressModule(), Preconditions.checkNotNullFromComponent(appComponent.basketStateHolder()), menuMultiLanguageFeature(), menuBasketSubstitutionFeature(), languageTagProvider(), new BasketSummaryUpdater(), Preconditions.checkNotNullFromComponent(appComponent.sensitiveInformationConsentDelegate()));
    }

    BasketDisplayUseCase basketDisplayUseCase() {
      return new BasketDisplayUseCase(checkoutFeatures(), basketRepository());
    }

    ValidationExpressionProvider validationExpressionProvider() {
      return new ValidationExpressionProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    AddressFormatter addressFormatter() {
      return new AddressFormatter(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PostalCodeValidationMessage postalCodeValidationMessage() {
      return new PostalCodeValidationMessage(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    PaymentStatusDeepLink paymentStatusDeepLink() {
      return new PaymentStatusDeepLink(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CountryBooleanFlag countryBooleanFlag() {
      return new CountryBooleanFlag(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    IdVerificationFlagProvider idVerificationFlagProvider() {
      return new IdVerificationFlagProvider(checkoutFeatures());
    }

    MagnesDataCollectionFeature magnesDataCollectionFeature() {
      return new MagnesDataCollectionFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    PayPalReturnUrl payPalReturnUrl() {
      return new PayPalReturnUrl(providePayPalPaymentsFacadeProvider.get(), magnesDataCollectionFeature(), Preconditions.checkNotNullFromComponent(appComponent.buildConfig()), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CustomerDetailsMapper customerDetailsMapper() {
      return new CustomerDetailsMapper(checkoutFeatures(), Preconditions.checkNotNullFromComponent(appComponent.languageSettings()), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), validationExpressionProvider(), addressFormatter(), postalCodeValidationMessage(), paymentStatusDeepLink(), countryBooleanFlag(), idVerificationFlagProvider(), payPalReturnUrl(), paymentMethodLabelResource());
    }

    CheckoutEventTracker checkoutEventTracker() {
      return new CheckoutEventTracker(Preconditions.checkNotNullFromComponent(appComponent.trackerChannel()));
    }

    CheckoutAnalytics checkoutAnalytics() {
      return new CheckoutAnalytics(checkoutEventTracker(), customerDetailsMapper(), checkoutFeatures());
    }

    DisplayCustomerDetailsMapper displayCustomerDetailsMapper() {
      return new DisplayCustomerDetailsMapper(Preconditions.checkNotNullFromComponent(appComponent.relativeDateFormatter()), shouldCaptureMarketingConsentDefaultOptInUseCase(), shouldCaptureMarketingConsentDefaultOptOutUseCase(), marketingConsentInfo(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), paymentMethodLabelResource(), paymentMethodReferenceLabelResource(), currencyIconResource(), tippingInfoSubtitle(), leaveNoteLabel(), leaveNoteKitchenLabel(), countryToggleFlag(), provideCheckoutEventTrackerProvider.get(), checkoutFeatures(), basketDisplayUseCase(), customerDetailsMapper(), checkoutAnalytics());
    }

    AddressSearchTracker addressSearchTracker() {
      return new AddressSearchTracker(Preconditions.checkNotNullFromComponent(appComponent.analyticsListener()));
    }

    AddressFunctionProvider addressFunctionProvider() {
      return new AddressFunctionProvider(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    AddressLineNumberSelector addressLineNumberSelector() {
      return new AddressLineNumberSelector(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    AddressLineSelector addressLineSelector() {
      return new AddressLineSelector(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    SearchQueryFields searchQueryFields() {
      return new SearchQueryFields(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    CountryRecentSearchFields countryRecentSearchFields() {
      return new CountryRecentSearchFields(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    GetLatestRecentSearchUseCase getLatestRecentSearchUseCase() {
      return new GetLatestRecentSearchUseCase(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    }

    SaveRecentSearchUseCase saveRecentSearchUseCase() {
      return new SaveRecentSearchUseCase(Preconditions.checkNotNullFromComponent(appComponent.recentSearchManager()));
    }

    AddressSearchMapper addressSearchMapper() {
      return new AddressSearchMapper(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), addressFunctionProvider(), addressLineNumberSelector(), addressLineSelector(), searchQueryFields(), countryRecentSearchFields(), getLatestRecentSearchUseCase(), saveRecentSearchUseCase());
    }

    AddressSuggestion addressSuggestion() {
      return CheckoutModule_ProvideAddressPickerFactory.provideAddressPicker(addressSearchTracker(), addressSearchMapper());
    }

    PaymentsClient paymentsClient() {
      return CheckoutModule_ProvidePaymentsClientFactory.providePaymentsClient(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    GooglePayPaymentsUtil googlePayPaymentsUtil() {
      return CheckoutModule_ProvideGooglePayPaymentsUtilFactory.provideGooglePayPaymentsUtil(Preconditions.checkNotNullFromComponent(appComponent.countryCode()), paymentsClient(), Preconditions.checkNotNullFromComponent(appComponent.gson()));
    }

    LocationLogger locationLogger() {
      return new LocationLogger(Preconditions.checkNotNullFromComponent(appComponent.kirk()));
    }

    NonCachedLocationFlagProvider nonCachedLocationFlagProvider() {
      return new NonCachedLocationFlagProvider(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    AndroidLocationWrapper androidLocationWrapper() {
      return new AndroidLocationWrapper(Preconditions.checkNotNullFromComponent(appComponent.context()), locationLogger(), nonCachedLocationFlagProvider());
    }

    LocationServiceProd locationServiceProd() {
      return new LocationServiceProd(androidLocationWrapper(), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
    }

    UserLocationProvider userLocationProvider() {
      return CheckoutServiceFactory_CreateUserLocationProviderFactory.createUserLocationProvider(locationServiceProd());
    }

    IssueFilter issueFilter() {
      return new IssueFilter(Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()));
    }

    TrackingComponents trackingComponents() {
      return new TrackingComponents(checkoutAnalytics(), issueFilter());
    }

    Retrofit namedRetrofit() {
      return GeolocationModule_ProvideRetrofitFactory.provideRetrofit(Preconditions.checkNotNullFromComponent(appComponent.okHttpClient()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    JetGeolocationService jetGeolocationService() {
      return GeolocationModule_ProvideGeolocationServiceFactory.provideGeolocationService(namedRetrofit());
    }

    GeocodingMapper geocodingMapper() {
      return GeolocationModule_ProvideCountryRepositoryFactory.provideCountryRepository(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    JetGeolocationServiceClient jetGeolocationServiceClient() {
      return new JetGeolocationServiceClient(jetGeolocationService(), geocodingMapper());
    }

    GeolocationRepository geolocationRepository() {
      return new GeolocationRepository(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), jetGeolocationServiceClient(), locationLogger(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    MapValidationFlagProvider mapValidationFlagProvider() {
      return new MapValidationFlagProvider(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    LocationResolutionUseCase locationResolutionUseCase() {
      return new LocationResolutionUseCase(geolocationRepository(), auCheckoutAddressFeature(), Preconditions.checkNotNullFromComponent(appComponent.pinnedConsumerAddressRepository()), addressSearchTracker(), getLatestRecentSearchUseCase(), serviceAvailabilityChecker(), mapValidationFlagProvider());
    }

    CustomerDetailsInputHandler customerDetailsInputHandler() {
      return new CustomerDetailsInputHandler(checkoutFeatures(), checkoutAnalytics());
    }

    DisplayBreakdownMapper displayBreakdownMapper() {
      return new DisplayBreakdownMapper(Preconditions.checkNotNullFromComponent(appComponent.resources()), paymentMethodLabelResource());
    }

    PayPalController payPalController() {
      return CheckoutModule_ProvidePayPalUseCaseFactory.providePayPalUseCase(displayBreakdownMapper(), providePayPalPaymentsFacadeProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.garsatiaIdProvider()), checkoutLogger(), providePaymentTrackerProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    SetMarketingPreferencesUseCase setMarketingPreferencesUseCase() {
      return new SetMarketingPreferencesUseCase(userPreferenceRepository(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()), Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()));
    }

    MarketingCheckboxUseCase marketingCheckboxUseCase() {
      return CheckoutModule_ProvideMarketingConsentUseCaseFactory.provideMarketingConsentUseCase(checkoutFeatures(), marketingConsentInfo(), setMarketingPreferencesUseCase(), checkoutLogger());
    }

    RewardsService rewardsService() {
      return CheckoutServiceFactory_CreateRewardsServiceFactory.createRewardsService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    VouchersService vouchersService() {
      return CheckoutServiceFactory_CreateVouchersServiceFactory.createVouchersService(Preconditions.checkNotNullFromComponent(appComponent.retrofit()), Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    RewardsRepository rewardsRepository() {
      return new RewardsRepository(rewardsService(), consumerClient(), vouchersService(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    UnlimitedFreeDeliveryVoucherFeature unlimitedFreeDeliveryVoucherFeature() {
      return new UnlimitedFreeDeliveryVoucherFeature(Preconditions.checkNotNullFromComponent(appComponent.featureFlagFactory()));
    }

    Function1<? super String, Unit> function1OfAndUnit() {
      return MenuServicesModule_WeldeTorLogFactory.weldeTorLog(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    UnlimitedFreeDeliveryVouchersUseCase unlimitedFreeDeliveryVouchersUseCase() {
      return new UnlimitedFreeDeliveryVouchersUseCase(rewardsRepository(), new VoucherMapper(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), checkoutDispatcherData(), checkoutVouchersFeature(), unlimitedFreeDeliveryVoucherFeature(), checkoutAnalytics(), function1OfAndUnit());
    }

    CheckoutUseCases checkoutUseCases() {
      return new CheckoutUseCases(locationResolutionUseCase(), customerDetailsInputHandler(), new StateUpdateUseCase(), payPalController(), basketDisplayUseCase(), marketingCheckboxUseCase(), unlimitedFreeDeliveryVouchersUseCase(), new IdVerificationStatusUseCase());
    }

    CountryVisibilityFlag countryVisibilityFlag() {
      return new CountryVisibilityFlag(Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
    }

    IdVerificationStateMapper idVerificationStateMapper() {
      return new IdVerificationStateMapper(checkoutFeatures());
    }

    PaymentDataStore paymentDataStore() {
      return new PaymentDataStore(dataStoreOfPreferences());
    }

    CustomerDetailsViewModelFactory customerDetailsViewModelFactory() {
      return new CustomerDetailsViewModelFactory(checkoutRepository(), consumerRepository(), checkoutDispatcherData(), checkoutFeatures(), displayCustomerDetailsMapper(), addressSuggestion(), googlePayPaymentsUtil(), new checkout.customerdetails.mapper.CheckoutErrorMapper(), Preconditions.checkNotNullFromComponent(appComponent.authStateProvider()), provideCheckoutEventTrackerProvider.get(), checkoutAnalytics(), checkoutLogger(), basketStore(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), userLocationProvider(), Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()), Preconditions.checkNotNullFromComponent(appComponent.appPreferences()), trackingComponents(), checkoutUseCases(), CheckoutModule_ProvideTimeProviderFactory.provideTimeProvider(), countryVisibilityFlag(), idVerificationFlagProvider(), customerDetailsMapper(), idVerificationStateMapper(), paymentDataStore());
    }

    CustomerDetailsErrorHandler customerDetailsErrorHandler() {
      return CheckoutModule_ProvideZipcodeErrorPresenterFactory.provideZipcodeErrorPresenter(Preconditions.checkNotNullFromComponent(appComponent.resources()), provideCheckoutEventTrackerProvider.get(), checkoutLogger(), postalCodeValidationMessage(), checkoutFeatures());
    }

    OnlinePaymentViewModelFactory onlinePaymentViewModelFactory() {
      return new OnlinePaymentViewModelFactory(checkoutLogger(), Preconditions.checkNotNullFromComponent(appComponent.countryCode()), checkoutRepository());
    }

    PaymentPartnersViewModelFactory paymentPartnersViewModelFactory() {
      return new PaymentPartnersViewModelFactory(checkoutRepository(), new PaymentProviderMapper(), provideCheckoutEventTrackerProvider.get(), paymentDataStore());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.formEventLoggerProvider = FormEventLogger_Factory.create(analyticsListenerProvider);
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideCheckoutDataPersistenceProvider = DoubleCheck.provider(CheckoutModule_ProvideCheckoutDataPersistenceFactory.create(activityProvider));
      this.provideTransactionEventFactoryProvider = CheckoutModule_ProvideTransactionEventFactoryFactory.create(provideCheckoutDataPersistenceProvider);
      this.reportSinkProvider = new ReportSinkProvider(appComponentParam);
      this.provideOrderEventLoggerProvider = DoubleCheck.provider(CheckoutModule_ProvideOrderEventLoggerFactory.create(provideTransactionEventFactoryProvider, analyticsListenerProvider, reportSinkProvider));
      this.provideCheckoutEventTrackerProvider = DoubleCheck.provider(CheckoutModule_ProvideCheckoutEventTrackerFactory.create(analyticsListenerProvider, formEventLoggerProvider, provideOrderEventLoggerProvider));
      this.providePayPalPaymentsFacadeProvider = DoubleCheck.provider(CheckoutModule_ProvidePayPalPaymentsFacadeFactory.create(activityProvider));
      this.providePaymentTrackerProvider = DoubleCheck.provider(CheckoutModule_ProvidePaymentTrackerFactory.create(analyticsListenerProvider));
    }

    @Override
    public void inject(CustomerDetailsFragment arg0) {
      injectCustomerDetailsFragment(arg0);
    }

    @Override
    public void inject(InitiateOnlinePaymentWebViewActivity arg0) {
      injectInitiateOnlinePaymentWebViewActivity(arg0);
    }

    @Override
    public void inject(InitiateOnlinePaymentChromeTabActivity arg0) {
      injectInitiateOnlinePaymentChromeTabActivity(arg0);
    }

    @Override
    public void inject(PaymentProvidersActivity arg0) {
      injectPaymentProvidersActivity(arg0);
    }

    @Override
    public void inject(CustomerDetailsActivity arg0) {
      injectCustomerDetailsActivity(arg0);
    }

    @Override
    public void inject(AgeVerificationFragment arg0) {
      injectAgeVerificationFragment(arg0);
    }

    @CanIgnoreReturnValue
    private CustomerDetailsFragment injectCustomerDetailsFragment(
        CustomerDetailsFragment instance) {
      CustomerDetailsFragment_MembersInjector.injectViewModelFactory(instance, customerDetailsViewModelFactory());
      CustomerDetailsFragment_MembersInjector.injectCheckoutEventTracker(instance, provideCheckoutEventTrackerProvider.get());
      CustomerDetailsFragment_MembersInjector.injectCheckoutLogger(instance, checkoutLogger());
      CustomerDetailsFragment_MembersInjector.injectCountryCode(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      CustomerDetailsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      CustomerDetailsFragment_MembersInjector.injectCheckoutFeatures(instance, checkoutFeatures());
      CustomerDetailsFragment_MembersInjector.injectDisplayErrorHandler(instance, customerDetailsErrorHandler());
      CustomerDetailsFragment_MembersInjector.injectDisplayDataMapper(instance, customerDetailsMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private InitiateOnlinePaymentWebViewActivity injectInitiateOnlinePaymentWebViewActivity(
        InitiateOnlinePaymentWebViewActivity instance2) {
      InitiateOnlinePaymentWebViewActivity_MembersInjector.injectOnlinePaymentViewModelFactory(instance2, onlinePaymentViewModelFactory());
      InitiateOnlinePaymentWebViewActivity_MembersInjector.injectCheckoutLogger(instance2, checkoutLogger());
      InitiateOnlinePaymentWebViewActivity_MembersInjector.injectRenvaLioPreferences(instance2, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
      InitiateOnlinePaymentWebViewActivity_MembersInjector.injectCountryCode(instance2, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      InitiateOnlinePaymentWebViewActivity_MembersInjector.injectAppInfo(instance2, Preconditions.checkNotNullFromComponent(appComponent.appInfo()));
      return instance2;
    }

    @CanIgnoreReturnValue
    private InitiateOnlinePaymentChromeTabActivity injectInitiateOnlinePaymentChromeTabActivity(
        InitiateOnlinePaymentChromeTabActivity instance) {
      InitiateOnlinePaymentChromeTabActivity_MembersInjector.injectCheckoutLogger(instance, checkoutLogger());
      return instance;
    }

    @CanIgnoreReturnValue
    private PaymentProvidersActivity injectPaymentProvidersActivity(
        PaymentProvidersActivity instance3) {
      PaymentProvidersActivity_MembersInjector.injectPaymentPartnerViewModelFactory(instance3, paymentPartnersViewModelFactory());
      PaymentProvidersActivity_MembersInjector.injectPaymentNavigator(instance3, checkoutFeatures());
      PaymentProvidersActivity_MembersInjector.injectCheckoutEventTracker(instance3, provideCheckoutEventTrackerProvider.get());
      return instance3;
    }

    @CanIgnoreReturnValue
    private CustomerDetailsActivity injectCustomerDetailsActivity(
        CustomerDetailsActivity instance4) {
      CustomerDetailsActivity_MembersInjector.injectCustomerDetailsCheckoutViewModelFactory(instance4, customerDetailsViewModelFactory());
      CustomerDetailsActivity_MembersInjector.injectPaymentPartnerViewModelFactory(instance4, paymentPartnersViewModelFactory());
      CustomerDetailsActivity_MembersInjector.injectCheckoutFeatures(instance4, checkoutFeatures());
      CustomerDetailsActivity_MembersInjector.injectDisplayErrorHandler(instance4, customerDetailsErrorHandler());
      CustomerDetailsActivity_MembersInjector.injectNavigator(instance4, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      CustomerDetailsActivity_MembersInjector.injectMoneyFormatter(instance4, Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter()));
      CustomerDetailsActivity_MembersInjector.injectMarketingConsentInfo(instance4, marketingConsentInfo());
      CustomerDetailsActivity_MembersInjector.injectCountryCode(instance4, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      CustomerDetailsActivity_MembersInjector.injectRenvaLioPreferences(instance4, Preconditions.checkNotNullFromComponent(appComponent.appPreferences()));
      CustomerDetailsActivity_MembersInjector.injectCheckoutEventTracker(instance4, provideCheckoutEventTrackerProvider.get());
      CustomerDetailsActivity_MembersInjector.injectAppLocaleManager(instance4, Preconditions.checkNotNullFromComponent(appComponent.languageSettings()));
      return instance4;
    }

    @CanIgnoreReturnValue
    private AgeVerificationFragment injectAgeVerificationFragment(
        AgeVerificationFragment instance5) {
      AgeVerificationFragment_MembersInjector.injectCustomerDetailsViewModelFactory(instance5, customerDetailsViewModelFactory());
      AgeVerificationFragment_MembersInjector.injectDisplayErrorHandler(instance5, customerDetailsErrorHandler());
      AgeVerificationFragment_MembersInjector.injectNavigator(instance5, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      return instance5;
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

    private static final class ReportSinkProvider implements Provider<ReportSink> {
      private final AppComponent appComponent;

      ReportSinkProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReportSink get() {
        return Preconditions.checkNotNullFromComponent(appComponent.reportSink());
      }
    }
  }
}

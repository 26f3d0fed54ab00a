package com.telvinor.android.di.components;

import android.app.backup.BackupManager;

import com.adjust.sdk.AdjustInstance;
import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.authentication.datasource.JwtDataSource;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl;
import com.telvinor.android.data.chat.datasource.ChatSessionLocalDataSource;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksRemoteDataSource;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsRemoteDataSource;
import com.telvinor.android.data.payment.datasource.SelectedPaymentMethodIdDataSource;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import com.telvinor.android.data.promotions.datasource.DismissedPromotionsLocalDataSource;
import com.telvinor.android.data.recentsearch.datasource.RecentSearchLocalDataSource;
import com.telvinor.android.di.modules.features.AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule;
import com.telvinor.android.domain.analytics.respository.AssistantAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.CommonAnalyticsRepository;
import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.authentication.repositories.TokenRepository;
import com.telvinor.android.domain.dinein.repository.UserFlagRepository;
import com.telvinor.android.domain.experiments.repository.FeatureToggleManager;
import com.telvinor.android.domain.legalurls.LegalUrlsRepository;
import com.telvinor.android.domain.personaldetails.repositories.PersonalDetailsRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;
import com.telvinor.android.domain.user.repository.UserRepository;
import com.telvinor.android.local.di.LocalComponent;
import com.telvinor.android.notification.NotificationHelper;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager;
import com.telvinor.android.repositories.authentication.AuthenticationRepositoryImpl;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl;
import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.database.searchhistory.LocationHistoryDatabase;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.dao.DineInOrderDao;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.order.dao.OrderDataDao;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.shared.request.RequestHelper;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.UserRepositoryImpl;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl;
import com.telvinor.android.repositories.userinfo.datasources.UserInfoRemoteDataSource;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.repositories.userregistration.UserRegistrationRepositoryImpl;
import com.telvinor.android.repositories.userregistration.datasource.UserRegistrationDataSource;
import com.telvinor.android.repositories.verifyaccount.ResendVerificationEmailRepositoryImpl;
import com.telvinor.android.repositories.verifyaccount.datasource.ResendVerificationEmailDataSource;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow;
import com.telvinor.citymeal.di.CityMealComponent;

import java.util.HashMap;

import javax.inject.Provider;

/**
 * Application-wide dependency graph. Most bindings are exposed through Provider fields that are
 * filled in the constructor, so a field is null until both initialize passes have run; nothing may
 * read a Provider field before the constructor returns.
 */
public final class DaggerAppComponent implements AppComponent {
  private final AddressFormattingModule addressFormattingModule;

  private final TakeawayConfiguration takeawayConfiguration;

  private final Dataset dataset;

  /**
   * Self-reference handed to factories and subcomponents, so they reach back into this graph
   * instead of building a second one.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Each Provider field below is assigned exactly once during construction and never reassigned.
   * Whether a given Provider returns one shared instance or a new one per get() depends on how it
   * was wrapped when assigned, not on the field type.
   */
  private Provider<TakeawayApplication> applicationProvider;

  private Provider<TakeawayConfiguration> takeawayConfigurationProvider;

  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;

  private Provider<RequestHelper> requestHelperProvider;

  private Provider<LanguageRepositoryImpl> languageRepositoryImplProvider;

  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;

  private Provider<LegalUrlsRemoteDataSource> legalUrlsRemoteDataSourceProvider;

  private Provider<LegalUrlsRepositoryImpl> legalUrlsRepositoryImplProvider;

  private Provider<RemoteExperimentManager> remoteExperimentManagerProvider;

  private Provider<OptimizelySource> optimizelySourceProvider;

  private Provider<RemoteFeatureManager> remoteFeatureManagerProvider;

  private Provider<UserLocationProvider> userLocationProvider;

  private Provider<CheckoutFormModeMemoryDataSource> provideCheckoutFormModeMemoryDataSourceProvider;

  private Provider<ServerTimeRepositoryImpl> serverTimeRepositoryImplProvider;

  private Provider<UserRegistrationDataSource> userRegistrationDataSourceProvider;

  private Provider<UserRegistrationRepositoryImpl> userRegistrationRepositoryImplProvider;

  private Provider<ResendVerificationEmailDataSource> resendVerificationEmailDataSourceProvider;

  private Provider<ResendVerificationEmailRepositoryImpl> resendVerificationEmailRepositoryImplProvider;

  private Provider<JwtDataSource> jwtRemoteDataSourceProvider;

  private Provider<TokenRepositoryImpl> tokenRepositoryImplProvider;

  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;

  private Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  private Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<ChatSessionLocalDataSource> chatSessionLocalDataSourceProvider;

  private Provider<TrackingAddressRepository> trackingAddressRepositoryProvider;

  private Provider<TrackingRestaurantMemoryDataSource> trackingRestaurantMemoryDataSourceProvider;

  private Provider<TrackingRestaurantRepository> trackingRestaurantRepositoryProvider;

  private Provider<UserInfoRemoteDataSource> provideRemoteUserInfoDataSourceProvider;

  private Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  private Provider<UserRepositoryImpl> userRepositoryImplProvider;

  private Provider<GetOrderMode> getOrderModeProvider;

  private Provider<SelectedLocationLocalDataSource> selectedLocationLocalDataSourceProvider;

  private Provider<SelectedLocationRepositoryImpl> selectedLocationRepositoryImplProvider;

  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;

  /**
   * Fully qualified because a domain PersonalDetailsRepository with the same simple name is
   * imported for the bindPersonalDetailsDomainRepositoryProvider binding; the two types are
   * distinct.
   */
  private Provider<com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository> personalDetailsRepositoryProvider;

  private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;

  private Provider<TakeawayDatabase> providesCacheDatabaseProvider;

  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;

  private Provider<AnalyticsProxy> analyticsProxyProvider;

  private Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private Provider<BasketRepositoryImpl> basketRepositoryImplProvider;

  private Provider<AdjustTracker> bindAdjustTrackerProvider;

  private Provider<AnalyticsScreenNameManager> bindAnalyticsScreenNameManagerProvider;

  private Provider<AssistantAnalyticsRepository> bindAssistantAnalyticsRepositoryProvider;

  private Provider<BasketRepository> bindBasketRepositoryProvider;

  private Provider<ClientIdsRepository> bindClientIdsRepositoryProvider;

  private Provider<CommonAnalyticsRepository> bindCommonAnalyticsRepositoryProvider;

  private Provider<ConfigRepository> bindConfigRepositoryProvider;

  private Provider<LegalUrlsRepository> bindDomainLegalUrlsRepositoryProvider;

  private Provider<FacebookTracker> bindFacebookTrackerProvider;

  private Provider<FeatureToggleManager> bindFeatureToggleManagerProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, FirebaseAnalyticsParams>> bindFirebaseAnalyticsMapperProvider;

  private Provider<FirebaseTracker> bindFirebaseTrackerProvider;

  private Provider<GTMContainerService> bindGTMContainerServiceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, GoogleAnalyticsParams>> bindGoogleAnalyticsMapperProvider;

  private Provider<GoogleTracker> bindGoogleTrackerProvider;

  private Provider<ValueMemoryDataSource<IdealBanksDataModel>> bindIdealBanksMemoryDataSourceProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, HashMap<String, Object>>> bindLeanplumAnalyticsMapperProvider;

  private Provider<LeanplumTracker> bindLeanplumTrackerProvider;

  private Provider<LocalPaymentMethodsDataSource> bindLocalPaymentMethodDataSourceProvider;

  private Provider<KeyValueMemoryDataSource<PaymentMethodsDataParameters, PaymentMethodsDataModel>> bindPaymentsInMemoryDataSourceProvider;

  private Provider<PersonalDetailsRepository> bindPersonalDetailsDomainRepositoryProvider;

  /**
   * Fully qualified because the imported ValueMemoryDataSource comes from the data.generic
   * package; this one comes from repositories.generic and is a different type.
   */
  private Provider<com.telvinor.android.repositories.generic.ValueMemoryDataSource<ReorderData>> bindReorderDataMemoryDataSourceProvider;

  private Provider<SearchAnalyticsRepository> bindSearchAnalyticsRepositoryProvider;

  private Provider<SelectedLocationRepository> bindSelectedLocationRepositoryProvider;

  private Provider<KeyValueMemoryDataSource<String, String>> bindSelectedSubPaymentMemoryDataSourceProvider;

  private Provider<KeyValueDataSource<VoucherRepositoryImpl.SelectedVoucherParameters, VoucherDataModel>> bindSelectedVoucherDataSourceProvider;

  private Provider<ServerTimeRepository> bindServerTimeRepositoryProvider;

  private Provider<TokenRepository> bindTokenRepositoryProvider;

  private Provider<TrackingManager> bindTrackingManagerProvider;

  private Provider<UserRepository> bindUserDomainRepositoryProvider;

  private Provider<UserFlagRepository> bindUserFlagRepositoryProvider;

  private Provider<UserInfoRepository> bindUserInfoRepositoryProvider;

  /**
   * Fully qualified to tell it apart from the imported domain UserRepository bound by
   * bindUserDomainRepositoryProvider.
   */
  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;

  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;

  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;

  private Provider<DeepLinkDataSource> deepLinkDataSourceProvider;

  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;

  private Provider<DismissedPromotionsKeyValueMemoryDataSource> dismissedPromotionsKeyValueMemoryDataSourceProvider;

  private Provider<DismissedPromotionsLocalDataSource> dismissedPromotionsLocalDataSourceProvider;

  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;

  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;

  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;

  private Provider<GTMContainer> gTMContainerProvider;

  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;

  private Provider<GoogleTrackerImpl> googleTrackerImplProvider;

  private Provider<IdealBanksRemoteDataSource> idealBanksRemoteDataSourceProvider;

  private Provider<LeanplumTrackerImpl> leanplumTrackerImplProvider;

  private Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  private Provider<NewsletterSubscriptionLocalDataSource> newsletterSubscriptionLocalDataSourceProvider;

  private Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryImplProvider;

  private Provider<PaymentMethodsRemoteDataSource> paymentsRemoteDataSourceProvider;

  private Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  private Provider<AdjustInstance> provideAdjustInstanceProvider;

  private Provider<AnalyticsTitleManager> provideAnalyticsTitleManagerProvider;

  private Provider<AppEventsLogger> provideAppEventsLoggerProvider;

  private Provider<BackupManager> provideBackupManagerProvider;

  private Provider<CoroutineContextProvider> provideCoroutineContextProvider;

  private Provider<CallbackManager> provideFacebookCallbackManagerProvider;

  private Provider<FirebaseAnalytics> provideFirebaseInstanceProvider;

  private Provider<LeanplumHelper> provideLeanplumHelperProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<OrderDataDao> provideOrderDataDaoProvider;

  private Provider<TagManager> provideTagManagerProvider;

  private Provider<ApplicationDatabase> providesApplicationDatabaseProvider;

  private Provider<DineInOrderDao> providesDineInOrderDaoProvider;

  private Provider<FavoriteDatabase> providesFavoriteDatabaseProvider;

  private Provider<LocationHistoryDatabase> providesLocationHistoryDatabaseProvider;

  private Provider<RecentSearchLocalDataSource> recentSearchLocalDataSourceProvider;

  private Provider<RestaurantLocalDataSource> restaurantLocalDataSourceProvider;

  private Provider<SelectedPaymentMethodIdDataSource> selectedPaymentLocalDataSourceProvider;

  private Provider<SetOrderModeAndOrderFlow> setOrderModeAndOrderFlowProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  /**
   * Reachable only through the Builder, which gathers the modules, the sibling components (BFF,
   * local, city meal) and the runtime instances (application, configuration, dataset) before
   * calling this.
   */
  private DaggerAppComponent(AddressFormattingModule addressFormattingModuleParam,
      BffComponent bffComponentParam, LocalComponent localComponentParam,
      CityMealComponent cityMealComponentParam, TakeawayApplication applicationParam,
      TakeawayConfiguration takeawayConfigurationParam, Dataset datasetParam) {
    // The three plain fields are set before initialize runs, because the private factory methods
    // such as requestHelper() read takeawayConfiguration directly, and a Provider built during
    // initialization may call them.
    this.takeawayConfiguration = takeawayConfigurationParam;
    this.addressFormattingModule = addressFormattingModuleParam;
    this.dataset = datasetParam;
    // Provider setup is split into two passes, and order matters: initialize2 wires Providers that
    // depend on fields assigned in initialize. Calling initialize2 first, or moving a binding
    // between them without moving its dependencies, leaves a Provider field null and fails with a
    // NullPointerException at the first get().
    initialize(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam,
        applicationParam, takeawayConfigurationParam, datasetParam);
    initialize2(addressFormattingModuleParam, bffComponentParam, localComponentParam, cityMealComponentParam,
        applicationParam, takeawayConfigurationParam, datasetParam);
  }

  /**
   * The only public entry point. Callers obtain the graph here and must supply every required
   * argument to the Builder before building it.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a new FavoriteRepositoryImpl on every call. The database comes from its Provider, so
   * any sharing depends on that binding, while the mapper is always a new FavoriteLocalMapper.
   */
  private FavoriteRepositoryImpl favoriteRepositoryImpl() {
    return new FavoriteRepositoryImpl(providesFavoriteDatabaseProvider.get(), new FavoriteLocalMapper());
  }

  /**
   * Builds a new use case on every call. It wraps the repository returned by
   * orderModeAndOrderFlowRepositoryImplProvider, so any shared state lives in that repository
   * rather than in this object.
   */
  private SetOrderModeAndOrderFlow setOrderModeAndOrderFlow() {
    return new SetOrderModeAndOrderFlow(orderModeAndOrderFlowRepositoryImplProvider.get());
  }

  /**
   * Uses the takeawayConfiguration field rather than takeawayConfigurationProvider, so it works as
   * soon as the constructor has set that field, as long as languageRepositoryImplProvider is
   * already initialized. A new RequestHelper is built on each call, separate from
   * requestHelperProvider.
   */
  private RequestHelper requestHelper() {
    return new RequestHelper(takeawayConfiguration, languageRepositoryImplProvider.get());
  }

  /**
   * Each call builds its own RequestHelper through requestHelper(), so two data sources created
   * here never share one helper instance.
   */
  private AuthenticationDataSource authenticationDataSource() {
    return new AuthenticationDataSource(requestHelper());
  }

  /**
   * Combines a fresh authentication data source, the Google sign-in client from its Provider and
   * the Facebook login manager from the authentication module's static factory. That factory is
   * called directly, not through a stored Provider, so it is invoked on every call of this method.
   */
  private AuthenticationRepositoryImpl authenticationRepositoryImpl() {
    return new AuthenticationRepositoryImpl(authenticationDataSource(), provideGoogleSignInClientProvider.get(),
        AuthenticationModule_Companion_ProvideFacebookLoginManagerFactory.provideFacebookLoginManager());
  }

  /**
   * Wires the checkout personal-details repository to a new local data source on each call. Any
   * state the local data source keeps is not shared across repositories made here.
   */
  private com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository personalDetailsRepository() {
    return new com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository(new PersonalDetailsLocalDataSource());
  }

  /**
   * Unlike the local data source in personalDetailsRepository(), the memory data source comes from
   * a Provider. Repositories created by separate calls therefore see the same data exactly when
   * that Provider returns a shared instance.
   */
  private TrackingRestaurantRepository trackingRestaurantRepository() {
    return new TrackingRestaurantRepository(trackingRestaurantMemoryDataSourceProvider.get());
  }
}

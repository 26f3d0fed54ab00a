package com.telvinor.android.di.components;
import com.telvinor.android.Dataset;
import com.telvinor.android.TakeawayApplication;
import com.telvinor.android.analytics.AnalyticsParams;
import com.telvinor.android.analytics.AnalyticsProxy;
import com.telvinor.android.analytics.AnalyticsProxy_Factory;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.analytics.TrackingManagerImpl_Factory;
import com.telvinor.android.analytics.adjust.AdjustParams;
import com.telvinor.android.analytics.adjust.AdjustTracker;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl;
import com.telvinor.android.analytics.adjust.AdjustTrackerImpl_Factory;
import com.telvinor.android.analytics.facebook.FacebookTracker;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl;
import com.telvinor.android.analytics.facebook.FacebookTrackerImpl_Factory;
import com.telvinor.android.analytics.google.FirebaseAnalyticsParams;
import com.telvinor.android.analytics.google.FirebaseTracker;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl;
import com.telvinor.android.analytics.google.FirebaseTrackerImpl_Factory;
import com.telvinor.android.analytics.google.GoogleAnalyticsParams;
import com.telvinor.android.analytics.google.GoogleTracker;
import com.telvinor.android.analytics.google.GoogleTrackerImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerService;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl;
import com.telvinor.android.analytics.google.tagmanager.GTMContainerServiceImpl_Factory;
import com.telvinor.android.analytics.google.tagmanager.GTMContainer_Factory;
import com.telvinor.android.analytics.leanplum.LeanplumTracker;
import com.telvinor.android.analytics.leanplum.LeanplumTrackerImpl_Factory;
import com.telvinor.android.analytics.optimizely.OptimizelySource;
import com.telvinor.android.analytics.optimizely.OptimizelySource_Factory;
import com.telvinor.android.analytics.params.converter.AdjustAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.AnalyticsMapper;
import com.telvinor.android.analytics.params.converter.FirebaseAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.GoogleAnalyticsMapper_Factory;
import com.telvinor.android.analytics.params.converter.LeanplumAnalyticsMapper_Factory;
import com.telvinor.android.bff.di.BffComponent;
import com.telvinor.android.commonkotlin.configuration.TakeawayConfiguration;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource;
import com.telvinor.android.commonkotlin.featureflag.FeatureFlagMemorySource_Factory;
import com.telvinor.android.data.authentication.mapper.TokenDataMapper_Factory;
import com.telvinor.android.data.authentication.repositories.TokenRepositoryImpl_Factory;
import com.telvinor.android.data.generic.KeyValueMemoryDataSource;
import com.telvinor.android.data.generic.ValueMemoryDataSource;
import com.telvinor.android.data.payment.datasource.IdealBanksMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.LocalPaymentMethodsDataSource;
import com.telvinor.android.data.payment.datasource.PaymentMethodsMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.SelectedSubPaymentMemoryDataSource_Factory;
import com.telvinor.android.data.payment.datasource.parameters.PaymentMethodsDataParameters;
import com.telvinor.android.data.payment.model.IdealBanksDataModel;
import com.telvinor.android.data.payment.model.PaymentMethodsDataModel;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAdjustInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideTagManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideBackupManagerFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideCoroutineContextProviderFactory;
import com.telvinor.android.di.modules.app.ApplicationModule_Companion_ProvideLeanplumHelperFactory;
import com.telvinor.android.di.modules.app.NotificationModule_Companion_ProvideNotificationHelperFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvideOrderDataDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesApplicationDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesCacheDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesDineInOrderDaoFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesFavoriteDatabaseFactory;
import com.telvinor.android.di.modules.app.StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory;
import com.telvinor.android.di.modules.app.UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory;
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
import com.telvinor.android.local.payment.LocalPaymentMethodsDataSourceImpl_Factory;
import com.telvinor.android.optimizely.experiment.ExperimentDataSource_Factory;
import com.telvinor.android.optimizely.experiment.RemoteExperimentManager_Factory;
import com.telvinor.android.optimizely.feature.FeatureAccessedMemoryDataSource_Factory;
import com.telvinor.android.optimizely.feature.RemoteFeatureManager_Factory;
import com.telvinor.android.repositories.basket.BasketDataSource_Factory;
import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl;
import com.telvinor.android.repositories.basket.BasketRepositoryImpl_Factory;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource;
import com.telvinor.android.repositories.checkout.ordertime.datasource.CheckoutOrderTimeLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource_Factory;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository_Factory;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource;
import com.telvinor.android.repositories.config.ConfigRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl;
import com.telvinor.android.repositories.config.ConfigRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource_Factory;
import com.telvinor.android.repositories.config.LegalUrlsRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl;
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl_Factory;
import com.telvinor.android.repositories.config.mapper.CountryMapper_Factory;
import com.telvinor.android.repositories.config.mapper.LanguageMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaMemoryDataSource_Factory;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl_Factory;
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper_Factory;
import com.telvinor.android.repositories.dinein.repository.UserFlagsRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl;
import com.telvinor.android.repositories.favorite.FavoriteRepositoryImpl_Factory;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper_Factory;
import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource_Factory;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl_Factory;
import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource_Factory;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource_Factory;
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl_Factory;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper_Factory;
import com.telvinor.android.repositories.shared.request.RequestHelper_Factory;
import com.telvinor.android.repositories.time.ClientTimeProvider_Factory;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl_Factory;
import com.telvinor.android.repositories.tracking.address.TrackingAddressRepository_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantMemoryDataSource_Factory;
import com.telvinor.android.repositories.tracking.restaurant.TrackingRestaurantRepository_Factory;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl;
import com.telvinor.android.repositories.user.ClientIdsRepositoryImpl_Factory;
import com.telvinor.android.repositories.user.UserRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepositoryImpl_Factory;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper_Factory;
import com.telvinor.android.repositories.userlocation.UserLocationProvider_Factory;
import com.telvinor.android.repositories.voucher.datasource.SelectedVoucherLocalKeyValueDataSource_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherDataModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetOrderMode_Factory;
import com.telvinor.android.usecase.SetOrderModeAndOrderFlow_Factory;
import com.telvinor.citymeal.di.CityMealComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.SingleCheck;

import java.util.HashMap;

import javax.inject.Provider;

/**
 * Root application component. Every provider field is filled once by initialize and then only
 * read. A field that is never assigned stays null and fails on first use, so each field a binding
 * reads has to be assigned before that binding is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdjustTrackerImpl> adjustTrackerImplProvider;
  private Provider<AnalyticsProxy> analyticsProxyProvider;
  private Provider<TakeawayApplication> applicationProvider;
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
  private Provider<com.telvinor.android.repositories.user.UserRepository> bindUserRepositoryProvider;
  private Provider<AnalyticsMapper<AnalyticsParams, AdjustParams>> bindsAdjustAnalyticsMapperProvider;
  private Provider<CheckoutOrderTimeLocalDataSource> checkoutOrderTimeLocalDataSourceProvider;
  private Provider<ClientIdsRepositoryImpl> clientIdsRepositoryImplProvider;
  private Provider<ConfigRemoteDataSource> configRemoteDataSourceProvider;
  private Provider<ConfigRepositoryImpl> configRepositoryImplProvider;
  private Provider<CountryRepositoryImpl> countryRepositoryImplProvider;
  private Provider<DeliveryAreaMemoryDataSource> deliveryAreaMemoryDataSourceProvider;
  private Provider<DineInOrderDetailsRepositoryImpl> dineInOrderDetailsRepositoryImplProvider;
  private Provider<FacebookTrackerImpl> facebookTrackerImplProvider;
  private Provider<FastlyRequestHelper> fastlyRequestHelperProvider;
  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImplProvider;
  private Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;
  private Provider<FirebaseTrackerImpl> firebaseTrackerImplProvider;
  private Provider<GTMContainer> gTMContainerProvider;
  private Provider<GTMContainerServiceImpl> gTMContainerServiceImplProvider;
  private Provider<GetOrderMode> getOrderModeProvider;
  private Provider<OptimizelySource> optimizelySourceProvider;

  /**
   * Builds the whole provider graph in dependency order. Factory create calls store the provider
   * they are given, so every argument must already be assigned when it is passed. If a line moves
   * above the line that fills its argument, a null provider gets captured and fails only when the
   * object is first requested. Nothing is built here: objects are created lazily on the first get.
   */
  private void initialize(final AddressFormattingModule addressFormattingModule,
      final BffComponent bffComponent, final LocalComponent localComponent,
      final CityMealComponent cityMealComponent, final TakeawayApplication application,
      final TakeawayConfiguration takeawayConfiguration, final Dataset dataset) {
    // InstanceFactory hands back the same configuration object on every get and rejects a null
    // argument, so a missing configuration fails here at build time rather than later.
    this.takeawayConfigurationProvider = InstanceFactory.create(takeawayConfiguration);
    // Unscoped, so this provider would build a new repository with a new client clock on each
    // call. The DoubleCheck wrapper on the next line is what keeps one server time instance.
    this.serverTimeRepositoryImplProvider = ServerTimeRepositoryImpl_Factory.create(ClientTimeProvider_Factory.create());
    // DoubleCheck caches one instance and locks so that concurrent first calls still share it.
    // Every fastly request helper therefore reads the same server time state. The raw Provider
    // cast only adapts the implementation type to the interface type.
    this.bindServerTimeRepositoryProvider = DoubleCheck.provider((Provider) serverTimeRepositoryImplProvider);
    // Needs the configuration and server time providers assigned above. The helper itself is
    // unscoped, so each config remote data source gets its own helper around the shared clock.
    this.fastlyRequestHelperProvider = FastlyRequestHelper_Factory.create(takeawayConfigurationProvider, bindServerTimeRepositoryProvider);
    this.configRemoteDataSourceProvider = ConfigRemoteDataSource_Factory.create(fastlyRequestHelperProvider);
    this.applicationProvider = InstanceFactory.create(application);
    // Unscoped cache database provider. It is read only while building the country repository,
    // which is DoubleCheck, so in practice one database is opened for it.
    this.providesCacheDatabaseProvider = StorageModule_Companion_ProvidesCacheDatabaseFactory.create(applicationProvider);
    // One country repository is shared by the config repository and the tracking manager. That is
    // why it is scoped here and not behind a binding wrapper.
    this.countryRepositoryImplProvider = DoubleCheck.provider(CountryRepositoryImpl_Factory.create(configRemoteDataSourceProvider, providesCacheDatabaseProvider, takeawayConfigurationProvider, CountryMapper_Factory.create()));
    // SingleCheck caches after the first successful get, but concurrent first calls may each build
    // an instance before one wins. Use it only where an extra instance is harmless.
    this.provideAdjustInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAdjustInstanceFactory.create());
    this.bindsAdjustAnalyticsMapperProvider = SingleCheck.provider((Provider) AdjustAnalyticsMapper_Factory.create());
    // The tracker is unscoped. The SingleCheck on the next line keeps one tracker behind the
    // AdjustTracker binding.
    this.adjustTrackerImplProvider = AdjustTrackerImpl_Factory.create((Provider) applicationProvider, provideAdjustInstanceProvider, bindsAdjustAnalyticsMapperProvider);
    this.bindAdjustTrackerProvider = SingleCheck.provider((Provider) adjustTrackerImplProvider);
    this.provideTagManagerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideTagManagerFactory.create((Provider) applicationProvider));
    this.gTMContainerProvider = GTMContainer_Factory.create((Provider) applicationProvider);
    // The tag manager is cached by SingleCheck but the container is not. Each new service instance
    // gets a fresh GTMContainer.
    this.gTMContainerServiceImplProvider = GTMContainerServiceImpl_Factory.create(provideTagManagerProvider, gTMContainerProvider);
    this.bindGTMContainerServiceProvider = SingleCheck.provider((Provider) gTMContainerServiceImplProvider);
    this.bindGoogleAnalyticsMapperProvider = SingleCheck.provider((Provider) GoogleAnalyticsMapper_Factory.create());
    this.googleTrackerImplProvider = GoogleTrackerImpl_Factory.create((Provider) applicationProvider, bindGTMContainerServiceProvider, bindGoogleAnalyticsMapperProvider);
    this.bindGoogleTrackerProvider = SingleCheck.provider((Provider) googleTrackerImplProvider);
    this.provideFirebaseInstanceProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideFirebaseInstanceFactory.create((Provider) applicationProvider));
    this.bindFirebaseAnalyticsMapperProvider = SingleCheck.provider((Provider) FirebaseAnalyticsMapper_Factory.create());
    this.firebaseTrackerImplProvider = FirebaseTrackerImpl_Factory.create((Provider) applicationProvider, provideFirebaseInstanceProvider, bindFirebaseAnalyticsMapperProvider);
    this.bindFirebaseTrackerProvider = SingleCheck.provider((Provider) firebaseTrackerImplProvider);
    this.bindLeanplumAnalyticsMapperProvider = SingleCheck.provider((Provider) LeanplumAnalyticsMapper_Factory.create());
    this.leanplumTrackerImplProvider = LeanplumTrackerImpl_Factory.create((Provider) applicationProvider, bindLeanplumAnalyticsMapperProvider);
    this.bindLeanplumTrackerProvider = SingleCheck.provider((Provider) leanplumTrackerImplProvider);
    // The proxy is unscoped. Each tracking manager instance built below gets its own proxy, but
    // all proxies fan out to the same four cached trackers.
    this.analyticsProxyProvider = AnalyticsProxy_Factory.create(bindAdjustTrackerProvider, bindGoogleTrackerProvider, bindFirebaseTrackerProvider, bindLeanplumTrackerProvider);
    this.provideAppEventsLoggerProvider = SingleCheck.provider(TrackingManagerModule_Companion_ProvideAppEventsLoggerFactory.create((Provider) applicationProvider));
    this.facebookTrackerImplProvider = FacebookTrackerImpl_Factory.create(provideAppEventsLoggerProvider);
    this.bindFacebookTrackerProvider = SingleCheck.provider((Provider) facebookTrackerImplProvider);
    // One coroutine context provider is shared across the graph, including the user repository
    // below.
    this.provideCoroutineContextProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideCoroutineContextProviderFactory.create());
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideCoroutineContextProvider);
    // This DoubleCheck and the one for the domain UserRepository further down wrap the same
    // unscoped provider. Each wrapper caches its own UserRepositoryImpl, so the two interfaces are
    // backed by separate objects.
    this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // The language repository is scoped because the config repository and the request helper both
    // read it. It must be assigned before both of them.
    this.languageRepositoryImplProvider = DoubleCheck.provider(LanguageRepositoryImpl_Factory.create((Provider) applicationProvider, LanguageMapper_Factory.create()));
    this.configRepositoryImplProvider = ConfigRepositoryImpl_Factory.create(languageRepositoryImplProvider, (Provider) countryRepositoryImplProvider);
    this.bindConfigRepositoryProvider = DoubleCheck.provider((Provider) configRepositoryImplProvider);
    // A single backup manager is shared. The client ids repository depends on it, so it must be
    // assigned first.
    this.provideBackupManagerProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideBackupManagerFactory.create((Provider) applicationProvider));
    this.clientIdsRepositoryImplProvider = ClientIdsRepositoryImpl_Factory.create(bindConfigRepositoryProvider, provideBackupManagerProvider);
    this.bindClientIdsRepositoryProvider = DoubleCheck.provider((Provider) clientIdsRepositoryImplProvider);
    // Scoped so that the tracking address repository reads the same prefill state that other users
    // of this source write.
    this.prefillAddressLocalDataSourceProvider = DoubleCheck.provider(PrefillAddressLocalDataSource_Factory.create());
    // One instance is shared by the tracking address repository and the selected location
    // repository. A location selected through one is the state the other sees.
    this.selectedLocationLocalDataSourceProvider = DoubleCheck.provider(SelectedLocationLocalDataSource_Factory.create());
    this.trackingAddressRepositoryProvider = TrackingAddressRepository_Factory.create(prefillAddressLocalDataSourceProvider, selectedLocationLocalDataSourceProvider);
    // The restaurant tracking memory is scoped, so every unscoped tracking restaurant repository
    // reads and writes the same in-memory data.
    this.trackingRestaurantMemoryDataSourceProvider = DoubleCheck.provider(TrackingRestaurantMemoryDataSource_Factory.create());
    this.trackingRestaurantRepositoryProvider = TrackingRestaurantRepository_Factory.create(trackingRestaurantMemoryDataSourceProvider);
    this.provideAnalyticsTitleManagerProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideAnalyticsTitleManagerFactory.create());
    // TrackingManagerImpl is unscoped and takes nine providers, all of which must already be
    // assigned above. Any wrapper around it decides how many instances exist.
    this.trackingManagerImplProvider = TrackingManagerImpl_Factory.create(analyticsProxyProvider, bindFacebookTrackerProvider, takeawayConfigurationProvider, (Provider) countryRepositoryImplProvider, bindUserRepositoryProvider, bindClientIdsRepositoryProvider, trackingAddressRepositoryProvider, trackingRestaurantRepositoryProvider, provideAnalyticsTitleManagerProvider);
    // Each of the four SingleCheck wrappers over the tracking manager provider caches its own
    // instance. Common, search and assistant analytics and TrackingManager can therefore be four
    // distinct TrackingManagerImpl objects, each with its own AnalyticsProxy.
    this.bindCommonAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindSearchAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    this.bindAssistantAnalyticsRepositoryProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // One order mode repository is shared by GetOrderMode and SetOrderModeAndOrderFlow, so a mode
    // set through one is read by the other.
    this.orderModeAndOrderFlowRepositoryImplProvider = DoubleCheck.provider(OrderModeAndOrderFlowRepositoryImpl_Factory.create(OrderModeMapper_Factory.create()));
    this.selectedLocationRepositoryImplProvider = SelectedLocationRepositoryImpl_Factory.create(selectedLocationLocalDataSourceProvider);
    this.bindSelectedLocationRepositoryProvider = DoubleCheck.provider((Provider) selectedLocationRepositoryImplProvider);
    // Separate cache from bindUserRepositoryProvider above, even though both wrap
    // userRepositoryImplProvider.
    this.bindUserDomainRepositoryProvider = DoubleCheck.provider((Provider) userRepositoryImplProvider);
    // The request helper is unscoped. It is shared as a provider by the legal urls and user info
    // sources, but each of them gets its own helper instance.
    this.requestHelperProvider = RequestHelper_Factory.create(takeawayConfigurationProvider, (Provider) languageRepositoryImplProvider);
    this.legalUrlsRemoteDataSourceProvider = LegalUrlsRemoteDataSource_Factory.create(requestHelperProvider);
    // The local legal urls source is unscoped, so its state lives only as long as the cached
    // repository instance created by the SingleCheck below.
    this.legalUrlsRepositoryImplProvider = LegalUrlsRepositoryImpl_Factory.create(legalUrlsRemoteDataSourceProvider, LegalUrlsLocalDataSource_Factory.create());
    this.bindDomainLegalUrlsRepositoryProvider = SingleCheck.provider((Provider) legalUrlsRepositoryImplProvider);
    // Scoped so that the feature manager and the experiment manager share one Optimizely source.
    this.optimizelySourceProvider = DoubleCheck.provider(OptimizelySource_Factory.create((Provider) applicationProvider));
    // This is a fourth independent SingleCheck over the tracking manager. It must be assigned
    // before the feature and experiment managers that take it.
    this.bindTrackingManagerProvider = SingleCheck.provider((Provider) trackingManagerImplProvider);
    // Unscoped. It is only cached through bindFeatureToggleManagerProvider, and injecting
    // RemoteFeatureManager directly builds a new one each time.
    this.remoteFeatureManagerProvider = RemoteFeatureManager_Factory.create((Provider) optimizelySourceProvider, FeatureAccessedMemoryDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.bindFeatureToggleManagerProvider = SingleCheck.provider((Provider) remoteFeatureManagerProvider);
    this.personalDetailsRepositoryProvider = PersonalDetailsRepository_Factory.create(PersonalDetailsLocalDataSource_Factory.create());
    this.bindPersonalDetailsDomainRepositoryProvider = SingleCheck.provider((Provider) personalDetailsRepositoryProvider);
    this.providesFavoriteDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesFavoriteDatabaseFactory.create((Provider) applicationProvider));
    // Delegates to the BFF component on each get. Instance lifetime follows that component's
    // binding, not this one.
    this.jwtRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_jwtRemoteDataSource(bffComponent);
    this.tokenRepositoryImplProvider = TokenRepositoryImpl_Factory.create(jwtRemoteDataSourceProvider, TokenDataMapper_Factory.create());
    this.bindTokenRepositoryProvider = SingleCheck.provider((Provider) tokenRepositoryImplProvider);
    // GetOrderMode is cached by SingleCheck, while SetOrderModeAndOrderFlow below is unscoped.
    // Both reach the same scoped repository.
    this.getOrderModeProvider = SingleCheck.provider(GetOrderMode_Factory.create(orderModeAndOrderFlowRepositoryImplProvider));
    this.provideNotificationHelperProvider = DoubleCheck.provider((Provider) NotificationModule_Companion_ProvideNotificationHelperFactory.create());
    // One application database is shared by the order data and dine-in DAO providers. It has to be
    // assigned before both of them.
    this.providesApplicationDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesApplicationDatabaseFactory.create((Provider) applicationProvider));
    this.provideOrderDataDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvideOrderDataDaoFactory.create(providesApplicationDatabaseProvider));
    // This one delegates to the local component, and the next two delegate to the BFF and city
    // meal components. Their scope is set there.
    this.selectedPaymentLocalDataSourceProvider = new com_telvinor_android_local_di_LocalComponent_selectedPaymentLocalDataSource(localComponent);
    this.paymentsRemoteDataSourceProvider = new com_telvinor_android_bff_di_BffComponent_paymentsRemoteDataSource(bffComponent);
    this.bindPaymentsInMemoryDataSourceProvider = DoubleCheck.provider((Provider) PaymentMethodsMemoryDataSource_Factory.create());
    this.idealBanksRemoteDataSourceProvider = new com_telvinor_citymeal_di_CityMealComponent_idealBanksRemoteDataSource(cityMealComponent);
    this.bindIdealBanksMemoryDataSourceProvider = DoubleCheck.provider((Provider) IdealBanksMemoryDataSource_Factory.create());
    this.bindLocalPaymentMethodDataSourceProvider = DoubleCheck.provider((Provider) LocalPaymentMethodsDataSourceImpl_Factory.create());
    this.bindSelectedSubPaymentMemoryDataSourceProvider = DoubleCheck.provider((Provider) SelectedSubPaymentMemoryDataSource_Factory.create());
    this.bindUserFlagRepositoryProvider = DoubleCheck.provider((Provider) UserFlagsRepositoryImpl_Factory.create());
    this.bindAnalyticsScreenNameManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_BindAnalyticsScreenNameManagerFactory.create());
    this.providesLocationHistoryDatabaseProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesLocationHistoryDatabaseFactory.create((Provider) applicationProvider));
    // Unscoped repository over a scoped favorite database. Each injection gets a new repository
    // object, but all of them use the same database.
    this.favoriteRepositoryImplProvider = FavoriteRepositoryImpl_Factory.create(providesFavoriteDatabaseProvider, FavoriteLocalMapper_Factory.create());
    this.featureFlagMemorySourceProvider = DoubleCheck.provider(FeatureFlagMemorySource_Factory.create());
    this.userLocationProvider = DoubleCheck.provider(UserLocationProvider_Factory.create((Provider) applicationProvider));
    this.setOrderModeAndOrderFlowProvider = SetOrderModeAndOrderFlow_Factory.create(orderModeAndOrderFlowRepositoryImplProvider);
    this.provideLeanplumHelperProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLeanplumHelperFactory.create());
    this.basketRepositoryImplProvider = BasketRepositoryImpl_Factory.create(BasketDataSource_Factory.create());
    this.bindBasketRepositoryProvider = DoubleCheck.provider((Provider) basketRepositoryImplProvider);
    // Unscoped like the feature manager. It shares the Optimizely source, the cached tracking
    // manager binding and the title manager.
    this.remoteExperimentManagerProvider = RemoteExperimentManager_Factory.create((Provider) optimizelySourceProvider, ExperimentDataSource_Factory.create(), bindTrackingManagerProvider, provideAnalyticsTitleManagerProvider);
    this.restaurantLocalDataSourceProvider = DoubleCheck.provider(RestaurantLocalDataSource_Factory.create());
    this.deliveryAreaMemoryDataSourceProvider = DoubleCheck.provider(DeliveryAreaMemoryDataSource_Factory.create());
    // Scoped, so every unscoped user info repository instance uses the same remote source and the
    // same request helper instance captured at its first creation.
    this.provideRemoteUserInfoDataSourceProvider = DoubleCheck.provider(UserModule_Companion_ProvideRemoteUserInfoDataSourceFactory.create(requestHelperProvider, UserAddressMapper_Factory.create()));
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create(provideRemoteUserInfoDataSourceProvider);
    this.bindUserInfoRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.bindSelectedVoucherDataSourceProvider = DoubleCheck.provider((Provider) SelectedVoucherLocalKeyValueDataSource_Factory.create());
    this.checkoutOrderTimeLocalDataSourceProvider = DoubleCheck.provider(CheckoutOrderTimeLocalDataSource_Factory.create());
    this.provideCheckoutFormModeMemoryDataSourceProvider = DoubleCheck.provider((Provider) ApplicationModule_Companion_ProvideCheckoutFormModeMemoryDataSourceFactory.create());
    this.dineInOrderDetailsRepositoryImplProvider = DoubleCheck.provider(DineInOrderDetailsRepositoryImpl_Factory.create());
    // Reuses the scoped application database from above, so dine-in orders and order data share
    // one database.
    this.providesDineInOrderDaoProvider = DoubleCheck.provider(StorageModule_Companion_ProvidesDineInOrderDaoFactory.create(providesApplicationDatabaseProvider));
    this.newsletterSubscriptionLocalDataSourceProvider = DoubleCheck.provider(NewsletterSubscriptionLocalDataSource_Factory.create());
  }
}

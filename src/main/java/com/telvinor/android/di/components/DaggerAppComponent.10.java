package com.telvinor.android.di.components;
import com.telvinor.android.activity.content.aboutrestaurant.info.RestaurantInfoViewModel_Factory;
import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource_Factory;
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper_Factory;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper_Factory;
import com.telvinor.android.analytics.AnalyticsListScrollDepthMapper_Factory;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.common.tools.AccessibilityUtils_Factory;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.GetOrderTotal_Factory;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached_Factory;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen_Factory;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.location.GetSelectedLocation_Factory;
import com.telvinor.android.core.payment.ValidateCashComposition_Factory;
import com.telvinor.android.core.payment.mappers.PaymentMapper_Factory;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails_Factory;
import com.telvinor.android.core.restaurantlist.RestaurantListViewModel_Factory;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList;
import com.telvinor.android.core.restaurantlist.usecase.GetRestaurantList_Factory;
import com.telvinor.android.core.restaurants.RestaurantsSearchViewModel_Factory;
import com.telvinor.android.core.splash.SplashViewModel_Factory;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.core.time.GetServerTime_Factory;
import com.telvinor.android.data.payment.mapper.IconDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentStatusDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsDataModelMapper_Factory;
import com.telvinor.android.data.payment.mapper.PaymentsOrderModeDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentDataMapper_Factory;
import com.telvinor.android.data.payment.mapper.SubPaymentMethodDataMapper_Factory;
import com.telvinor.android.data.payment.repository.PaymentMethodRepositoryImpl_Factory;
import com.telvinor.android.di.modules.analytics.TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory;
import com.telvinor.android.di.modules.location.GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory;
import com.telvinor.android.di.modules.orderflow.AddressFormattingModule_ProvideAddressFormatterFactory;
import com.telvinor.android.di.modules.orderflow.DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory;
import com.telvinor.android.di.modules.orderflow.MenuModule_Companion_ProvideMenuRulesServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideHygieneRatingServiceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory;
import com.telvinor.android.di.modules.orderflow.RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory;
import com.telvinor.android.di.modules.testing.AppTestingModule;
import com.telvinor.android.domain.constants.DomainConstants;
import com.telvinor.android.domain.constants.DomainConstants_Factory;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment;
import com.telvinor.android.domain.experiments.usecase.ActivateAToAExperiment_Factory;
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.domain.payment.repository.PaymentMethodRepository;
import com.telvinor.android.domain.paymentmethod.usecase.LoadPaymentMethods_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.ETARangeEnabled_Factory;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled;
import com.telvinor.android.domain.restaurantlist.usecase.IsGroceriesBannerEnabled_Factory;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSourceImpl_Factory;
import com.telvinor.android.menu.MenuViewModel;
import com.telvinor.android.menu.MenuViewModel_Factory;
import com.telvinor.android.menu.uimapper.ImpressumUiMapper_Factory;
import com.telvinor.android.optimizely.feature.FeatureManager;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled;
import com.telvinor.android.optimizely.usecase.IsBackPressEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled;
import com.telvinor.android.optimizely.usecase.IsCyleRexEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled;
import com.telvinor.android.optimizely.usecase.IsMinimumDeliveryCostFromEnabled_Factory;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest;
import com.telvinor.android.optimizely.usecase.IsPromotionBannerOnBottomABTest_Factory;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource;
import com.telvinor.android.repositories.additivesallergens.AdditivesAllergensDataSource_Factory;
import com.telvinor.android.repositories.allowance.AllowanceRepository;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl;
import com.telvinor.android.repositories.allowance.AllowanceRepositoryImpl_Factory;
import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource_Factory;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource_Factory;
import com.telvinor.android.repositories.cashoption.CashCompositionRepository;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl;
import com.telvinor.android.repositories.cashoption.CashCompositionRepositoryImpl_Factory;
import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource;
import com.telvinor.android.repositories.deliveryarea.datasource.DeliveryAreaRemoteDataSource_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaInfoMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryAreaMapper_Factory;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper;
import com.telvinor.android.repositories.deliveryarea.mapper.DeliveryCostRangeMapper_Factory;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository;
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl_Factory;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository;
import com.telvinor.android.repositories.hygienerating.HygieneRatingRepository_Factory;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource;
import com.telvinor.android.repositories.hygienerating.datasource.HygieneRatingRemoteDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumDataSource;
import com.telvinor.android.repositories.impressum.ImpressumDataSource_Factory;
import com.telvinor.android.repositories.impressum.ImpressumRepository;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl;
import com.telvinor.android.repositories.impressum.ImpressumRepositoryImpl_Factory;
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl;
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl_Factory;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepository;
import com.telvinor.android.repositories.locationhistory.LocationHistoryRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource_Factory;
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesMapper_Factory;
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource_Factory;
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource_Factory;
import com.telvinor.android.repositories.order.CurrentOrdersRepository;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl;
import com.telvinor.android.repositories.order.CurrentOrdersRepositoryImpl_Factory;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSource;
import com.telvinor.android.repositories.order.datasource.OrdersLocalDataSourceImpl_Factory;
import com.telvinor.android.repositories.order.model.OrderDataMapper_Factory;
import com.telvinor.android.repositories.prefilladdress.repository.PrefillAddressRepository_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.RestaurantListRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.FreeDeliveryFromConverter_Factory;
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantlist.RestaurantListItemLegacyConverter_Factory;
import com.telvinor.android.repositories.service.WsRequestDataSource;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper;
import com.telvinor.android.repositories.service.google.GoogleRequestHelper_Factory;
import com.telvinor.android.repositories.service.transforms.BigDecimalTransform_Factory;
import com.telvinor.android.repositories.voucher.datasource.VoucherParameters;
import com.telvinor.android.repositories.voucher.datasource.VoucherRemoteDataSource_Factory;
import com.telvinor.android.repositories.voucher.mapper.VoucherApiModelMapper_Factory;
import com.telvinor.android.repositories.voucher.model.VoucherApiModel;
import com.telvinor.android.repositories.voucher.repository.VoucherRepository;
import com.telvinor.android.repositories.voucher.repository.VoucherRepositoryImpl_Factory;
import com.telvinor.android.usecase.AddProductToBasket;
import com.telvinor.android.usecase.AddProductToBasket_Factory;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetBasket_Factory;
import com.telvinor.android.usecase.GetHygieneRating;
import com.telvinor.android.usecase.GetHygieneRating_Factory;
import com.telvinor.android.usecase.GetImpressum;
import com.telvinor.android.usecase.GetImpressum_Factory;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuAndRestaurant_Factory;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetMenuRules_Factory;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderFlow_Factory;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods_Factory;
import com.telvinor.android.usecase.GetReverseGeocodeResult;
import com.telvinor.android.usecase.GetReverseGeocodeResult_Factory;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.IsProductAgeRestricted_Factory;
import com.telvinor.android.usecase.ReloadInbox_Factory;
import com.telvinor.android.usecase.SetBasket_Factory;
import com.telvinor.android.usecase.SetDineInBadgeClicked_Factory;
import com.telvinor.android.usecase.ShouldShowDineInBadge_Factory;
import com.telvinor.android.usecase.checkout.voucher.VoucherMapper_Factory;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Root object graph. Nested components reach the parent's shared providers through the
 * appComponent reference, so parent-level providers are built once and reused by every nested
 * component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nested components hold this reference instead of copying providers. They therefore see the
   * same provider objects, and the same cached instances, as the root.
   */
  private final DaggerAppComponent appComponent = this;

  /**
   * Order-flow object graph. It owns the bindings for the restaurant list, menu, checkout totals
   * and restaurant info screens. Anything it needs from the app level is read from appComponent at
   * wiring time.
   */
  private static final class OrderFlowComponentImpl implements OrderFlowComponent {
    private Provider<AccessibilityUtils> accessibilityUtilsProvider;

    private Provider<ActivateAToAExperiment> activateAToAExperimentProvider;

    private Provider<AddProductToBasket> addProductToBasketProvider;

    private Provider<AdditivesAllergensDataSource> additivesAllergensDataSourceProvider;

    private Provider<AllowanceRepositoryImpl> allowanceRepositoryImplProvider;

    private Provider<CashCompositionRepository> bindCashCompositionRepositoryProvider;

    private Provider<WsRequestDataSource<VoucherParameters, VoucherApiModel>> bindCheckVoucherDataSourceProvider;

    private Provider<OrdersLocalDataSource> bindCurrentOrdersLocalDataSourceProvider;

    private Provider<CurrentOrdersRepository> bindCurrentOrdersRepositoryProvider;

    private Provider<FeatureManager> bindFeatureManagerProvider;

    private Provider<ImpressumRepository> bindImpressumRepositoryProvider;

    private Provider<LocationHistoryRepository> bindLocationHistoryRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<MenuRulesRepository> bindMenuRulesRepositoryProvider;

    private Provider<PaymentMethodRepository> bindPaymentRepositoryProvider;

    private Provider<RestaurantListRepository> bindRestaurantListRepositoryProvider;

    private Provider<RestaurantRepository> bindRestaurantRepositoryProvider;

    private Provider<ReverseGeocodeRepository> bindReverseGeocodeRepositoryProvider;

    private Provider<ITakeawayInboxDataSource> bindTakeawayInboxDataSourceProvider;

    private Provider<AllowanceRepository> bindTakeawayPayAllowanceRepositoryProvider;

    private Provider<VoucherRepository> bindVoucherRepositoryProvider;

    private Provider<CashCompositionRepositoryImpl> cashCompositionRepositoryImplProvider;

    private Provider<CurrentOrdersRepositoryImpl> currentOrdersRepositoryImplProvider;

    private Provider<DeliveryAreaInfoMapper> deliveryAreaInfoMapperProvider;

    private Provider<DeliveryAreaMapper> deliveryAreaMapperProvider;

    private Provider<DeliveryAreaRemoteDataSource> deliveryAreaRemoteDataSourceProvider;

    private Provider<DeliveryCostRangeMapper> deliveryCostRangeMapperProvider;

    private Provider<DomainConstants> domainConstantsProvider;

    private Provider<ETARangeEnabled> eTARangeEnabledProvider;

    private Provider<FeatureFlagDiskSourceImpl> featureFlagDiskSourceImplProvider;

    private Provider<GetBasket> getBasketProvider;

    private Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

    private Provider<GetHygieneRating> getHygieneRatingProvider;

    private Provider<GetImpressum> getImpressumProvider;

    private Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

    private Provider<GetMenuRules> getMenuRulesProvider;

    private Provider<GetOrderFlow> getOrderFlowProvider;

    private Provider<GetOrderTotal> getOrderTotalProvider;

    private Provider<GetRestaurantList> getRestaurantListProvider;

    private Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

    private Provider<GetReverseGeocodeResult> getReverseGeocodeResultProvider;

    private Provider<GetSelectedLocation> getSelectedLocationProvider;

    private Provider<GetServerTime> getServerTimeProvider;

    private Provider<GoogleRequestHelper> googleRequestHelperProvider;

    private Provider<HygieneRatingRemoteDataSource> hygieneRatingRemoteDataSourceProvider;

    private Provider<HygieneRatingRepository> hygieneRatingRepositoryProvider;

    private Provider<ImpressumDataSource> impressumDataSourceProvider;

    private Provider<ImpressumRepositoryImpl> impressumRepositoryImplProvider;

    private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

    private Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

    private Provider<IsBackPressEnabled> isBackPressEnabledProvider;

    private Provider<IsCyleRexEnabled> isCyleRexEnabledProvider;

    private Provider<IsGroceriesBannerEnabled> isGroceriesBannerEnabledProvider;

    private Provider<IsMinimumDeliveryCostFromEnabled> isMinimumDeliveryCostFromEnabledProvider;

    private Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

    private Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

    private Provider<IsPromotionBannerOnBottomABTest> isPromotionBannerOnBottomABTestProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    /**
     * Wires every provider in dependency order. A factory captures the Provider objects passed to
     * it when it is created, not the fields that held them. Each field must therefore be assigned
     * before any line that passes it on. Moving a line above its dependencies would hand a null
     * provider to that factory, which only fails later on get(). The appComponent providers read
     * here must already be set up, since they are captured the same way.
     */
    private void initialize(final AppTestingModule appTestingModuleParam) {
      // SingleCheck.provider caches the first object returned by get() and returns it from then
      // on. So the current-orders repository and its local data source are each shared across the
      // whole component. With the plain factory alone, every injection point would get a fresh
      // instance with its own state. Under concurrent first calls, more than one instance may be
      // created, but only one is kept afterwards.
      this.bindCurrentOrdersRepositoryProvider = SingleCheck.provider((Provider) (currentOrdersRepositoryImplProvider = CurrentOrdersRepositoryImpl_Factory.create(bindCurrentOrdersLocalDataSourceProvider = SingleCheck.provider((Provider) (ordersLocalDataSourceImplProvider = OrdersLocalDataSourceImpl_Factory.create((Provider) appComponent.provideOrderDataDaoProvider, (Provider) (OrderDataMapper_Factory.create())))))));
      // Cached so that the splash, restaurant list and menu view models all read the order flow
      // through one GetOrderFlow instance.
      this.getOrderFlowProvider = SingleCheck.provider((Provider) GetOrderFlow_Factory.create((Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider));
      // This mapper is not cached. Each PaymentMethodDataMapper built on line 296 gets a new
      // sub-payment mapper, which is fine only as long as the mapper holds no state.
      this.subPaymentDataMapperProvider = SubPaymentDataMapper_Factory.create((Provider) SubPaymentMethodDataMapper_Factory.create());
      // The mapper chain is unscoped, so each get() rebuilds the whole chain. Only the repository
      // on line 297 is cached, and it holds one mapper for its whole lifetime.
      this.paymentsDataModelMapperProvider = PaymentsDataModelMapper_Factory.create((Provider) (paymentMethodDataMapperProvider = PaymentMethodDataMapper_Factory.create((Provider) (PaymentStatusDataMapper_Factory.create()), (Provider) (PaymentsOrderModeDataMapper_Factory.create()), (Provider) subPaymentDataMapperProvider, (Provider) (IconDataMapper_Factory.create()))));
      // One cached payment repository backs payment loading, order totals, cash validation and
      // restaurant payment methods. As a result, a selected payment or sub-payment stored through
      // one of them is visible to the others.
      this.bindPaymentRepositoryProvider = SingleCheck.provider((Provider) (paymentMethodRepositoryImplProvider = PaymentMethodRepositoryImpl_Factory.create((Provider) appComponent.selectedPaymentLocalDataSourceProvider, (Provider) appComponent.paymentsRemoteDataSourceProvider, (Provider) appComponent.bindPaymentsInMemoryDataSourceProvider, (Provider) paymentsDataModelMapperProvider, (Provider) appComponent.idealBanksRemoteDataSourceProvider, (Provider) appComponent.bindIdealBanksMemoryDataSourceProvider, (Provider) appComponent.bindLocalPaymentMethodDataSourceProvider, (Provider) appComponent.bindSelectedSubPaymentMemoryDataSourceProvider, (Provider) appComponent.bindFeatureToggleManagerProvider)));
      // Receives the cached repository from line 297, so that provider has to be assigned first.
      this.loadPaymentMethodsProvider = LoadPaymentMethods_Factory.create((Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) bindPaymentRepositoryProvider);
      // Takes getOrderFlowProvider and loadPaymentMethodsProvider from the fields set above. Each
      // view model instance gets new instances of the unscoped use cases and mappers.
      this.splashViewModelProvider = SplashViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.getOrderModeProvider, this.getOrderFlowProvider, this.loadPaymentMethodsProvider, (Provider) appComponent.bindUserFlagRepositoryProvider, (Provider) appComponent.bindClientIdsRepositoryProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // Unscoped. Both the restaurant search view model and the restaurant list view model get
      // their own ETARangeEnabled instances.
      this.eTARangeEnabledProvider = ETARangeEnabled_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindFeatureToggleManagerProvider);
      this.restaurantsSearchViewModelProvider = RestaurantsSearchViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.provideCoroutineContextProvider, this.eTARangeEnabledProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // The location history repository is cached here, so every consumer in this component works
      // with the same instance over the same database.
      this.bindLocationHistoryRepositoryProvider = SingleCheck.provider((Provider) (locationHistoryRepositoryImplProvider = LocationHistoryRepositoryImpl_Factory.create((Provider) appComponent.providesLocationHistoryDatabaseProvider)));
      this.restaurantListItemLegacyConverterProvider = RestaurantListItemLegacyConverter_Factory.create((Provider) FreeDeliveryFromConverter_Factory.create());
      // The remote source and the converter chain are built once on first use and then reused for
      // every restaurant list request.
      this.provideRestaurantListRemoteDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListRemoteDataSourceFactory.create(appComponent.requestHelperProvider, restaurantListItemLegacyConverterProvider));
      this.provideRestaurantListMemoryDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantListMemoryDataSourceFactory.create());
      // Kept in a local variable as well as the field because the same cached provider is passed
      // to two repositories, on line 307 and line 341. Both therefore read and write one menu
      // header URL store. Giving either repository its own provider would split that state.
      Provider provider_ = this.provideMenuHeaderUrlLocalDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideMenuHeaderUrlLocalDataSourceFactory.create());
      // The repository combines remote, memory and menu header sources. All three are
      // SingleCheck-cached, so the memory cache survives between list loads for as long as this
      // component lives.
      this.bindRestaurantListRepositoryProvider = SingleCheck.provider((Provider) (restaurantListRepositoryImplProvider = RestaurantListRepositoryImpl_Factory.create(provideRestaurantListRemoteDataSourceProvider, provideRestaurantListMemoryDataSourceProvider, (Provider) provider_)));
      // Unscoped. Every GetRestaurantList instance gets a new prefill address repository over the
      // shared app-level local source.
      this.prefillAddressRepositoryProvider = PrefillAddressRepository_Factory.create(appComponent.prefillAddressLocalDataSourceProvider);
      this.featureFlagDiskSourceImplProvider = FeatureFlagDiskSourceImpl_Factory.create((Provider) appComponent.applicationProvider);
      // The feature flag client is cached and shared by GetRestaurantList, the restaurant list
      // view model and the menu view model. The disk source from line 309 is unscoped, but the
      // client is built only once, so it captures a single disk source instance.
      this.provideFeatureFlagClientProvider = SingleCheck.provider((Provider) TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory.create(appComponent.featureFlagMemorySourceProvider, featureFlagDiskSourceImplProvider));
      // Wraps the app-level feature manager in a local cache. Every feature check in this
      // component (dish search, back press, minimum delivery cost, age verification) goes through
      // one instance.
      this.bindFeatureManagerProvider = SingleCheck.provider((Provider) appComponent.remoteFeatureManagerProvider);
      // Cached, so all users share one DomainConstants object.
      this.domainConstantsProvider = SingleCheck.provider((Provider) DomainConstants_Factory.create());
      this.getRestaurantListProvider = GetRestaurantList_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindRestaurantListRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, prefillAddressRepositoryProvider, provideFeatureFlagClientProvider, bindFeatureManagerProvider, (Provider) appComponent.userLocationProvider, domainConstantsProvider);
      this.provideAddressFormatterProvider = SingleCheck.provider((Provider) AddressFormattingModule_ProvideAddressFormatterFactory.create(appComponent.addressFormattingModule));
      this.getSelectedLocationProvider = GetSelectedLocation_Factory.create((Provider) appComponent.bindSelectedLocationRepositoryProvider);
      // The request helper is assigned inside the call because the places data source is its only
      // user here. The data source itself is cached, so the helper is created at most once through
      // this path.
      this.provideGooglePlacesDataSourceProvider = SingleCheck.provider((Provider) GoogleMapsModule_Companion_ProvideGooglePlacesDataSourceFactory.create(googleRequestHelperProvider = GoogleRequestHelper_Factory.create((Provider) appComponent.takeawayConfigurationProvider)));
      // Kept as a local typed as the concrete factory so it can be passed on line 318. This
      // reverse geocode source is not cached, so each repository construction would get a new one,
      // but the repository itself is cached.
      GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory provideReverseGeocodeDatasourceProvider = (GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory) (this.provideReverseGeocodeDatasourceProvider = GoogleMapsModule_Companion_ProvideReverseGeocodeDatasourceFactory.create(appComponent.requestHelperProvider));
      // One cached reverse geocode repository. It combines the places data source from line 316
      // with the geocode source from line 317.
      this.bindReverseGeocodeRepositoryProvider = SingleCheck.provider((Provider) (reverseGeocodeRepositoryImplProvider = ReverseGeocodeRepositoryImpl_Factory.create(provideGooglePlacesDataSourceProvider, (Provider) provideReverseGeocodeDatasourceProvider)));
      // The fallback key provider is cached after its first read from the application.
      this.provideGoogleAPIKeyFallbackProvider = SingleCheck.provider((Provider) GoogleMapsModule_Companion_ProvideGoogleAPIKeyFallbackFactory.create(appComponent.applicationProvider));
      this.getReverseGeocodeResultProvider = GetReverseGeocodeResult_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindReverseGeocodeRepositoryProvider, provideGoogleAPIKeyFallbackProvider);
      // The inbox data source is cached so the inbox repository and anything else bound to
      // ITakeawayInboxDataSource share its state.
      this.bindTakeawayInboxDataSourceProvider = SingleCheck.provider((Provider) (takeawayInboxDataSourceProvider = TakeawayInboxDataSource_Factory.create((Provider) appComponent.applicationProvider)));
      // The cached InboxRepositoryImpl is exposed through provideOrderHistoryRepositoryProvider.
      // ReloadInbox and the restaurant list view model therefore see the same inbox repository.
      this.provideOrderHistoryRepositoryProvider = SingleCheck.provider((Provider) (inboxRepositoryImplProvider = InboxRepositoryImpl_Factory.create(bindTakeawayInboxDataSourceProvider, (Provider) appComponent.provideLeanplumHelperProvider)));
      this.reloadInboxProvider = ReloadInbox_Factory.create(provideOrderHistoryRepositoryProvider);
      // The set and read use cases for the dine-in badge both go through the app-level user flag
      // repository. A click recorded by one is what the other reads.
      this.setDineInBadgeClickedProvider = SetDineInBadgeClicked_Factory.create((Provider) appComponent.bindUserFlagRepositoryProvider);
      this.shouldShowDineInBadgeProvider = ShouldShowDineInBadge_Factory.create((Provider) appComponent.bindUserFlagRepositoryProvider);
      this.isCyleRexEnabledProvider = IsCyleRexEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isBackPressEnabledProvider = IsBackPressEnabled_Factory.create(bindFeatureManagerProvider);
      this.accessibilityUtilsProvider = AccessibilityUtils_Factory.create((Provider) appComponent.applicationProvider);
      this.isMinimumDeliveryCostFromEnabledProvider = IsMinimumDeliveryCostFromEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.isGroceriesBannerEnabledProvider = IsGroceriesBannerEnabled_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindFeatureToggleManagerProvider);
      // The A/A experiment and the promotion banner test both read from the app-level remote
      // experiment manager and the country repository.
      this.activateAToAExperimentProvider = ActivateAToAExperiment_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      this.isPromotionBannerOnBottomABTestProvider = IsPromotionBannerOnBottomABTest_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.remoteExperimentManagerProvider);
      // Argument order must match RestaurantListViewModel's constructor parameters exactly. Many
      // arguments are raw-cast, so a swapped pair of providers would not be caught at compile time
      // and would only fail at runtime with a class cast.
      this.restaurantListViewModelProvider = RestaurantListViewModel_Factory.create((Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.bindConfigRepositoryProvider, (Provider) bindLocationHistoryRepositoryProvider, (Provider) appComponent.favoriteRepositoryImplProvider, getRestaurantListProvider, provideAddressFormatterProvider, getSelectedLocationProvider, (Provider) bindFeatureManagerProvider, (Provider) appComponent.setOrderModeAndOrderFlowProvider, this.loadPaymentMethodsProvider, this.getOrderFlowProvider, this.getReverseGeocodeResultProvider, (Provider) provideOrderHistoryRepositoryProvider, reloadInboxProvider, (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) appComponent.bindBasketRepositoryProvider, (Provider) (AnalyticsListScrollDepthMapper_Factory.create()), setDineInBadgeClickedProvider, shouldShowDineInBadgeProvider, isCyleRexEnabledProvider, isBackPressEnabledProvider, (Provider) provideFeatureFlagClientProvider, (Provider) accessibilityUtilsProvider, (Provider) isMinimumDeliveryCostFromEnabledProvider, (Provider) eTARangeEnabledProvider, isGroceriesBannerEnabledProvider, activateAToAExperimentProvider, isPromotionBannerOnBottomABTestProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      this.impressumDataSourceProvider = ImpressumDataSource_Factory.create((Provider) appComponent.fastlyRequestHelperProvider);
      // The impressum repository is cached, so the menu and restaurant info screens share one
      // repository over the same cache database.
      this.bindImpressumRepositoryProvider = SingleCheck.provider((Provider) (impressumRepositoryImplProvider = ImpressumRepositoryImpl_Factory.create(impressumDataSourceProvider, (Provider) appComponent.providesCacheDatabaseProvider)));
      this.getImpressumProvider = GetImpressum_Factory.create((Provider) bindImpressumRepositoryProvider);
      // The menu repository and its remote source are cached. Menu, order total, minimum order
      // value and cash validation logic all work against the same menu state.
      this.bindMenuRepositoryProvider = SingleCheck.provider((Provider) (menuRepositoryImplProvider = MenuRepositoryImpl_Factory.create((Provider) (menuRemoteDataSourceProvider = MenuRemoteDataSource_Factory.create(appComponent.fastlyRequestHelperProvider, (Provider) RestaurantDataCheckoutLegacyConverter_Factory.create(), (Provider) MenuLegacyConverter_Factory.create())), (Provider) appComponent.providesApplicationDatabaseProvider)));
      this.provideRestaurantRemoteDataSourceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideRestaurantRemoteDataSourceFactory.create(appComponent.fastlyRequestHelperProvider));
      // The delivery area service is cached. The DeliveryAreaRemoteDataSource wrapping it is not,
      // so each restaurant repository construction gets a new wrapper around the one service.
      this.deliveryAreaRemoteDataSourceProvider = DeliveryAreaRemoteDataSource_Factory.create((Provider) (provideDeliveryAreaServiceProvider = SingleCheck.provider((Provider) DeliveryAreaModule_Companion_ProvideDeliveryAreaServiceFactory.create(appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))));
      // A three-level mapper chain, all unscoped: cost range mapping inside delivery area mapping
      // inside delivery area info mapping. The BigDecimal transform sits at the innermost level.
      this.deliveryAreaInfoMapperProvider = DeliveryAreaInfoMapper_Factory.create((Provider) (deliveryAreaMapperProvider = DeliveryAreaMapper_Factory.create((Provider) (deliveryCostRangeMapperProvider = DeliveryCostRangeMapper_Factory.create((Provider) BigDecimalTransform_Factory.create())))));
      // The central cached restaurant repository. provider_ here is the same menu header source
      // used by the restaurant list repository on line 307. The repository is passed to most of
      // the checkout use cases below, so the menu, checkout and info screens all read one
      // restaurant state.
      this.bindRestaurantRepositoryProvider = SingleCheck.provider((Provider) (restaurantRepositoryImplProvider = RestaurantRepositoryImpl_Factory.create(provideRestaurantRemoteDataSourceProvider, (Provider) appComponent.providesApplicationDatabaseProvider, provider_, (Provider) appComponent.restaurantLocalDataSourceProvider, (Provider) appComponent.bindFeatureToggleManagerProvider, deliveryAreaRemoteDataSourceProvider, (Provider) appComponent.deliveryAreaMemoryDataSourceProvider, (Provider) deliveryAreaInfoMapperProvider)));
      // Combines the cached menu and restaurant repositories with app-level server time and
      // config.
      this.getMenuAndRestaurantProvider = GetMenuAndRestaurant_Factory.create((Provider) bindMenuRepositoryProvider, (Provider) bindRestaurantRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider);
      // The menu rules service and repository are cached. The memory data source inside the
      // repository is created once along with it. The remote source and the mapper are unscoped,
      // but they are captured only once.
      this.bindMenuRulesRepositoryProvider = SingleCheck.provider((Provider) (menuRulesRepositoryImplProvider = MenuRulesRepositoryImpl_Factory.create((Provider) (menuRulesRemoteDataSourceProvider = MenuRulesRemoteDataSource_Factory.create((Provider) (provideMenuRulesServiceProvider = SingleCheck.provider((Provider) MenuModule_Companion_ProvideMenuRulesServiceFactory.create(appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))))), (Provider) MenuRulesMemoryDataSource_Factory.create(), (Provider) MenuRulesMapper_Factory.create())));
      // Both GetMenuRules and the age restriction and add-to-basket use cases below use this one
      // cached rules repository.
      this.getMenuRulesProvider = GetMenuRules_Factory.create((Provider) bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.getServerTimeProvider = GetServerTime_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider);
      this.getBasketProvider = GetBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider);
      this.setBasketProvider = SetBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider);
      this.isRestaurantOpenProvider = IsRestaurantOpen_Factory.create((Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider);
      // Cached, so the cash composition chosen at checkout stays visible to
      // ValidateCashComposition and GetOrderTotal.
      this.bindCashCompositionRepositoryProvider = SingleCheck.provider((Provider) (cashCompositionRepositoryImplProvider = CashCompositionRepositoryImpl_Factory.create((Provider) SelectedCashCompositionMemoryDataSource_Factory.create())));
      // Cached, so a selected allowance and its reference are kept for the life of this component
      // and seen by GetOrderTotal.
      this.bindTakeawayPayAllowanceRepositoryProvider = SingleCheck.provider((Provider) (allowanceRepositoryImplProvider = AllowanceRepositoryImpl_Factory.create((Provider) SelectedAllowanceMemoryDataSource_Factory.create(), (Provider) AllowanceReferenceMemoryDataSource_Factory.create())));
      // Both the voucher repository and its remote check source are cached. The voucher data
      // source is bound to the generic WsRequestDataSource type, so it is stored in
      // bindCheckVoucherDataSourceProvider.
      this.bindVoucherRepositoryProvider = SingleCheck.provider((Provider) (voucherRepositoryImplProvider = VoucherRepositoryImpl_Factory.create(bindCheckVoucherDataSourceProvider = SingleCheck.provider((Provider) (voucherRemoteDataSourceProvider = VoucherRemoteDataSource_Factory.create(appComponent.requestHelperProvider))), (Provider) appComponent.bindSelectedVoucherDataSourceProvider, (Provider) VoucherApiModelMapper_Factory.create())));
      // GetOrderTotal takes the cached payment, cash, allowance, voucher, menu and restaurant
      // repositories. A total computed here reflects the same selections made through the other
      // checkout use cases.
      this.getOrderTotalProvider = GetOrderTotal_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, bindPaymentRepositoryProvider, bindCashCompositionRepositoryProvider, bindTakeawayPayAllowanceRepositoryProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) appComponent.bindUserInfoRepositoryProvider, bindVoucherRepositoryProvider, (Provider) PaymentMapper_Factory.create(), (Provider) VoucherMapper_Factory.create());
      this.isMinimumOrderValueReachedProvider = IsMinimumOrderValueReached_Factory.create((Provider) appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.bindBasketRepositoryProvider, bindMenuRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.addProductToBasketProvider = AddProductToBasket_Factory.create((Provider) appComponent.bindBasketRepositoryProvider, bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // Uses the same cached cash composition repository as line 352, so validation and the order
      // total see one selection.
      this.validateCashCompositionProvider = ValidateCashComposition_Factory.create(bindCashCompositionRepositoryProvider, (Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.bindServerTimeRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, bindRestaurantRepositoryProvider, (Provider) appComponent.bindBasketRepositoryProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, bindMenuRepositoryProvider, bindPaymentRepositoryProvider);
      this.isProductAgeRestrictedProvider = IsProductAgeRestricted_Factory.create(bindMenuRulesRepositoryProvider, (Provider) appComponent.countryRepositoryImplProvider);
      this.isAgeVerificationEnabledProvider = IsAgeVerificationEnabled_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, bindFeatureManagerProvider);
      this.getRestaurantPaymentMethodsProvider = GetRestaurantPaymentMethods_Factory.create(bindRestaurantRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.orderModeAndOrderFlowRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.bindUserRepositoryProvider, (Provider) appComponent.bindUserInfoRepositoryProvider, bindPaymentRepositoryProvider);
      // The menu view model gathers all the checkout use cases built above. Every one must be
      // assigned before this line, or the factory captures null providers.
      this.menuViewModelProvider = MenuViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, getImpressumProvider, getMenuAndRestaurantProvider, getMenuRulesProvider, bindRestaurantRepositoryProvider, getServerTimeProvider, this.getOrderFlowProvider, (Provider) appComponent.getOrderModeProvider, getBasketProvider, setBasketProvider, isRestaurantOpenProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, addProductToBasketProvider, validateCashCompositionProvider, isProductAgeRestrictedProvider, isAgeVerificationEnabledProvider, getRestaurantPaymentMethodsProvider, (Provider) (ImpressumUiMapper_Factory.create()), (Provider) (ConsentRequiredUiMapper_Factory.create()), (Provider) (AnalyticsDeliveryTypeMapper_Factory.create()), (Provider) (AnalyticsListScrollDepthMapper_Factory.create()), provideFeatureFlagClientProvider, (Provider) appComponent.provideCoroutineContextProvider, (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      this.getDeliveryDetailsProvider = GetDeliveryDetails_Factory.create(bindRestaurantRepositoryProvider, (Provider) appComponent.bindSelectedLocationRepositoryProvider, (Provider) appComponent.languageRepositoryImplProvider, (Provider) appComponent.countryRepositoryImplProvider);
      // The hygiene rating service is cached. The repository and remote source around it are
      // unscoped and rebuilt on each get().
      this.hygieneRatingRepositoryProvider = HygieneRatingRepository_Factory.create((Provider) (hygieneRatingRemoteDataSourceProvider = HygieneRatingRemoteDataSource_Factory.create((Provider) (provideHygieneRatingServiceProvider = SingleCheck.provider((Provider) RestaurantModule_Companion_ProvideHygieneRatingServiceFactory.create(appComponent.applicationProvider, (Provider) appComponent.takeawayConfigurationProvider))))));
      this.getHygieneRatingProvider = GetHygieneRating_Factory.create((Provider) appComponent.countryRepositoryImplProvider, (Provider) appComponent.languageRepositoryImplProvider, bindRestaurantRepositoryProvider, (Provider) hygieneRatingRepositoryProvider);
      // Shares getImpressumProvider with the menu view model. The impressum repository underneath
      // is the cached one from line 335.
      this.restaurantInfoViewModelProvider = RestaurantInfoViewModel_Factory.create((Provider) appComponent.bindConfigRepositoryProvider, (Provider) appComponent.provideCoroutineContextProvider, getImpressumProvider, getDeliveryDetailsProvider, getHygieneRatingProvider, (Provider) (ImpressumUiMapper_Factory.create()), (Provider) appComponent.provideAnalyticsTitleManagerProvider, (Provider) appComponent.bindAnalyticsScreenNameManagerProvider, (Provider) appComponent.bindTrackingManagerProvider);
      // Reads through the same app-level Fastly request helper as the menu, impressum and
      // restaurant remote sources.
      this.additivesAllergensDataSourceProvider = AdditivesAllergensDataSource_Factory.create((Provider) appComponent.fastlyRequestHelperProvider);
    }
  }
}

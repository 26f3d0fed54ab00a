package app.modules;

import analytics.pageorder.PageOrderTracker;
import analytics.pageorder.PageOrderTracker_Factory;
import analytics.tracking.BrandEventTracker;
import analytics.tracking.BrandEventTracker_Factory;
import analytics.tracking.DriverTrackingMapTracker;
import analytics.tracking.DriverTrackingMapTracker_Factory;
import analytics.tracking.NotificationConsentTracker;
import analytics.tracking.NotificationConsentTracker_Factory;
import analytics.tracking.OrderHelpTracker;
import analytics.tracking.OrderHelpTracker_Factory;
import analytics.tracking.OrderProgressTracker;
import analytics.tracking.OrderProgressTracker_Factory;
import analytics.tracking.OrderReviewTracker;
import analytics.tracking.OrderReviewTracker_Factory;
import analytics.tracking.ReorderTracker;
import analytics.tracking.ReorderTracker_Factory;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import androidx.lifecycle.ViewModel;
import app.analytics.di.ConsumerReviewRequestFactory;
import app.analytics.di.ConsumerReviewRequestFactory_Factory;
import app.analytics.di.OrderHistoryMapper;
import app.analytics.di.OrderHistoryMapper_Factory;
import app.analytics.di.OrderMapper;
import app.analytics.di.OrderMapper_Factory;
import app.analytics.di.ScoresRequestBodyFactory_Factory;
import app.analytics2.AnalyticsListener;
import app.crashlog.CrashLogger;
import app.di3.AppComponent;
import app.feature.BrandMarketingFeature;
import app.feature.BrandMarketingFeature_Factory;
import app.feature.CourierMapPinFeature;
import app.feature.CourierMapPinFeature_Factory;
import app.feature.FeatureToggle;
import app.feature.GooglePlacesSearchFeature;
import app.feature.GooglePlacesSearchFeature_Factory;
import app.feature.JetPlusExperienceFeature;
import app.feature.JetPlusExperienceFeature_Factory;
import app.feature.NewSettingsScreenFeature;
import app.feature.NewSettingsScreenFeature_Factory;
import app.feature.OrderTrackingFeedbackFeature;
import app.feature.OrdersSnowplowFeature;
import app.feature.OrdersSnowplowFeature_Factory;
import app.feature.RewardsFeature;
import app.feature.RewardsFeature_Factory;
import app.feedback.LorroviaEventMapper;
import app.feedback.LorroviaEventMapper_Factory;
import app.feedback2.FeedbackDirector;
import app.firebase.TrackerChannel;
import app.flags.orders.OrdersDeliveryCodeFlag;
import app.flags.orders.OrdersDeliveryCodeFlag_Factory;
import app.flags.orders.OrdersMarketplaceGenericRouteFlag;
import app.flags.orders.OrdersMarketplaceGenericRouteFlag_Factory;
import app.flags.orders.OrdersPooledOrderUiFlag;
import app.flags.orders.OrdersPooledOrderUiFlag_Factory;
import app.flags.orders.OrdersReviewInputLimitFlag;
import app.flags.orders.OrdersReviewInputLimitFlag_Factory;
import app.flags.orders.OrdersRouteApiFlag;
import app.flags.orders.OrdersRouteApiFlag_Factory;
import app.flags.orders.OrdersRouteUiFlag;
import app.flags.orders.OrdersRouteUiFlag_Factory;
import app.flags.orders.OrdersRouteWaypointsFlag;
import app.flags.orders.OrdersRouteWaypointsFlag_Factory;
import app.format.LocalizedDateFormatter;
import app.format.LocalizedDateFormatter_Factory;
import app.format.MoneyFormatter;
import app.format.RelativeDateFormatter;
import app.injection.app.PermissionChecker;
import app.language.LanguageSettings;
import app.navigation.DestinationRouter;
import app.order.api.OrderApi;
import app.order.support.AddressFormatter_Factory;
import app.orderhistory.OrderHistoryPagingHolder;
import app.orderhistory.OrderHistoryPagingHolder_Factory;
import app.orders.countdown.EtaCountdownToggle;
import app.orders.countdown.EtaCountdownToggle_Factory;
import app.orders.datasource.OrderDataSource;
import app.orders.datasource.OrderDataSource_Factory;
import app.orders.mapper2.AddressInfoMapper;
import app.orders.mapper2.AddressInfoMapper_Factory;
import app.orders.mapper2.AdjustmentMapper_Factory;
import app.orders.mapper2.BasketInfoItemMapper;
import app.orders.mapper2.BasketInfoItemMapper_Factory;
import app.orders.mapper2.BasketInfoMapper;
import app.orders.mapper2.BasketInfoMapper_Factory;
import app.orders.mapper2.BasketSummaryItemMapper;
import app.orders.mapper2.BasketSummaryItemMapper_Factory;
import app.orders.mapper2.BasketSummaryMapper;
import app.orders.mapper2.BasketSummaryMapper_Factory;
import app.orders.mapper2.BulkDiscountItemMapper_Factory;
import app.orders.mapper2.CapabilitiesMapper;
import app.orders.mapper2.CapabilitiesMapper_Factory;
import app.orders.mapper2.ConsumerInfoMapper;
import app.orders.mapper2.ConsumerInfoMapper_Factory;
import app.orders.mapper2.CuisineMapper_Factory;
import app.orders.mapper2.DateTimeRangeMapper_Factory;
import app.orders.mapper2.DineInInformationMapper_Factory;
import app.orders.mapper2.DiscountItemMapper_Factory;
import app.orders.mapper2.DiscountsMapper_Factory;
import app.orders.mapper2.DriverTrackingMapper_Factory;
import app.orders.mapper2.FeesMapper_Factory;
import app.orders.mapper2.GeoPositionMapper_Factory;
import app.orders.mapper2.GroupSummaryMapper;
import app.orders.mapper2.GroupSummaryMapper_Factory;
import app.orders.mapper2.ImageMapper_Factory;
import app.orders.mapper2.MealAccessoryMapper_Factory;
import app.orders.mapper2.MealPartMapper;
import app.orders.mapper2.MealPartMapper_Factory;
import app.orders.mapper2.NotesMapper_Factory;
import app.orders.mapper2.NotificationsInfoMapper_Factory;
import app.orders.mapper2.OfferMapper_Factory;
import app.orders.mapper2.OrderInformationMapper;
import app.orders.mapper2.OrderInformationMapper_Factory;
import app.orders.mapper2.OrderRouteActivityMapper_Factory;
import app.orders.mapper2.ParticipantMapper_Factory;
import app.orders.mapper2.PaymentAdjustmentMapper_Factory;
import app.orders.mapper2.PaymentInfoMapper;
import app.orders.mapper2.PaymentInfoMapper_Factory;
import app.orders.mapper2.PaymentItemMapper_Factory;
import app.orders.mapper2.RefundDetailsMapper_Factory;
import app.orders.mapper2.RestaurantImagesMapper;
import app.orders.mapper2.RestaurantImagesMapper_Factory;
import app.orders.mapper2.RestaurantInfoMapper;
import app.orders.mapper2.RestaurantInfoMapper_Factory;
import app.orders.mapper2.ReviewInfoMapper;
import app.orders.mapper2.ReviewInfoMapper_Factory;
import app.orders.mapper2.RouteMapper;
import app.orders.mapper2.RouteMapper_Factory;
import app.orders.mapper2.ScoresMapper_Factory;
import app.orders.mapper2.StatusHistoryItemMapper_Factory;
import app.orders.mapper2.StatusInfoMapper;
import app.orders.mapper2.StatusInfoMapper_Factory;
import app.orders.mapper2.StatusMapper;
import app.orders.mapper2.StatusMapper_Factory;
import app.orders.mapper2.StatusUpcomingItemMapper_Factory;
import app.orders.mapper2.TaxItemMapper_Factory;
import app.orders.mapper2.TipItemMapper_Factory;
import app.orders.mapper2.TotalsMapper_Factory;
import app.orders.mapper2.TrackingInfoMapper_Factory;
import app.orders.status.BasketSectionsUiModelFactory;
import app.orders.status.BasketSectionsUiModelFactory_Factory;
import app.orders.status.BasketUiModelFactory;
import app.orders.status.BasketUiModelFactory_Factory;
import app.orders.status.BrandSignupMapper;
import app.orders.status.BrandSignupMapper_Factory;
import app.orders.status.CancelledStatusSubtitleMapper_Factory;
import app.orders.status.DeliveryCodeMapper_Factory;
import app.orders.status.DeliveryStatusMapper;
import app.orders.status.DeliveryStatusMapper_Factory;
import app.orders.status.DialogUiModelFactory_Factory;
import app.orders.status.ErrorUiModelFactory;
import app.orders.status.ErrorUiModelFactory_Factory;
import app.orders.status.InformativeBottomSheetFactory_Factory;
import app.orders.status.OrderActionsUiModelFactory;
import app.orders.status.OrderActionsUiModelFactory_Factory;
import app.orders.status.OrderDetailsBodySuccessUiModelFactory;
import app.orders.status.OrderDetailsBodySuccessUiModelFactory_Factory;
import app.orders.status.OrderDetailsBodyUiModelFactory;
import app.orders.status.OrderDetailsBodyUiModelFactory_Factory;
import app.orders.status.OrderDetailsHeaderSuccessUiModelFactory;
import app.orders.status.OrderDetailsHeaderSuccessUiModelFactory_Factory;
import app.orders.status.OrderDetailsSectionFactory;
import app.orders.status.OrderDetailsSectionFactory_Factory;
import app.orders.status.OrderHelpMapper;
import app.orders.status.OrderHelpMapper_Factory;
import app.orders.status.OrderItemsUiModelFactory;
import app.orders.status.OrderItemsUiModelFactory_Factory;
import app.orders.status.OrderReviewUiModelFactory;
import app.orders.status.OrderReviewUiModelFactory_Factory;
import app.orders.status.OrderStatusEstimatedDeliveryFactory;
import app.orders.status.OrderStatusEstimatedDeliveryFactory_Factory;
import app.orders.status.OrderStatusIllustrationMapUiModelFactory;
import app.orders.status.OrderStatusIllustrationMapUiModelFactory_Factory;
import app.orders.status.OrderStatusUiModelFactory;
import app.orders.status.OrderStatusUiModelFactory_Factory;
import app.orders.status.OrderSummaryMapper;
import app.orders.status.OrderSummaryMapper_Factory;
import app.orders.status.OrderTrackingMapUiModelFactory;
import app.orders.status.OrderTrackingMapUiModelFactory_Factory;
import app.orders.status.PushNotificationConsentSheetFactory;
import app.orders.status.PushNotificationConsentSheetFactory_Factory;
import app.orders.status.ReviewOrderFormMapper;
import app.orders.status.ReviewOrderFormMapper_Factory;
import app.orders.status.StackedNotificationsUiModelFactory;
import app.orders.status.StackedNotificationsUiModelFactory_Factory;
import app.orders.tracking.GetOrderRouteUseCase;
import app.orders.tracking.GetOrderRouteUseCase_Factory;
import app.orders.tracking.ObvaRixUseCase;
import app.orders.tracking.ObvaRixUseCase_Factory;
import app.orders.tracking.OrderNotificationUseCase;
import app.orders.tracking.OrderNotificationUseCase_Factory;
import app.orders.tracking.PriceFormatter;
import app.orders.tracking.PriceFormatter_Factory;
import app.orders.tracking.ResolvedLocationUseCase;
import app.orders.tracking.ResolvedLocationUseCase_Factory;
import app.orders.tracking.TrackingEligibility_Factory;
import app.orders.tracking2.PubNubDriverLocationDataSource;
import app.orders.tracking2.PubNubDriverLocationDataSource_Factory;
import app.orders.tracking2.PubNubOrderStatusDataSource;
import app.orders.tracking2.PubNubOrderStatusDataSource_Factory;
import app.orders2.MapsOrderNavigator;
import app.orders2.MapsOrderNavigator_Factory;
import app.orders2.OrderDetailsViewModel;
import app.orders2.OrderDetailsViewModel_Factory;
import app.orders2.OrderDetailsViewModel_ViewModelFactory_Impl;
import app.orders3.OrderEtaTextFormatter;
import app.orders3.OrderEtaTextFormatter_Factory;
import app.orders3.SafelyParseStringDateUseCase;
import app.orders3.SafelyParseStringDateUseCase_Factory;
import app.platform.ServiceAvailabilityChecker;
import app.platform.ServiceAvailabilityChecker_Factory;
import app.preferences.AppPreferences;
import app.preferences.DebugPreferences;
import app.preferences.injection.UserPreferencesServiceModule;
import app.preferences.injection.UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory;
import app.preferences.injection.UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory;
import app.prompts2.PromptCoordinator;
import app.prompts2.PromptCoordinator_Factory;
import app.prompts2.PushConsentTrigger;
import app.prompts2.PushConsentTrigger_Factory;
import app.prompts2.RateAppTrigger;
import app.prompts2.RateAppTrigger_Factory;
import app.reorder.tracking.ReorderAnalytics_Factory;
import app.tracking.mapping.OrderMessageMapper_Factory;
import app.tracking.mapping.TrackingStateMapper_Factory;
import app.util3.NetworkStatus;
import app.variant.BrandNameResourcePicker;
import app.variant.BrandNameResourcePicker_Factory;
import app.variant.BrandStringFormatter;
import app.variant.BrandStringFormatter_Factory;
import app.viewmodel.ViewModelFactory;
import auth.AuthStateProvider;
import bottomnav.ActivityFinisher_Factory;
import bottomnav.BottomNavigationViewModel;
import bottomnav.BottomNavigationViewModel_Factory;
import braze.BrazeEventTrackingLogger;
import braze.BrazeEventTrackingLogger_Factory;
import com.google.android.play.core.review.ReviewManager;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.gson.Gson;
import com.renvalio.orders.data.remote.obvarix.service.GoogleDirectionsService;
import com.renvalio.orders.ui.main.OrdersActivity;
import com.renvalio.orders.ui.main.OrdersActivity_MembersInjector;
import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog;
import com.renvalio.orders.ui.orderdetails.dialogs.RateAppDialog_MembersInjector;
import com.renvalio.ordersapi.data.remote.service.OrderOrchestratorService;
import com.renvalio.user.preferences.api.service.CommunicationPreferencesService;
import com.renvalio.user.preferences.api.service.IntlUserPreferenceService;
import com.renvalio.user.preferences.api.service.UkUserPreferenceService;
import config.AppConfiguration;
import config.AppInfo;
import config.CountryCode;
import conversation.request.ConversationRequestFactory_Factory;
import coroutines.CoroutineContexts;
import countryorders.CountryOrdersConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import featureflags.FeatureFlagManager;
import inappreview.InAppReviewManager;
import java.util.Map;
import javax.annotation.processing.Generated;
import maps.routes.ObvaRixMapper_Factory;
import notification.prefs.NotificationPreferences;
import notification.prefs.NotificationPreferences_Factory;
import obvarix.ObvaRixDataSource;
import obvarix.ObvaRixDataSource_Factory;
import order.factory.OrdersModule_ProvideOrderRepositoryFactory;
import order.factory.OrdersModule_ProvideOrderServiceFactory;
import orderhistory.OrderHistoryItemUiModelFactory;
import orderhistory.OrderHistoryItemUiModelFactory_Factory;
import orderhistory.OrderHistoryStateMapper;
import orderhistory.OrderHistoryStateMapper_Factory;
import orderhistory.tracking.OrderHistoryTracker;
import orderhistory.tracking.OrderHistoryTracker_Factory;
import orderhistory.ui.OrderHistoryViewModel;
import orderhistory.ui.OrderHistoryViewModel_Factory;
import orderhistory.ui.OrderNavigator;
import orderhistory.ui.OrderNavigator_Factory;
import orders.analytics.OrderDetailsEventTracker;
import orders.analytics.OrderDetailsEventTracker_Factory;
import orders.analytics.OrderHistoryEventTracker;
import orders.analytics.OrderHistoryEventTracker_Factory;
import orders.analytics.ReorderEventTracker;
import orders.analytics.ReorderEventTracker_Factory;
import orders.data.BrandSignupRepositoryImpl;
import orders.data.BrandSignupRepositoryImpl_Factory;
import orders.data.DriverLocationRepositoryImpl;
import orders.data.DriverLocationRepositoryImpl_Factory;
import orders.data.ObvaRixRepositoryImpl;
import orders.data.ObvaRixRepositoryImpl_Factory;
import orders.data.OrderMessageRepositoryImpl;
import orders.data.OrderMessageRepositoryImpl_Factory;
import orders.refresh.OrderStatusRefreshReceiver;
import orders.ui.OrdersScreenLifecycleLogger;
import orders.ui.OrdersSnapshotViewModel;
import orders.ui.OrdersSnapshotViewModel_Factory;
import orderstatus.OrderStatusMapper;
import orderstatus.OrderStatusMapper_Factory;
import orderstatus2.OrderStatusChecker_Factory;
import preferences.UserPreferenceRepository;
import preferences.UserPreferenceRepository_Factory;
import recentsearch.RecentSearchManager;
import retrofit2.Retrofit;
import usecase.GetLatestRecentSearchUseCase;
import usecase.GetLatestRecentSearchUseCase_Factory;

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
public final class DaggerOrdersComponent {
  private DaggerOrdersComponent() {
  }

  public static OrdersComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements OrdersComponent.Builder {
    private AppComponent appComponent;

    private Activity activity;

    @Override
    public Builder appComponent(AppComponent container) {
      this.appComponent = Preconditions.checkNotNull(container);
      return this;
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public OrdersComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new OrdersComponentImpl(new UserPreferencesServiceModule(), appComponent, activity);
    }
  }

  private static final class OrdersComponentImpl implements OrdersComponent {
    private final AppComponent appComponent;

    private final Activity activity;

    private final OrdersComponentImpl ordersComponentImpl = this;

    Provider<CountryCode> countryCodeProvider;

    Provider<CountryOrdersConfig> provideCountryOrdersConfigProvider;

    Provider<Context> contextProvider;

    Provider<SharedPreferences> provideBrandPreferencesProvider;

    Provider<AppConfiguration> appConfigurationProvider;

    Provider<Retrofit> retrofitProvider;

    Provider<UkUserPreferenceService> provideUkUserPreferenceServiceProvider;

    Provider<IntlUserPreferenceService> provideIntlUserPreferenceServiceProvider;

    Provider<CommunicationPreferencesService> provideCommunicationPreferencesServiceProvider;

    Provider<CoroutineContexts> coroutineContextsProvider;

    Provider<CrashLogger> crashLoggerProvider;

    Provider<UserPreferenceRepository> userPreferenceRepositoryProvider;

    Provider<BrandSignupRepositoryImpl> brandSignupRepositoryImplProvider;

    Provider<Gson> gsonProvider;

    Provider<NotificationPreferences> notificationPreferencesProvider;

    Provider<PubNubDriverLocationDataSource> pubNubDriverLocationDataSourceProvider;

    Provider<DriverLocationRepositoryImpl> driverLocationRepositoryImplProvider;

    Provider<OrderOrchestratorService> provideOrderServiceProvider;

    Provider<OrderInformationMapper> orderInformationMapperProvider;

    Provider<MealPartMapper> mealPartMapperProvider;

    Provider<BasketInfoItemMapper> basketInfoItemMapperProvider;

    Provider<BasketSummaryItemMapper> basketSummaryItemMapperProvider;

    Provider<BasketSummaryMapper> basketSummaryMapperProvider;

    Provider<GroupSummaryMapper> groupSummaryMapperProvider;

    Provider<BasketInfoMapper> basketInfoMapperProvider;

    Provider<RestaurantImagesMapper> restaurantImagesMapperProvider;

    Provider<AddressInfoMapper> addressInfoMapperProvider;

    Provider<CapabilitiesMapper> capabilitiesMapperProvider;

    Provider<RestaurantInfoMapper> restaurantInfoMapperProvider;

    Provider<ReviewInfoMapper> reviewInfoMapperProvider;

    Provider<StatusInfoMapper> statusInfoMapperProvider;

    Provider<ConsumerInfoMapper> consumerInfoMapperProvider;

    Provider<PaymentInfoMapper> paymentInfoMapperProvider;

    Provider<OrderMapper> orderMapperProvider;

    Provider<OrderHistoryMapper> orderHistoryMapperProvider;

    Provider<StatusMapper> statusMapperProvider;

    Provider<RouteMapper> routeMapperProvider;

    Provider<ConsumerReviewRequestFactory> consumerReviewRequestFactoryProvider;

    Provider<OrderDataSource> orderDataSourceProvider;

    Provider<NetworkStatus> networkStatusProvider;

    Provider<AuthStateProvider> authStateProvider;

    Provider<OrderApi> provideOrderRepositoryProvider;

    Provider<PubNubOrderStatusDataSource> pubNubOrderStatusDataSourceProvider;

    Provider<OrderMessageRepositoryImpl> orderMessageRepositoryImplProvider;

    Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

    Provider<OrdersRouteApiFlag> ordersRouteApiFlagProvider;

    Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlagProvider;

    Provider<GetOrderRouteUseCase> getOrderRouteUseCaseProvider;

    Provider<OrderNotificationUseCase> orderNotificationUseCaseProvider;

    Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider;

    Provider<LanguageSettings> languageSettingsProvider;

    Provider<LocalizedDateFormatter> localizedDateFormatterProvider;

    Provider<EtaCountdownToggle> etaCountdownToggleProvider;

    Provider<OrderEtaTextFormatter> orderEtaTextFormatterProvider;

    Provider<OrderStatusEstimatedDeliveryFactory> orderStatusEstimatedDeliveryFactoryProvider;

    Provider<OrdersDeliveryCodeFlag> ordersDeliveryCodeFlagProvider;

    Provider<Resources> resourcesProvider;

    Provider<BrandNameResourcePicker> brandNameResourcePickerProvider;

    Provider<BrandStringFormatter> brandStringFormatterProvider;

    Provider<DeliveryStatusMapper> deliveryStatusMapperProvider;

    Provider<AnalyticsListener> analyticsListenerProvider;

    Provider<OrderProgressTracker> orderProgressTrackerProvider;

    Provider<OrderStatusUiModelFactory> orderStatusUiModelFactoryProvider;

    Provider<Application> applicationProvider;

    Provider<AppInfo> appInfoProvider;

    Provider<DebugPreferences> debugPreferencesProvider;

    Provider<ServiceAvailabilityChecker> serviceAvailabilityCheckerProvider;

    Provider<GoogleDirectionsService> provideGoogleDirectionsServiceProvider;

    Provider<ObvaRixDataSource> obvaRixDataSourceProvider;

    Provider<ObvaRixRepositoryImpl> obvaRixRepositoryImplProvider;

    Provider<ObvaRixUseCase> obvaRixUseCaseProvider;

    Provider<CourierMapPinFeature> courierMapPinFeatureProvider;

    Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeatureProvider;

    Provider<OrdersRouteUiFlag> ordersRouteUiFlagProvider;

    Provider<OrdersRouteWaypointsFlag> ordersRouteWaypointsFlagProvider;

    Provider<OrdersMarketplaceGenericRouteFlag> ordersMarketplaceGenericRouteFlagProvider;

    Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

    Provider<DestinationRouter> destinationRouterProvider;

    Provider<MapsOrderNavigator> mapsOrderNavigatorProvider;

    Provider<DriverTrackingMapTracker> driverTrackingMapTrackerProvider;

    Provider<OrderTrackingMapUiModelFactory> orderTrackingMapUiModelFactoryProvider;

    Provider<FeatureFlagManager> featureFlagManagerProvider;

    Provider<OrderStatusIllustrationMapUiModelFactory> orderStatusIllustrationMapUiModelFactoryProvider;

    Provider<StackedNotificationsUiModelFactory> stackedNotificationsUiModelFactoryProvider;

    Provider<OrderDetailsHeaderSuccessUiModelFactory> orderDetailsHeaderSuccessUiModelFactoryProvider;

    Provider<OrderReviewUiModelFactory> orderReviewUiModelFactoryProvider;

    Provider<OrderDetailsSectionFactory> orderDetailsSectionFactoryProvider;

    Provider<ReorderTracker> reorderTrackerProvider;

    Provider<TrackerChannel> trackerChannelProvider;

    Provider<OrdersSnowplowFeature> ordersSnowplowFeatureProvider;

    Provider<ReorderEventTracker> reorderEventTrackerProvider;

    Provider<OrderActionsUiModelFactory> orderActionsUiModelFactoryProvider;

    Provider<MoneyFormatter> moneyFormatterProvider;

    Provider<OrderItemsUiModelFactory> orderItemsUiModelFactoryProvider;

    Provider<BasketUiModelFactory> basketUiModelFactoryProvider;

    Provider<BasketSectionsUiModelFactory> basketSectionsUiModelFactoryProvider;

    Provider<OrderDetailsBodyUiModelFactory> orderDetailsBodyUiModelFactoryProvider;

    Provider<PriceFormatter> priceFormatterProvider;

    Provider<OrderSummaryMapper> orderSummaryMapperProvider;

    Provider<OrderHelpTracker> orderHelpTrackerProvider;

    Provider<OrderDetailsEventTracker> orderDetailsEventTrackerProvider;

    Provider<OrderHelpMapper> orderHelpMapperProvider;

    Provider<RecentSearchManager> recentSearchManagerProvider;

    Provider<GetLatestRecentSearchUseCase> getLatestRecentSearchUseCaseProvider;

    Provider<ResolvedLocationUseCase> resolvedLocationUseCaseProvider;

    Provider<OrderDetailsBodySuccessUiModelFactory> orderDetailsBodySuccessUiModelFactoryProvider;

    Provider<OrdersReviewInputLimitFlag> ordersReviewInputLimitFlagProvider;

    Provider<ReviewOrderFormMapper> reviewOrderFormMapperProvider;

    Provider<AppPreferences> appPreferencesProvider;

    Provider<PushConsentTrigger> pushConsentTriggerProvider;

    Provider<RateAppTrigger> rateAppTriggerProvider;

    Provider<PromptCoordinator> promptCoordinatorProvider;

    Provider<NotificationConsentTracker> notificationConsentTrackerProvider;

    Provider<PushNotificationConsentSheetFactory> pushNotificationConsentSheetFactoryProvider;

    Provider<ErrorUiModelFactory> errorUiModelFactoryProvider;

    Provider<BrandEventTracker> brandEventTrackerProvider;

    Provider<BrandSignupMapper> brandSignupMapperProvider;

    Provider<LorroviaEventMapper> lorroviaEventMapperProvider;

    Provider<BrazeEventTrackingLogger> brazeEventTrackingLoggerProvider;

    Provider<PageOrderTracker> pageOrderTrackerProvider;

    Provider<OrderReviewTracker> orderReviewTrackerProvider;

    Provider<BrandMarketingFeature> brandMarketingFeatureProvider;

    OrderDetailsViewModel_Factory orderDetailsViewModelProvider;

    Provider<OrderDetailsViewModel.ViewModelFactory> viewModelFactoryProvider;

    Provider<OrderHistoryPagingHolder> orderHistoryPagingHolderProvider;

    Provider<RelativeDateFormatter> relativeDateFormatterProvider;

    Provider<OrderStatusMapper> orderStatusMapperProvider;

    Provider<OrderNavigator> orderNavigatorProvider;

    Provider<OrderHistoryTracker> orderHistoryTrackerProvider;

    Provider<OrderHistoryEventTracker> orderHistoryEventTrackerProvider;

    Provider<OrderHistoryItemUiModelFactory> orderHistoryItemUiModelFactoryProvider;

    Provider<OrderHistoryStateMapper> orderHistoryStateMapperProvider;

    Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    Provider<RewardsFeature> rewardsFeatureProvider;

    Provider<NewSettingsScreenFeature> newSettingsScreenFeatureProvider;

    Provider<JetPlusExperienceFeature> jetPlusExperienceFeatureProvider;

    Provider<BottomNavigationViewModel> bottomNavigationViewModelProvider;

    OrdersComponentImpl(UserPreferencesServiceModule userPreferencesServiceModuleParam,
        AppComponent appComponentParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activity = activityParam;
      initialize(userPreferencesServiceModuleParam, appComponentParam, activityParam);
      initialize2(userPreferencesServiceModuleParam, appComponentParam, activityParam);
      initialize3(userPreferencesServiceModuleParam, appComponentParam, activityParam);
      initialize4(userPreferencesServiceModuleParam, appComponentParam, activityParam);
      initialize5(userPreferencesServiceModuleParam, appComponentParam, activityParam);
      initialize6(userPreferencesServiceModuleParam, appComponentParam, activityParam);

    }

    ReviewManager reviewManager() {
      return ReviewModule_ProvideReviewManagerFactory.provideReviewManager(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    InAppReviewManager inAppReviewManager() {
      return ReviewModule_ProvideRateAppControllerFactory.provideRateAppController(Preconditions.checkNotNullFromComponent(appComponent.coroutineContexts()), reviewManager(), Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    OrdersScreenLifecycleLogger ordersScreenLifecycleLogger() {
      return new OrdersScreenLifecycleLogger(Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
    }

    PermissionChecker permissionChecker() {
      return new PermissionChecker(Preconditions.checkNotNullFromComponent(appComponent.application()));
    }

    FeedbackDirector feedbackDirector() {
      return OrdersProvidersModule_Companion_ProvideLorroviaDirectorFactory.provideLorroviaDirector(activity, Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()), Preconditions.checkNotNullFromComponent(appComponent.feedbackRepository()));
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(OrdersSnapshotViewModel.class, ((Provider) OrdersSnapshotViewModel_Factory.create()), OrderHistoryViewModel.class, ((Provider) orderHistoryViewModelProvider), BottomNavigationViewModel.class, ((Provider) bottomNavigationViewModelProvider));
    }

    ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    BrandNameResourcePicker brandNameResourcePicker() {
      return new BrandNameResourcePicker(Preconditions.checkNotNullFromComponent(appComponent.appConfiguration()));
    }

    BrandStringFormatter brandStringFormatter() {
      return new BrandStringFormatter(Preconditions.checkNotNullFromComponent(appComponent.resources()), brandNameResourcePicker());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.countryCodeProvider = new CountryCodeProvider(appComponentParam);
      this.provideCountryOrdersConfigProvider = DoubleCheck.provider(OrdersProvidersModule_Companion_ProvideCountryOrdersConfigFactory.create(countryCodeProvider));
      this.contextProvider = new ContextProvider(appComponentParam);
      this.provideBrandPreferencesProvider = DataModule_Companion_ProvideBrandPreferencesFactory.create(contextProvider);
      this.appConfigurationProvider = new AppConfigurationProvider(appComponentParam);
      this.retrofitProvider = new RetrofitProvider(appComponentParam);
      this.provideUkUserPreferenceServiceProvider = UserPreferencesServiceModule_ProvideUkUserPreferenceServiceFactory.create(userPreferencesServiceModuleParam, appConfigurationProvider, retrofitProvider);
      this.provideIntlUserPreferenceServiceProvider = UserPreferencesServiceModule_ProvideIntlUserPreferenceServiceFactory.create(userPreferencesServiceModuleParam, retrofitProvider);
      this.provideCommunicationPreferencesServiceProvider = UserPreferencesServiceModule_ProvideCommunicationPreferencesServiceFactory.create(userPreferencesServiceModuleParam, appConfigurationProvider, retrofitProvider);
      this.coroutineContextsProvider = new CoroutineContextsProvider(appComponentParam);
      this.crashLoggerProvider = new CrashLoggerProvider(appComponentParam);
      this.userPreferenceRepositoryProvider = UserPreferenceRepository_Factory.create(provideUkUserPreferenceServiceProvider, provideIntlUserPreferenceServiceProvider, provideCommunicationPreferencesServiceProvider, coroutineContextsProvider, crashLoggerProvider, countryCodeProvider);
      this.brandSignupRepositoryImplProvider = BrandSignupRepositoryImpl_Factory.create(provideBrandPreferencesProvider, userPreferenceRepositoryProvider);
      this.gsonProvider = new GsonProvider(appComponentParam);
      this.notificationPreferencesProvider = NotificationPreferences_Factory.create(countryCodeProvider, contextProvider);
      this.pubNubDriverLocationDataSourceProvider = PubNubDriverLocationDataSource_Factory.create(gsonProvider, OrdersProvidersModule_Companion_ProvideOrdersConfigDefaultFactory.create(), TrackingStateMapper_Factory.create(), coroutineContextsProvider, crashLoggerProvider, notificationPreferencesProvider, appConfigurationProvider);
      this.driverLocationRepositoryImplProvider = DriverLocationRepositoryImpl_Factory.create(pubNubDriverLocationDataSourceProvider);
      this.provideOrderServiceProvider = OrdersModule_ProvideOrderServiceFactory.create(retrofitProvider, appConfigurationProvider);
      this.orderInformationMapperProvider = OrderInformationMapper_Factory.create(NotesMapper_Factory.create(), DineInInformationMapper_Factory.create());
      this.mealPartMapperProvider = MealPartMapper_Factory.create(MealAccessoryMapper_Factory.create());
      this.basketInfoItemMapperProvider = BasketInfoItemMapper_Factory.create(mealPartMapperProvider, MealAccessoryMapper_Factory.create(), DiscountItemMapper_Factory.create(), BulkDiscountItemMapper_Factory.create());
      this.basketSummaryItemMapperProvider = BasketSummaryItemMapper_Factory.create(MealAccessoryMapper_Factory.create());
      this.basketSummaryMapperProvider = BasketSummaryMapper_Factory.create(basketSummaryItemMapperProvider);
      this.groupSummaryMapperProvider = GroupSummaryMapper_Factory.create(ParticipantMapper_Factory.create());
      this.basketInfoMapperProvider = BasketInfoMapper_Factory.create(DiscountsMapper_Factory.create(), FeesMapper_Factory.create(), basketInfoItemMapperProvider, OfferMapper_Factory.create(), TipItemMapper_Factory.create(), basketSummaryMapperProvider, AdjustmentMapper_Factory.create(), RefundDetailsMapper_Factory.create(), groupSummaryMapperProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.restaurantImagesMapperProvider = RestaurantImagesMapper_Factory.create(ImageMapper_Factory.create());
      this.addressInfoMapperProvider = AddressInfoMapper_Factory.create(GeoPositionMapper_Factory.create());
      this.capabilitiesMapperProvider = CapabilitiesMapper_Factory.create(DriverTrackingMapper_Factory.create());
      this.restaurantInfoMapperProvider = RestaurantInfoMapper_Factory.create(restaurantImagesMapperProvider, addressInfoMapperProvider, capabilitiesMapperProvider, CuisineMapper_Factory.create());
      this.reviewInfoMapperProvider = ReviewInfoMapper_Factory.create(ScoresMapper_Factory.create());
      this.statusInfoMapperProvider = StatusInfoMapper_Factory.create(DateTimeRangeMapper_Factory.create(), TrackingInfoMapper_Factory.create(), StatusHistoryItemMapper_Factory.create(), StatusUpcomingItemMapper_Factory.create(), NotificationsInfoMapper_Factory.create());
      this.consumerInfoMapperProvider = ConsumerInfoMapper_Factory.create(addressInfoMapperProvider);
      this.paymentInfoMapperProvider = PaymentInfoMapper_Factory.create(TotalsMapper_Factory.create(), PaymentItemMapper_Factory.create(), FeesMapper_Factory.create(), TaxItemMapper_Factory.create(), PaymentAdjustmentMapper_Factory.create());
      this.orderMapperProvider = OrderMapper_Factory.create(orderInformationMapperProvider, basketInfoMapperProvider, restaurantInfoMapperProvider, reviewInfoMapperProvider, statusInfoMapperProvider, consumerInfoMapperProvider, paymentInfoMapperProvider, ConversationRequestFactory_Factory.create());
      this.orderHistoryMapperProvider = OrderHistoryMapper_Factory.create(orderMapperProvider);
      this.statusMapperProvider = StatusMapper_Factory.create(statusInfoMapperProvider);
      this.routeMapperProvider = RouteMapper_Factory.create(OrderRouteActivityMapper_Factory.create());
      this.consumerReviewRequestFactoryProvider = ConsumerReviewRequestFactory_Factory.create(ScoresRequestBodyFactory_Factory.create());
      this.orderDataSourceProvider = OrderDataSource_Factory.create(provideOrderServiceProvider, crashLoggerProvider, coroutineContextsProvider, countryCodeProvider, orderHistoryMapperProvider, orderMapperProvider, statusMapperProvider, routeMapperProvider, consumerReviewRequestFactoryProvider);
      this.networkStatusProvider = new NetworkStatusProvider(appComponentParam);
      this.authStateProvider = new AuthStateProviderProvider(appComponentParam);
      this.provideOrderRepositoryProvider = OrdersModule_ProvideOrderRepositoryFactory.create(orderDataSourceProvider, networkStatusProvider, authStateProvider, crashLoggerProvider);
      this.pubNubOrderStatusDataSourceProvider = PubNubOrderStatusDataSource_Factory.create(gsonProvider, OrderMessageMapper_Factory.create(), crashLoggerProvider, notificationPreferencesProvider, appConfigurationProvider);
      this.orderMessageRepositoryImplProvider = OrderMessageRepositoryImpl_Factory.create(pubNubOrderStatusDataSourceProvider);
      this.featureFlagFactoryProvider = new FeatureFlagFactoryProvider(appComponentParam);
      this.ordersRouteApiFlagProvider = OrdersRouteApiFlag_Factory.create(featureFlagFactoryProvider);
      this.ordersPooledOrderUiFlagProvider = OrdersPooledOrderUiFlag_Factory.create(featureFlagFactoryProvider);
      this.getOrderRouteUseCaseProvider = GetOrderRouteUseCase_Factory.create(provideOrderRepositoryProvider, ordersRouteApiFlagProvider, ordersPooledOrderUiFlagProvider);
      this.orderNotificationUseCaseProvider = OrderNotificationUseCase_Factory.create(((Provider) orderMessageRepositoryImplProvider), ordersRouteApiFlagProvider);
      this.safelyParseStringDateUseCaseProvider = SafelyParseStringDateUseCase_Factory.create(crashLoggerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.languageSettingsProvider = new LanguageSettingsProvider(appComponentParam);
      this.localizedDateFormatterProvider = LocalizedDateFormatter_Factory.create(TimeModule_ProvideClockFactory.create(), languageSettingsProvider);
      this.etaCountdownToggleProvider = EtaCountdownToggle_Factory.create(featureFlagFactoryProvider);
      this.orderEtaTextFormatterProvider = OrderEtaTextFormatter_Factory.create(localizedDateFormatterProvider, TimeModule_ProvideTimeProviderFactory.create(), safelyParseStringDateUseCaseProvider, etaCountdownToggleProvider);
      this.orderStatusEstimatedDeliveryFactoryProvider = OrderStatusEstimatedDeliveryFactory_Factory.create(orderEtaTextFormatterProvider, etaCountdownToggleProvider);
      this.ordersDeliveryCodeFlagProvider = OrdersDeliveryCodeFlag_Factory.create(featureFlagFactoryProvider);
      this.resourcesProvider = new ResourcesProvider(appComponentParam);
      this.brandNameResourcePickerProvider = BrandNameResourcePicker_Factory.create(appConfigurationProvider);
      this.brandStringFormatterProvider = BrandStringFormatter_Factory.create(resourcesProvider, brandNameResourcePickerProvider);
      this.deliveryStatusMapperProvider = DeliveryStatusMapper_Factory.create(ordersPooledOrderUiFlagProvider, ordersDeliveryCodeFlagProvider, brandStringFormatterProvider, localizedDateFormatterProvider);
      this.analyticsListenerProvider = new AnalyticsListenerProvider(appComponentParam);
      this.orderProgressTrackerProvider = OrderProgressTracker_Factory.create(safelyParseStringDateUseCaseProvider, analyticsListenerProvider);
      this.orderStatusUiModelFactoryProvider = OrderStatusUiModelFactory_Factory.create(orderStatusEstimatedDeliveryFactoryProvider, deliveryStatusMapperProvider, CancelledStatusSubtitleMapper_Factory.create(), orderProgressTrackerProvider, ordersPooledOrderUiFlagProvider, OrderStatusChecker_Factory.create());
      this.applicationProvider = new ApplicationProvider(appComponentParam);
      this.appInfoProvider = new AppInfoProvider(appComponentParam);
      this.debugPreferencesProvider = new DebugPreferencesProvider(appComponentParam);
      this.serviceAvailabilityCheckerProvider = ServiceAvailabilityChecker_Factory.create(applicationProvider, appInfoProvider, debugPreferencesProvider);
      this.provideGoogleDirectionsServiceProvider = SingleCheck.provider(DataModule_Companion_ProvideGoogleDirectionsServiceFactory.create(retrofitProvider, appConfigurationProvider));
      this.obvaRixDataSourceProvider = ObvaRixDataSource_Factory.create(provideGoogleDirectionsServiceProvider, ObvaRixMapper_Factory.create(), crashLoggerProvider, coroutineContextsProvider);
      this.obvaRixRepositoryImplProvider = ObvaRixRepositoryImpl_Factory.create(obvaRixDataSourceProvider, networkStatusProvider);
      this.obvaRixUseCaseProvider = ObvaRixUseCase_Factory.create(((Provider) obvaRixRepositoryImplProvider));
      this.courierMapPinFeatureProvider = CourierMapPinFeature_Factory.create(featureFlagFactoryProvider);
      this.orderTrackingFeedbackFeatureProvider = new OrderTrackingFeedbackFeatureProvider(appComponentParam);
      this.ordersRouteUiFlagProvider = OrdersRouteUiFlag_Factory.create(featureFlagFactoryProvider);
      this.ordersRouteWaypointsFlagProvider = OrdersRouteWaypointsFlag_Factory.create(featureFlagFactoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.ordersMarketplaceGenericRouteFlagProvider = OrdersMarketplaceGenericRouteFlag_Factory.create(featureFlagFactoryProvider);
      this.googlePlacesSearchFeatureProvider = GooglePlacesSearchFeature_Factory.create(featureFlagFactoryProvider);
      this.destinationRouterProvider = new DestinationRouterProvider(appComponentParam);
      this.mapsOrderNavigatorProvider = MapsOrderNavigator_Factory.create(provideCountryOrdersConfigProvider, crashLoggerProvider, localizedDateFormatterProvider, googlePlacesSearchFeatureProvider, destinationRouterProvider);
      this.driverTrackingMapTrackerProvider = DriverTrackingMapTracker_Factory.create(analyticsListenerProvider);
      this.orderTrackingMapUiModelFactoryProvider = OrderTrackingMapUiModelFactory_Factory.create(obvaRixUseCaseProvider, courierMapPinFeatureProvider, orderTrackingFeedbackFeatureProvider, ordersRouteUiFlagProvider, ordersRouteWaypointsFlagProvider, ordersMarketplaceGenericRouteFlagProvider, provideCountryOrdersConfigProvider, mapsOrderNavigatorProvider, driverTrackingMapTrackerProvider, crashLoggerProvider, networkStatusProvider);
      this.featureFlagManagerProvider = new FeatureFlagManagerProvider(appComponentParam);
      this.orderStatusIllustrationMapUiModelFactoryProvider = OrderStatusIllustrationMapUiModelFactory_Factory.create(serviceAvailabilityCheckerProvider, orderTrackingMapUiModelFactoryProvider, featureFlagManagerProvider);
      this.stackedNotificationsUiModelFactoryProvider = StackedNotificationsUiModelFactory_Factory.create(OrdersProvidersModule_Companion_ProvideOrderStatusUtilsFactory.create(), networkStatusProvider);
      this.orderDetailsHeaderSuccessUiModelFactoryProvider = OrderDetailsHeaderSuccessUiModelFactory_Factory.create(orderStatusUiModelFactoryProvider, orderStatusIllustrationMapUiModelFactoryProvider, stackedNotificationsUiModelFactoryProvider, TrackingEligibility_Factory.create(), serviceAvailabilityCheckerProvider, coroutineContextsProvider);
      this.orderReviewUiModelFactoryProvider = OrderReviewUiModelFactory_Factory.create(localizedDateFormatterProvider);
      this.orderDetailsSectionFactoryProvider = OrderDetailsSectionFactory_Factory.create(AddressFormatter_Factory.create(), mapsOrderNavigatorProvider);
      this.reorderTrackerProvider = ReorderTracker_Factory.create(analyticsListenerProvider, ReorderAnalytics_Factory.create());
      this.trackerChannelProvider = new TrackerChannelProvider(appComponentParam);
      this.ordersSnowplowFeatureProvider = OrdersSnowplowFeature_Factory.create(featureFlagFactoryProvider);
      this.reorderEventTrackerProvider = ReorderEventTracker_Factory.create(trackerChannelProvider, ordersSnowplowFeatureProvider);
      this.orderActionsUiModelFactoryProvider = OrderActionsUiModelFactory_Factory.create(mapsOrderNavigatorProvider, OrderStatusChecker_Factory.create(), reorderTrackerProvider, reorderEventTrackerProvider);
      this.moneyFormatterProvider = new MoneyFormatterProvider(appComponentParam);
      this.orderItemsUiModelFactoryProvider = OrderItemsUiModelFactory_Factory.create(moneyFormatterProvider);
      this.basketUiModelFactoryProvider = BasketUiModelFactory_Factory.create(moneyFormatterProvider, orderItemsUiModelFactoryProvider);
      this.basketSectionsUiModelFactoryProvider = BasketSectionsUiModelFactory_Factory.create(orderItemsUiModelFactoryProvider);
      this.orderDetailsBodyUiModelFactoryProvider = OrderDetailsBodyUiModelFactory_Factory.create(orderItemsUiModelFactoryProvider, moneyFormatterProvider, mapsOrderNavigatorProvider, OrderStatusChecker_Factory.create(), basketUiModelFactoryProvider, basketSectionsUiModelFactoryProvider);
      this.priceFormatterProvider = PriceFormatter_Factory.create(moneyFormatterProvider);
      this.orderSummaryMapperProvider = OrderSummaryMapper_Factory.create(localizedDateFormatterProvider, orderItemsUiModelFactoryProvider, moneyFormatterProvider, priceFormatterProvider, mapsOrderNavigatorProvider, OrderStatusChecker_Factory.create(), basketUiModelFactoryProvider, brandStringFormatterProvider);
      this.orderHelpTrackerProvider = OrderHelpTracker_Factory.create(analyticsListenerProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize5(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.orderDetailsEventTrackerProvider = OrderDetailsEventTracker_Factory.create(trackerChannelProvider, ordersSnowplowFeatureProvider);
      this.orderHelpMapperProvider = OrderHelpMapper_Factory.create(destinationRouterProvider, OrderStatusChecker_Factory.create(), orderHelpTrackerProvider, orderDetailsEventTrackerProvider);
      this.recentSearchManagerProvider = new RecentSearchManagerProvider(appComponentParam);
      this.getLatestRecentSearchUseCaseProvider = GetLatestRecentSearchUseCase_Factory.create(recentSearchManagerProvider);
      this.resolvedLocationUseCaseProvider = ResolvedLocationUseCase_Factory.create(provideCountryOrdersConfigProvider, getLatestRecentSearchUseCaseProvider);
      this.orderDetailsBodySuccessUiModelFactoryProvider = OrderDetailsBodySuccessUiModelFactory_Factory.create(orderReviewUiModelFactoryProvider, orderDetailsSectionFactoryProvider, orderActionsUiModelFactoryProvider, orderDetailsBodyUiModelFactoryProvider, orderSummaryMapperProvider, orderHelpMapperProvider, resolvedLocationUseCaseProvider);
      this.ordersReviewInputLimitFlagProvider = OrdersReviewInputLimitFlag_Factory.create(featureFlagFactoryProvider);
      this.reviewOrderFormMapperProvider = ReviewOrderFormMapper_Factory.create(ordersReviewInputLimitFlagProvider);
      this.appPreferencesProvider = new AppPreferencesProvider(appComponentParam);
      this.pushConsentTriggerProvider = PushConsentTrigger_Factory.create(provideCountryOrdersConfigProvider, appPreferencesProvider, notificationPreferencesProvider);
      this.rateAppTriggerProvider = RateAppTrigger_Factory.create(appPreferencesProvider, serviceAvailabilityCheckerProvider);
      this.promptCoordinatorProvider = PromptCoordinator_Factory.create(pushConsentTriggerProvider, rateAppTriggerProvider);
      this.notificationConsentTrackerProvider = NotificationConsentTracker_Factory.create(analyticsListenerProvider);
      this.pushNotificationConsentSheetFactoryProvider = PushNotificationConsentSheetFactory_Factory.create(promptCoordinatorProvider, notificationConsentTrackerProvider);
      this.errorUiModelFactoryProvider = ErrorUiModelFactory_Factory.create(mapsOrderNavigatorProvider);
      this.brandEventTrackerProvider = BrandEventTracker_Factory.create(analyticsListenerProvider);
      this.brandSignupMapperProvider = BrandSignupMapper_Factory.create(mapsOrderNavigatorProvider, brandEventTrackerProvider);
      this.lorroviaEventMapperProvider = LorroviaEventMapper_Factory.create(languageSettingsProvider, OrderStatusChecker_Factory.create(), provideCountryOrdersConfigProvider);
      this.brazeEventTrackingLoggerProvider = BrazeEventTrackingLogger_Factory.create(applicationProvider);
      this.pageOrderTrackerProvider = PageOrderTracker_Factory.create(brazeEventTrackingLoggerProvider);
      this.orderReviewTrackerProvider = OrderReviewTracker_Factory.create(analyticsListenerProvider);
      this.brandMarketingFeatureProvider = BrandMarketingFeature_Factory.create(featureFlagFactoryProvider);
      this.orderDetailsViewModelProvider = OrderDetailsViewModel_Factory.create(((Provider) brandSignupRepositoryImplProvider), ((Provider) driverLocationRepositoryImplProvider), provideOrderRepositoryProvider, ((Provider) orderMessageRepositoryImplProvider), getOrderRouteUseCaseProvider, orderNotificationUseCaseProvider, safelyParseStringDateUseCaseProvider, orderDetailsHeaderSuccessUiModelFactoryProvider, orderDetailsBodySuccessUiModelFactoryProvider, reviewOrderFormMapperProvider, pushNotificationConsentSheetFactoryProvider, InformativeBottomSheetFactory_Factory.create(), DeliveryCodeMapper_Factory.create(), DialogUiModelFactory_Factory.create(), errorUiModelFactoryProvider, brandSignupMapperProvider, promptCoordinatorProvider, OrderStatusChecker_Factory.create(), lorroviaEventMapperProvider, orderDetailsEventTrackerProvider, pageOrderTrackerProvider, notificationConsentTrackerProvider, orderReviewTrackerProvider, brandEventTrackerProvider, brandMarketingFeatureProvider, etaCountdownToggleProvider);
      this.viewModelFactoryProvider = OrderDetailsViewModel_ViewModelFactory_Impl.createFactoryProvider(orderDetailsViewModelProvider);
      this.orderHistoryPagingHolderProvider = OrderHistoryPagingHolder_Factory.create(provideOrderRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize6(final UserPreferencesServiceModule userPreferencesServiceModuleParam,
        final AppComponent appComponentParam, final Activity activityParam) {
      this.relativeDateFormatterProvider = new RelativeDateFormatterProvider(appComponentParam);
      this.orderStatusMapperProvider = OrderStatusMapper_Factory.create(orderEtaTextFormatterProvider, brandStringFormatterProvider);
      this.orderNavigatorProvider = OrderNavigator_Factory.create(destinationRouterProvider);
      this.orderHistoryTrackerProvider = OrderHistoryTracker_Factory.create(analyticsListenerProvider, ReorderAnalytics_Factory.create());
      this.orderHistoryEventTrackerProvider = OrderHistoryEventTracker_Factory.create(trackerChannelProvider, ordersSnowplowFeatureProvider);
      this.orderHistoryItemUiModelFactoryProvider = OrderHistoryItemUiModelFactory_Factory.create(resolvedLocationUseCaseProvider, moneyFormatterProvider, OrderStatusChecker_Factory.create(), relativeDateFormatterProvider, orderStatusMapperProvider, orderNavigatorProvider, orderHistoryTrackerProvider, orderHistoryEventTrackerProvider, reorderEventTrackerProvider);
      this.orderHistoryStateMapperProvider = OrderHistoryStateMapper_Factory.create(orderNavigatorProvider);
      this.orderHistoryViewModelProvider = OrderHistoryViewModel_Factory.create(orderHistoryPagingHolderProvider, ((Provider) orderMessageRepositoryImplProvider), orderHistoryItemUiModelFactoryProvider, orderHistoryStateMapperProvider, orderHistoryTrackerProvider);
      this.rewardsFeatureProvider = RewardsFeature_Factory.create(featureFlagFactoryProvider);
      this.newSettingsScreenFeatureProvider = NewSettingsScreenFeature_Factory.create(featureFlagFactoryProvider);
      this.jetPlusExperienceFeatureProvider = JetPlusExperienceFeature_Factory.create(featureFlagFactoryProvider);
      this.bottomNavigationViewModelProvider = BottomNavigationViewModel_Factory.create(destinationRouterProvider, ActivityFinisher_Factory.create(), getLatestRecentSearchUseCaseProvider, rewardsFeatureProvider, googlePlacesSearchFeatureProvider, newSettingsScreenFeatureProvider, jetPlusExperienceFeatureProvider);
    }

    @Override
    public void inject(OrdersActivity ordersActivity) {
      injectOrdersActivity(ordersActivity);
    }

    @Override
    public void inject(RateAppDialog rateAppDialog) {
      injectRateAppDialog(rateAppDialog);
    }

    @CanIgnoreReturnValue
    private OrdersActivity injectOrdersActivity(OrdersActivity instance) {
      OrdersActivity_MembersInjector.injectAuthEventDispatcher(instance, Preconditions.checkNotNullFromComponent(appComponent.authEventDispatcher()));
      OrdersActivity_MembersInjector.injectCountryOrdersConfig(instance, provideCountryOrdersConfigProvider.get());
      OrdersActivity_MembersInjector.injectCrashLogger(instance, Preconditions.checkNotNullFromComponent(appComponent.crashLogger()));
      OrdersActivity_MembersInjector.injectInAppReviewManager(instance, inAppReviewManager());
      OrdersActivity_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(appComponent.destinationRouter()));
      OrdersActivity_MembersInjector.injectOrderDetailsViewModelFactory(instance, viewModelFactoryProvider.get());
      OrdersActivity_MembersInjector.injectOrderStatusRefreshReceiver(instance, new OrderStatusRefreshReceiver());
      OrdersActivity_MembersInjector.injectOrdersEventHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.countryCode()));
      OrdersActivity_MembersInjector.injectFeatureFlags(instance, Preconditions.checkNotNullFromComponent(appComponent.environment()));
      OrdersActivity_MembersInjector.injectOrdersScreenLifecycleLogger(instance, ordersScreenLifecycleLogger());
      OrdersActivity_MembersInjector.injectPermissionsChecker(instance, permissionChecker());
      OrdersActivity_MembersInjector.injectPostOrderContent(instance, OrdersProvidersModule_Companion_ProvideOrdersMapperFactory.provideOrdersMapper());
      OrdersActivity_MembersInjector.injectLorroviaDirector(instance, feedbackDirector());
      OrdersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @CanIgnoreReturnValue
    private RateAppDialog injectRateAppDialog(RateAppDialog instance2) {
      RateAppDialog_MembersInjector.injectVariantStringPicker(instance2, brandStringFormatter());
      return instance2;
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

    private static final class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(appComponent.gson());
      }
    }

    private static final class NetworkStatusProvider implements Provider<NetworkStatus> {
      private final AppComponent appComponent;

      NetworkStatusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NetworkStatus get() {
        return Preconditions.checkNotNullFromComponent(appComponent.networkStatus());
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

    private static final class LanguageSettingsProvider implements Provider<LanguageSettings> {
      private final AppComponent appComponent;

      LanguageSettingsProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LanguageSettings get() {
        return Preconditions.checkNotNullFromComponent(appComponent.languageSettings());
      }
    }

    private static final class ResourcesProvider implements Provider<Resources> {
      private final AppComponent appComponent;

      ResourcesProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Resources get() {
        return Preconditions.checkNotNullFromComponent(appComponent.resources());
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

    private static final class OrderTrackingFeedbackFeatureProvider implements Provider<OrderTrackingFeedbackFeature> {
      private final AppComponent appComponent;

      OrderTrackingFeedbackFeatureProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OrderTrackingFeedbackFeature get() {
        return Preconditions.checkNotNullFromComponent(appComponent.orderTrackingFeedbackFeature());
      }
    }

    private static final class DestinationRouterProvider implements Provider<DestinationRouter> {
      private final AppComponent appComponent;

      DestinationRouterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DestinationRouter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.destinationRouter());
      }
    }

    private static final class FeatureFlagManagerProvider implements Provider<FeatureFlagManager> {
      private final AppComponent appComponent;

      FeatureFlagManagerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FeatureFlagManager get() {
        return Preconditions.checkNotNullFromComponent(appComponent.featureFlagManager());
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

    private static final class MoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final AppComponent appComponent;

      MoneyFormatterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public MoneyFormatter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.moneyFormatter());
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

    private static final class RelativeDateFormatterProvider implements Provider<RelativeDateFormatter> {
      private final AppComponent appComponent;

      RelativeDateFormatterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public RelativeDateFormatter get() {
        return Preconditions.checkNotNullFromComponent(appComponent.relativeDateFormatter());
      }
    }
  }
}

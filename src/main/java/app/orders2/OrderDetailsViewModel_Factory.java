package app.orders2;

import analytics.pageorder.PageOrderTracker;
import analytics.tracking.BrandEventTracker;
import analytics.tracking.NotificationConsentTracker;
import analytics.tracking.OrderReviewTracker;
import app.feature.BrandMarketingFeature;
import app.feedback.LorroviaEventMapper;
import app.order.api.OrderApi;
import app.orders.countdown.EtaCountdownToggle;
import app.orders.status.BrandSignupMapper;
import app.orders.status.DeliveryCodeMapper;
import app.orders.status.DialogUiModelFactory;
import app.orders.status.ErrorUiModelFactory;
import app.orders.status.InformativeBottomSheetFactory;
import app.orders.status.OrderDetailsBodySuccessUiModelFactory;
import app.orders.status.OrderDetailsHeaderSuccessUiModelFactory;
import app.orders.status.PushNotificationConsentSheetFactory;
import app.orders.status.ReviewOrderFormMapper;
import app.orders.tracking.GetOrderRouteUseCase;
import app.orders.tracking.OrderNotificationUseCase;
import app.orders3.SafelyParseStringDateUseCase;
import app.prompts2.PromptCoordinator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import orders.analytics.OrderDetailsEventTracker;
import orderstatus2.OrderStatusChecker;
import ordertracking.BrandEligibilityService;
import ordertracking.OrderStatusCallbackTracker;
import ordertracking.OrderStatusTracker;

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
public final class OrderDetailsViewModel_Factory {
  private final Provider<BrandEligibilityService> brandSignupRepositoryProvider;

  private final Provider<OrderStatusTracker> driverLocationRepositoryProvider;

  private final Provider<OrderApi> ordersRepositoryProvider;

  private final Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider;

  private final Provider<GetOrderRouteUseCase> getOrderRouteUseCaseProvider;

  private final Provider<OrderNotificationUseCase> hasRouteMessageOnNotificationHistoryUseCaseProvider;

  private final Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider;

  private final Provider<OrderDetailsHeaderSuccessUiModelFactory> orderDetailsHeaderSuccessUiModelFactoryProvider;

  private final Provider<OrderDetailsBodySuccessUiModelFactory> orderDetailsBodySuccessUiModelFactoryProvider;

  private final Provider<ReviewOrderFormMapper> reviewFormUiModelFactoryProvider;

  private final Provider<PushNotificationConsentSheetFactory> actionBottomSheetUiModelFactoryProvider;

  private final Provider<InformativeBottomSheetFactory> informativeBottomSheetUiModelFactoryProvider;

  private final Provider<DeliveryCodeMapper> deliveryCodeBottomSheetUiModelFactoryProvider;

  private final Provider<DialogUiModelFactory> orderDetailsDialogUiModelFactoryProvider;

  private final Provider<ErrorUiModelFactory> orderDetailsErrorUiModelFactoryProvider;

  private final Provider<BrandSignupMapper> brandSignupBannerUiModelFactoryProvider;

  private final Provider<PromptCoordinator> compositeDialogTriggerCalculatorProvider;

  private final Provider<OrderStatusChecker> orderStatusUtilsProvider;

  private final Provider<LorroviaEventMapper> orderDetailsLorroviaDirectorProvider;

  private final Provider<OrderDetailsEventTracker> orderDetailsEventTrackerProvider;

  private final Provider<PageOrderTracker> orderEngagementEventLoggerProvider;

  private final Provider<NotificationConsentTracker> pushNotificationConsentEventLoggerProvider;

  private final Provider<OrderReviewTracker> reviewOrderTrackingEventLoggerProvider;

  private final Provider<BrandEventTracker> signupEventLoggerProvider;

  private final Provider<BrandMarketingFeature> orderDetailsBrandSignupFeatureProvider;

  private final Provider<EtaCountdownToggle> etaCountdownFeatureProvider;

  public OrderDetailsViewModel_Factory(
      Provider<BrandEligibilityService> brandSignupRepositoryProvider,
      Provider<OrderStatusTracker> driverLocationRepositoryProvider,
      Provider<OrderApi> ordersRepositoryProvider,
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<GetOrderRouteUseCase> getOrderRouteUseCaseProvider,
      Provider<OrderNotificationUseCase> hasRouteMessageOnNotificationHistoryUseCaseProvider,
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<OrderDetailsHeaderSuccessUiModelFactory> orderDetailsHeaderSuccessUiModelFactoryProvider,
      Provider<OrderDetailsBodySuccessUiModelFactory> orderDetailsBodySuccessUiModelFactoryProvider,
      Provider<ReviewOrderFormMapper> reviewFormUiModelFactoryProvider,
      Provider<PushNotificationConsentSheetFactory> actionBottomSheetUiModelFactoryProvider,
      Provider<InformativeBottomSheetFactory> informativeBottomSheetUiModelFactoryProvider,
      Provider<DeliveryCodeMapper> deliveryCodeBottomSheetUiModelFactoryProvider,
      Provider<DialogUiModelFactory> orderDetailsDialogUiModelFactoryProvider,
      Provider<ErrorUiModelFactory> orderDetailsErrorUiModelFactoryProvider,
      Provider<BrandSignupMapper> brandSignupBannerUiModelFactoryProvider,
      Provider<PromptCoordinator> compositeDialogTriggerCalculatorProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<LorroviaEventMapper> orderDetailsLorroviaDirectorProvider,
      Provider<OrderDetailsEventTracker> orderDetailsEventTrackerProvider,
      Provider<PageOrderTracker> orderEngagementEventLoggerProvider,
      Provider<NotificationConsentTracker> pushNotificationConsentEventLoggerProvider,
      Provider<OrderReviewTracker> reviewOrderTrackingEventLoggerProvider,
      Provider<BrandEventTracker> signupEventLoggerProvider,
      Provider<BrandMarketingFeature> orderDetailsBrandSignupFeatureProvider,
      Provider<EtaCountdownToggle> etaCountdownFeatureProvider) {
    this.brandSignupRepositoryProvider = brandSignupRepositoryProvider;
    this.driverLocationRepositoryProvider = driverLocationRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderNotificationRepositoryProvider = orderNotificationRepositoryProvider;
    this.getOrderRouteUseCaseProvider = getOrderRouteUseCaseProvider;
    this.hasRouteMessageOnNotificationHistoryUseCaseProvider = hasRouteMessageOnNotificationHistoryUseCaseProvider;
    this.safelyParseStringDateUseCaseProvider = safelyParseStringDateUseCaseProvider;
    this.orderDetailsHeaderSuccessUiModelFactoryProvider = orderDetailsHeaderSuccessUiModelFactoryProvider;
    this.orderDetailsBodySuccessUiModelFactoryProvider = orderDetailsBodySuccessUiModelFactoryProvider;
    this.reviewFormUiModelFactoryProvider = reviewFormUiModelFactoryProvider;
    this.actionBottomSheetUiModelFactoryProvider = actionBottomSheetUiModelFactoryProvider;
    this.informativeBottomSheetUiModelFactoryProvider = informativeBottomSheetUiModelFactoryProvider;
    this.deliveryCodeBottomSheetUiModelFactoryProvider = deliveryCodeBottomSheetUiModelFactoryProvider;
    this.orderDetailsDialogUiModelFactoryProvider = orderDetailsDialogUiModelFactoryProvider;
    this.orderDetailsErrorUiModelFactoryProvider = orderDetailsErrorUiModelFactoryProvider;
    this.brandSignupBannerUiModelFactoryProvider = brandSignupBannerUiModelFactoryProvider;
    this.compositeDialogTriggerCalculatorProvider = compositeDialogTriggerCalculatorProvider;
    this.orderStatusUtilsProvider = orderStatusUtilsProvider;
    this.orderDetailsLorroviaDirectorProvider = orderDetailsLorroviaDirectorProvider;
    this.orderDetailsEventTrackerProvider = orderDetailsEventTrackerProvider;
    this.orderEngagementEventLoggerProvider = orderEngagementEventLoggerProvider;
    this.pushNotificationConsentEventLoggerProvider = pushNotificationConsentEventLoggerProvider;
    this.reviewOrderTrackingEventLoggerProvider = reviewOrderTrackingEventLoggerProvider;
    this.signupEventLoggerProvider = signupEventLoggerProvider;
    this.orderDetailsBrandSignupFeatureProvider = orderDetailsBrandSignupFeatureProvider;
    this.etaCountdownFeatureProvider = etaCountdownFeatureProvider;
  }

  public OrderDetailsViewModel get(String orderId, boolean isOrderConfirmationScreen) {
    return newInstance(brandSignupRepositoryProvider.get(), driverLocationRepositoryProvider.get(), ordersRepositoryProvider.get(), orderNotificationRepositoryProvider.get(), getOrderRouteUseCaseProvider.get(), hasRouteMessageOnNotificationHistoryUseCaseProvider.get(), safelyParseStringDateUseCaseProvider.get(), orderDetailsHeaderSuccessUiModelFactoryProvider.get(), orderDetailsBodySuccessUiModelFactoryProvider.get(), reviewFormUiModelFactoryProvider.get(), actionBottomSheetUiModelFactoryProvider.get(), informativeBottomSheetUiModelFactoryProvider.get(), deliveryCodeBottomSheetUiModelFactoryProvider.get(), orderDetailsDialogUiModelFactoryProvider.get(), orderDetailsErrorUiModelFactoryProvider.get(), brandSignupBannerUiModelFactoryProvider.get(), compositeDialogTriggerCalculatorProvider.get(), orderStatusUtilsProvider.get(), orderDetailsLorroviaDirectorProvider.get(), orderDetailsEventTrackerProvider.get(), orderEngagementEventLoggerProvider.get(), pushNotificationConsentEventLoggerProvider.get(), reviewOrderTrackingEventLoggerProvider.get(), signupEventLoggerProvider.get(), orderDetailsBrandSignupFeatureProvider.get(), etaCountdownFeatureProvider.get(), orderId, isOrderConfirmationScreen);
  }

  public static OrderDetailsViewModel_Factory create(
      Provider<BrandEligibilityService> brandSignupRepositoryProvider,
      Provider<OrderStatusTracker> driverLocationRepositoryProvider,
      Provider<OrderApi> ordersRepositoryProvider,
      Provider<OrderStatusCallbackTracker> orderNotificationRepositoryProvider,
      Provider<GetOrderRouteUseCase> getOrderRouteUseCaseProvider,
      Provider<OrderNotificationUseCase> hasRouteMessageOnNotificationHistoryUseCaseProvider,
      Provider<SafelyParseStringDateUseCase> safelyParseStringDateUseCaseProvider,
      Provider<OrderDetailsHeaderSuccessUiModelFactory> orderDetailsHeaderSuccessUiModelFactoryProvider,
      Provider<OrderDetailsBodySuccessUiModelFactory> orderDetailsBodySuccessUiModelFactoryProvider,
      Provider<ReviewOrderFormMapper> reviewFormUiModelFactoryProvider,
      Provider<PushNotificationConsentSheetFactory> actionBottomSheetUiModelFactoryProvider,
      Provider<InformativeBottomSheetFactory> informativeBottomSheetUiModelFactoryProvider,
      Provider<DeliveryCodeMapper> deliveryCodeBottomSheetUiModelFactoryProvider,
      Provider<DialogUiModelFactory> orderDetailsDialogUiModelFactoryProvider,
      Provider<ErrorUiModelFactory> orderDetailsErrorUiModelFactoryProvider,
      Provider<BrandSignupMapper> brandSignupBannerUiModelFactoryProvider,
      Provider<PromptCoordinator> compositeDialogTriggerCalculatorProvider,
      Provider<OrderStatusChecker> orderStatusUtilsProvider,
      Provider<LorroviaEventMapper> orderDetailsLorroviaDirectorProvider,
      Provider<OrderDetailsEventTracker> orderDetailsEventTrackerProvider,
      Provider<PageOrderTracker> orderEngagementEventLoggerProvider,
      Provider<NotificationConsentTracker> pushNotificationConsentEventLoggerProvider,
      Provider<OrderReviewTracker> reviewOrderTrackingEventLoggerProvider,
      Provider<BrandEventTracker> signupEventLoggerProvider,
      Provider<BrandMarketingFeature> orderDetailsBrandSignupFeatureProvider,
      Provider<EtaCountdownToggle> etaCountdownFeatureProvider) {
    return new OrderDetailsViewModel_Factory(brandSignupRepositoryProvider, driverLocationRepositoryProvider, ordersRepositoryProvider, orderNotificationRepositoryProvider, getOrderRouteUseCaseProvider, hasRouteMessageOnNotificationHistoryUseCaseProvider, safelyParseStringDateUseCaseProvider, orderDetailsHeaderSuccessUiModelFactoryProvider, orderDetailsBodySuccessUiModelFactoryProvider, reviewFormUiModelFactoryProvider, actionBottomSheetUiModelFactoryProvider, informativeBottomSheetUiModelFactoryProvider, deliveryCodeBottomSheetUiModelFactoryProvider, orderDetailsDialogUiModelFactoryProvider, orderDetailsErrorUiModelFactoryProvider, brandSignupBannerUiModelFactoryProvider, compositeDialogTriggerCalculatorProvider, orderStatusUtilsProvider, orderDetailsLorroviaDirectorProvider, orderDetailsEventTrackerProvider, orderEngagementEventLoggerProvider, pushNotificationConsentEventLoggerProvider, reviewOrderTrackingEventLoggerProvider, signupEventLoggerProvider, orderDetailsBrandSignupFeatureProvider, etaCountdownFeatureProvider);
  }

  public static OrderDetailsViewModel newInstance(BrandEligibilityService brandSignupRepository,
      OrderStatusTracker driverLocationRepository, OrderApi ordersRepository,
      OrderStatusCallbackTracker orderNotificationRepository,
      GetOrderRouteUseCase getOrderRouteUseCase,
      OrderNotificationUseCase hasRouteMessageOnNotificationHistoryUseCase,
      SafelyParseStringDateUseCase safelyParseStringDateUseCase,
      OrderDetailsHeaderSuccessUiModelFactory orderDetailsHeaderSuccessUiModelFactory,
      OrderDetailsBodySuccessUiModelFactory orderDetailsBodySuccessUiModelFactory,
      ReviewOrderFormMapper reviewFormUiModelFactory,
      PushNotificationConsentSheetFactory actionBottomSheetUiModelFactory,
      InformativeBottomSheetFactory informativeBottomSheetUiModelFactory,
      DeliveryCodeMapper deliveryCodeBottomSheetUiModelFactory,
      DialogUiModelFactory orderDetailsDialogUiModelFactory,
      ErrorUiModelFactory orderDetailsErrorUiModelFactory,
      BrandSignupMapper brandSignupBannerUiModelFactory,
      PromptCoordinator compositeDialogTriggerCalculator, OrderStatusChecker orderStatusUtils,
      LorroviaEventMapper orderDetailsLorroviaDirector,
      OrderDetailsEventTracker orderDetailsEventTracker,
      PageOrderTracker orderEngagementEventLogger,
      NotificationConsentTracker pushNotificationConsentEventLogger,
      OrderReviewTracker reviewOrderTrackingEventLogger, BrandEventTracker signupEventLogger,
      BrandMarketingFeature orderDetailsBrandSignupFeature, EtaCountdownToggle etaCountdownFeature,
      String orderId, boolean isOrderConfirmationScreen) {
    return new OrderDetailsViewModel(brandSignupRepository, driverLocationRepository, ordersRepository, orderNotificationRepository, getOrderRouteUseCase, hasRouteMessageOnNotificationHistoryUseCase, safelyParseStringDateUseCase, orderDetailsHeaderSuccessUiModelFactory, orderDetailsBodySuccessUiModelFactory, reviewFormUiModelFactory, actionBottomSheetUiModelFactory, informativeBottomSheetUiModelFactory, deliveryCodeBottomSheetUiModelFactory, orderDetailsDialogUiModelFactory, orderDetailsErrorUiModelFactory, brandSignupBannerUiModelFactory, compositeDialogTriggerCalculator, orderStatusUtils, orderDetailsLorroviaDirector, orderDetailsEventTracker, orderEngagementEventLogger, pushNotificationConsentEventLogger, reviewOrderTrackingEventLogger, signupEventLogger, orderDetailsBrandSignupFeature, etaCountdownFeature, orderId, isOrderConfirmationScreen);
  }
}

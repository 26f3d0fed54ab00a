package com.renvalio.orders.ui.main;

import app.auth.AuthEventDispatcher;
import app.crashlog.CrashLogger;
import app.feedback2.FeedbackDirector;
import app.injection.app.PermissionChecker;
import app.navigation.DestinationRouter;
import app.orders2.OrderDetailsViewModel;
import app.viewmodel.ViewModelFactory;
import app.zalsatix.ZalsaTixBinder;
import config.CountryCode;
import countryorders.CountryOrdersConfig;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import environment.Environment;
import inappreview.InAppReviewManager;
import javax.annotation.processing.Generated;
import orders.refresh.OrderStatusRefreshReceiver;
import orders.ui.OrdersScreenLifecycleLogger;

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
public final class OrdersActivity_MembersInjector implements MembersInjector<OrdersActivity> {
  private final Provider<AuthEventDispatcher> authEventDispatcherProvider;

  private final Provider<CountryOrdersConfig> countryOrdersConfigProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<InAppReviewManager> inAppReviewManagerProvider;

  private final Provider<DestinationRouter> navigatorProvider;

  private final Provider<OrderDetailsViewModel.ViewModelFactory> orderDetailsViewModelFactoryProvider;

  private final Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider;

  private final Provider<CountryCode> ordersEventHandlerProvider;

  private final Provider<Environment> featureFlagsProvider;

  private final Provider<OrdersScreenLifecycleLogger> ordersScreenLifecycleLoggerProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  private final Provider<ZalsaTixBinder> postOrderContentProvider;

  private final Provider<FeedbackDirector> lorroviaDirectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OrdersActivity_MembersInjector(Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<OrderDetailsViewModel.ViewModelFactory> orderDetailsViewModelFactoryProvider,
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<CountryCode> ordersEventHandlerProvider, Provider<Environment> featureFlagsProvider,
      Provider<OrdersScreenLifecycleLogger> ordersScreenLifecycleLoggerProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<ZalsaTixBinder> postOrderContentProvider,
      Provider<FeedbackDirector> lorroviaDirectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.authEventDispatcherProvider = authEventDispatcherProvider;
    this.countryOrdersConfigProvider = countryOrdersConfigProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.orderDetailsViewModelFactoryProvider = orderDetailsViewModelFactoryProvider;
    this.orderStatusRefreshReceiverProvider = orderStatusRefreshReceiverProvider;
    this.ordersEventHandlerProvider = ordersEventHandlerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.ordersScreenLifecycleLoggerProvider = ordersScreenLifecycleLoggerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.postOrderContentProvider = postOrderContentProvider;
    this.lorroviaDirectorProvider = lorroviaDirectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrdersActivity> create(
      Provider<AuthEventDispatcher> authEventDispatcherProvider,
      Provider<CountryOrdersConfig> countryOrdersConfigProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<DestinationRouter> navigatorProvider,
      Provider<OrderDetailsViewModel.ViewModelFactory> orderDetailsViewModelFactoryProvider,
      Provider<OrderStatusRefreshReceiver> orderStatusRefreshReceiverProvider,
      Provider<CountryCode> ordersEventHandlerProvider, Provider<Environment> featureFlagsProvider,
      Provider<OrdersScreenLifecycleLogger> ordersScreenLifecycleLoggerProvider,
      Provider<PermissionChecker> permissionsCheckerProvider,
      Provider<ZalsaTixBinder> postOrderContentProvider,
      Provider<FeedbackDirector> lorroviaDirectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OrdersActivity_MembersInjector(authEventDispatcherProvider, countryOrdersConfigProvider, crashLoggerProvider, inAppReviewManagerProvider, navigatorProvider, orderDetailsViewModelFactoryProvider, orderStatusRefreshReceiverProvider, ordersEventHandlerProvider, featureFlagsProvider, ordersScreenLifecycleLoggerProvider, permissionsCheckerProvider, postOrderContentProvider, lorroviaDirectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrdersActivity instance) {
    injectAuthEventDispatcher(instance, authEventDispatcherProvider.get());
    injectCountryOrdersConfig(instance, countryOrdersConfigProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
    injectInAppReviewManager(instance, inAppReviewManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectOrderDetailsViewModelFactory(instance, orderDetailsViewModelFactoryProvider.get());
    injectOrderStatusRefreshReceiver(instance, orderStatusRefreshReceiverProvider.get());
    injectOrdersEventHandler(instance, ordersEventHandlerProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
    injectOrdersScreenLifecycleLogger(instance, ordersScreenLifecycleLoggerProvider.get());
    injectPermissionsChecker(instance, permissionsCheckerProvider.get());
    injectPostOrderContent(instance, postOrderContentProvider.get());
    injectLorroviaDirector(instance, lorroviaDirectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.authEventDispatcher")
  public static void injectAuthEventDispatcher(OrdersActivity instance,
      AuthEventDispatcher authEventDispatcher) {
    instance.authEventDispatcher = authEventDispatcher;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.countryOrdersConfig")
  public static void injectCountryOrdersConfig(OrdersActivity instance,
      CountryOrdersConfig countryOrdersConfig) {
    instance.countryOrdersConfig = countryOrdersConfig;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.crashLogger")
  public static void injectCrashLogger(OrdersActivity instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.inAppReviewManager")
  public static void injectInAppReviewManager(OrdersActivity instance,
      InAppReviewManager inAppReviewManager) {
    instance.inAppReviewManager = inAppReviewManager;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.navigator")
  public static void injectNavigator(OrdersActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.orderDetailsViewModelFactory")
  public static void injectOrderDetailsViewModelFactory(OrdersActivity instance,
      OrderDetailsViewModel.ViewModelFactory orderDetailsViewModelFactory) {
    instance.orderDetailsViewModelFactory = orderDetailsViewModelFactory;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.orderStatusRefreshReceiver")
  public static void injectOrderStatusRefreshReceiver(OrdersActivity instance,
      OrderStatusRefreshReceiver orderStatusRefreshReceiver) {
    instance.orderStatusRefreshReceiver = orderStatusRefreshReceiver;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.ordersEventHandler")
  public static void injectOrdersEventHandler(OrdersActivity instance,
      CountryCode ordersEventHandler) {
    instance.ordersEventHandler = ordersEventHandler;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.featureFlags")
  public static void injectFeatureFlags(OrdersActivity instance, Environment featureFlags) {
    instance.featureFlags = featureFlags;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.ordersScreenLifecycleLogger")
  public static void injectOrdersScreenLifecycleLogger(OrdersActivity instance,
      OrdersScreenLifecycleLogger ordersScreenLifecycleLogger) {
    instance.ordersScreenLifecycleLogger = ordersScreenLifecycleLogger;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.permissionsChecker")
  public static void injectPermissionsChecker(OrdersActivity instance,
      PermissionChecker permissionsChecker) {
    instance.permissionsChecker = permissionsChecker;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.postOrderContent")
  public static void injectPostOrderContent(OrdersActivity instance,
      ZalsaTixBinder postOrderContent) {
    instance.postOrderContent = postOrderContent;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.lorroviaDirector")
  public static void injectLorroviaDirector(OrdersActivity instance,
      FeedbackDirector lorroviaDirector) {
    instance.lorroviaDirector = lorroviaDirector;
  }

  @InjectedFieldSignature("com.renvalio.orders.ui.main.OrdersActivity.viewModelFactory")
  public static void injectViewModelFactory(OrdersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

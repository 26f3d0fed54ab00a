/*
 * Static setters that write single fields of an OrdersActivity, one per dependency, each assigning
 * its argument directly with no null check. As the class comment warns, method and parameter names
 * often do not match the field written.
 */
package orders.ui;

import app.crashlog.CrashLogger;
import app.feedback2.FeedbackDirector;
import app.injection.app.PermissionChecker;
import app.navigation.DestinationRouter;
import app.orders2.OrderDetailsViewModel;
import app.zalsatix.ZalsaTixBinder;
import app.viewmodel.ViewModelFactory;
import app.auth.AuthEventDispatcher;
import com.renvalio.orders.ui.main.OrdersActivity;
import countryorders.CountryOrdersConfig;
import config.CountryCode;
import environment.Environment;
import inappreview.InAppReviewManager;
import orders.refresh.OrderStatusRefreshReceiver;

public final class OrdersActivityInjector {

   /**
    * Method and parameter names do not describe the target, so go by the field written:
    * injectTracker sets authEventDispatcher, injectPresenter sets ordersEventHandler from a
    * CountryCode, and injectClock sets lorroviaDirector.
    */
   public static void injectTracker(OrdersActivity instance, AuthEventDispatcher tracker) {
      instance.authEventDispatcher = tracker;
   }

   public static void injectPresenter(OrdersActivity instance, CountryCode presenter) {
      instance.ordersEventHandler = presenter;
   }

   /**
    * Sets countryOrdersConfig, not a navigator.
    */
   public static void injectNavigator(OrdersActivity instance, CountryOrdersConfig navigator) {
      instance.countryOrdersConfig = navigator;
   }

   /**
    * Sets crashLogger.
    */
   public static void injectSession(OrdersActivity instance, CrashLogger session) {
      instance.crashLogger = session;
   }

   /**
    * Sets featureFlags from an Environment.
    */
   public static void injectCart(OrdersActivity instance, Environment cart) {
      instance.featureFlags = cart;
   }

   /**
    * Sets inAppReviewManager.
    */
   public static void injectRouter(OrdersActivity instance, InAppReviewManager router) {
      instance.inAppReviewManager = router;
   }

   /**
    * Sets the navigator field from a DestinationRouter.
    */
   public static void injectLogger(OrdersActivity instance, DestinationRouter logger) {
      instance.navigator = logger;
   }

   /**
    * Sets orderDetailsViewModelFactory.
    */
   public static void injectStore(OrdersActivity instance,
      OrderDetailsViewModel.ViewModelFactory store) {
      instance.orderDetailsViewModelFactory = store;
   }

   /**
    * Sets orderStatusRefreshReceiver.
    */
   public static void injectFeatures(OrdersActivity instance,
      OrderStatusRefreshReceiver features) {
      instance.orderStatusRefreshReceiver = features;
   }

   /**
    * Sets ordersScreenLifecycleLogger.
    */
   public static void injectConfig(OrdersActivity instance, OrdersScreenLifecycleLogger config) {
      instance.ordersScreenLifecycleLogger = config;
   }

   /**
    * Sets permissionsChecker.
    */
   public static void injectMapper(OrdersActivity instance, PermissionChecker mapper) {
      instance.permissionsChecker = mapper;
   }

   /**
    * Sets postOrderContent from a ZalsaTixBinder.
    */
   public static void injectResources(OrdersActivity instance, ZalsaTixBinder resources) {
      instance.postOrderContent = resources;
   }

   public static void injectClock(OrdersActivity instance, FeedbackDirector clock) {
      instance.lorroviaDirector = clock;
   }

   /**
    * Sets the activity's viewModelFactory.
    */
   public static void injectDialogs(OrdersActivity instance, ViewModelFactory dialogs) {
      instance.viewModelFactory = dialogs;
   }
}

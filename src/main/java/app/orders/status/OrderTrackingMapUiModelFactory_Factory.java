/*
 * Builds OrderTrackingMapUiModelFactory objects from the largest set of inputs in this package:
 * ObvaRixUseCase, two feature objects, three route flags, a country orders config, a map
 * navigator, a map tracker, a crash logger and a network status. All eleven are held as providers
 * and read only when get() runs, once each in field order. Every result is a new object wired to
 * what the providers return at that call. OrderStatusIllustrationMapUiModelFactory_Factory takes
 * this type, so its get() may trigger all eleven reads.
 */
package app.orders.status;

import analytics.tracking.DriverTrackingMapTracker;
import app.crashlog.CrashLogger;
import app.feature.CourierMapPinFeature;
import app.feature.OrderTrackingFeedbackFeature;
import app.flags.orders.OrdersMarketplaceGenericRouteFlag;
import app.flags.orders.OrdersRouteUiFlag;
import app.flags.orders.OrdersRouteWaypointsFlag;
import app.orders.tracking.ObvaRixUseCase;
import app.orders2.MapsOrderNavigator;
import app.util3.NetworkStatus;
import countryorders.CountryOrdersConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderTrackingMapUiModelFactory_Factory implements Factory<OrderTrackingMapUiModelFactory> {
  private final Provider<ObvaRixUseCase> obvaRixUseCase;

  private final Provider<CourierMapPinFeature> courierMapPinFeature;

  private final Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeature;

  /**
   * Three separate route flag types are passed in, and the factory receives each one; none stands
   * in for another.
   */
  private final Provider<OrdersRouteUiFlag> ordersRouteUiFlag;

  private final Provider<OrdersRouteWaypointsFlag> ordersRouteWaypointsFlag;

  private final Provider<OrdersMarketplaceGenericRouteFlag> ordersMarketplaceGenericRouteFlag;

  /**
   * Country-level config object, read like the flags once per get().
   */
  private final Provider<CountryOrdersConfig> countryOrdersConfig;

  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  private final Provider<DriverTrackingMapTracker> driverTrackingMapTracker;

  private final Provider<CrashLogger> crashLogger;

  /**
   * StackedNotificationsUiModelFactory also takes NetworkStatus; both see one status object only
   * if their providers return the same one.
   */
  private final Provider<NetworkStatus> networkStatus;

  /**
   * Only stores the providers and fetches nothing, so building this holder creates none of the
   * dependencies.
   */
  public OrderTrackingMapUiModelFactory_Factory(Provider<ObvaRixUseCase> obvaRixUseCase,
      Provider<CourierMapPinFeature> courierMapPinFeature,
      Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeature,
      Provider<OrdersRouteUiFlag> ordersRouteUiFlag,
      Provider<OrdersRouteWaypointsFlag> ordersRouteWaypointsFlag,
      Provider<OrdersMarketplaceGenericRouteFlag> ordersMarketplaceGenericRouteFlag,
      Provider<CountryOrdersConfig> countryOrdersConfig,
      Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<DriverTrackingMapTracker> driverTrackingMapTracker, Provider<CrashLogger> crashLogger,
      Provider<NetworkStatus> networkStatus) {
    this.obvaRixUseCase = obvaRixUseCase;
    this.courierMapPinFeature = courierMapPinFeature;
    this.orderTrackingFeedbackFeature = orderTrackingFeedbackFeature;
    this.ordersRouteUiFlag = ordersRouteUiFlag;
    this.ordersRouteWaypointsFlag = ordersRouteWaypointsFlag;
    this.ordersMarketplaceGenericRouteFlag = ordersMarketplaceGenericRouteFlag;
    this.countryOrdersConfig = countryOrdersConfig;
    this.mapsOrderNavigator = mapsOrderNavigator;
    this.driverTrackingMapTracker = driverTrackingMapTracker;
    this.crashLogger = crashLogger;
    this.networkStatus = networkStatus;
  }

  public static OrderTrackingMapUiModelFactory_Factory create(Provider<ObvaRixUseCase> obvaRixUseCase,
      Provider<CourierMapPinFeature> courierMapPinFeature,
      Provider<OrderTrackingFeedbackFeature> orderTrackingFeedbackFeature,
      Provider<OrdersRouteUiFlag> ordersRouteUiFlag,
      Provider<OrdersRouteWaypointsFlag> ordersRouteWaypointsFlag,
      Provider<OrdersMarketplaceGenericRouteFlag> ordersMarketplaceGenericRouteFlag,
      Provider<CountryOrdersConfig> countryOrdersConfig,
      Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<DriverTrackingMapTracker> driverTrackingMapTracker, Provider<CrashLogger> crashLogger,
      Provider<NetworkStatus> networkStatus) {
    return new OrderTrackingMapUiModelFactory_Factory(obvaRixUseCase, courierMapPinFeature, orderTrackingFeedbackFeature, ordersRouteUiFlag, ordersRouteWaypointsFlag, ordersMarketplaceGenericRouteFlag, countryOrdersConfig, mapsOrderNavigator, driverTrackingMapTracker, crashLogger, networkStatus);
  }

  /**
   * Eleven parameters in the constructor's order; every type differs, so a misplaced argument
   * fails to compile.
   */
  public static OrderTrackingMapUiModelFactory newInstance(
      ObvaRixUseCase obvaRixUseCase, CourierMapPinFeature courierMapPinFeature,
      OrderTrackingFeedbackFeature orderTrackingFeedbackFeature,
      OrdersRouteUiFlag ordersRouteUiFlag, OrdersRouteWaypointsFlag ordersRouteWaypointsFlag,
      OrdersMarketplaceGenericRouteFlag ordersMarketplaceGenericRouteFlag,
      CountryOrdersConfig countryOrdersConfig, MapsOrderNavigator mapsOrderNavigator,
      DriverTrackingMapTracker driverTrackingMapTracker, CrashLogger crashLogger,
      NetworkStatus networkStatus) {
    return new OrderTrackingMapUiModelFactory(obvaRixUseCase, courierMapPinFeature, orderTrackingFeedbackFeature, ordersRouteUiFlag, ordersRouteWaypointsFlag, ordersMarketplaceGenericRouteFlag, countryOrdersConfig, mapsOrderNavigator, driverTrackingMapTracker, crashLogger, networkStatus);
  }

  @Override
  public OrderTrackingMapUiModelFactory get() {
    // If any provider throws, for example the crash logger at position ten, the nine objects
    // already fetched go unused and no map factory is built.
    return newInstance(obvaRixUseCase.get(), courierMapPinFeature.get(), orderTrackingFeedbackFeature.get(), ordersRouteUiFlag.get(), ordersRouteWaypointsFlag.get(), ordersMarketplaceGenericRouteFlag.get(), countryOrdersConfig.get(), mapsOrderNavigator.get(), driverTrackingMapTracker.get(), crashLogger.get(), networkStatus.get());
  }
}

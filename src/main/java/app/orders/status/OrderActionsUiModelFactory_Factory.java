/*
 * Builds OrderActionsUiModelFactory objects from a map navigator, an order status checker and two
 * reorder trackers, one from analytics.tracking and one from orders.analytics. The four providers
 * are captured at construction, and get() reads each exactly once per call. Every result is
 * therefore a new object wired to whatever those providers return at that moment.
 */
package app.orders.status;

import analytics.tracking.ReorderTracker;
import app.orders2.MapsOrderNavigator;
import orderstatus2.OrderStatusChecker;
import dagger.internal.Factory;
import orders.analytics.ReorderEventTracker;
import javax.inject.Provider;

public final class OrderActionsUiModelFactory_Factory implements Factory<OrderActionsUiModelFactory> {
  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  private final Provider<OrderStatusChecker> orderStatusChecker;

  private final Provider<ReorderTracker> reorderTracker;

  private final Provider<ReorderEventTracker> reorderEventTracker;

  public OrderActionsUiModelFactory_Factory(Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker, Provider<ReorderTracker> reorderTracker,
      Provider<ReorderEventTracker> reorderEventTracker) {
    this.mapsOrderNavigator = mapsOrderNavigator;
    this.orderStatusChecker = orderStatusChecker;
    this.reorderTracker = reorderTracker;
    this.reorderEventTracker = reorderEventTracker;
  }

  public static OrderActionsUiModelFactory_Factory create(Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker, Provider<ReorderTracker> reorderTracker,
      Provider<ReorderEventTracker> reorderEventTracker) {
    return new OrderActionsUiModelFactory_Factory(mapsOrderNavigator, orderStatusChecker, reorderTracker, reorderEventTracker);
  }

  /**
   * Takes two distinct reorder tracker types side by side; because the types differ, swapping them
   * fails to compile, but the order must still follow the target constructor.
   */
  public static OrderActionsUiModelFactory newInstance(MapsOrderNavigator mapsOrderNavigator,
      OrderStatusChecker orderStatusChecker, ReorderTracker reorderTracker,
      ReorderEventTracker reorderEventTracker) {
    return new OrderActionsUiModelFactory(mapsOrderNavigator, orderStatusChecker, reorderTracker, reorderEventTracker);
  }

  @Override
  public OrderActionsUiModelFactory get() {
    // Providers are read in this order: navigator, checker, ReorderTracker, then
    // ReorderEventTracker, following left-to-right argument evaluation.
    return newInstance(mapsOrderNavigator.get(), orderStatusChecker.get(), reorderTracker.get(), reorderEventTracker.get());
  }
}

/*
 * Builds OrderHelpMapper objects from a destination router, an order status checker and two
 * trackers, one from analytics.tracking and one from orders.analytics. Providers are held as given
 * and read once each per get() call, producing a new mapper each time.
 */
package app.orders.status;

import analytics.tracking.OrderHelpTracker;
import app.navigation.DestinationRouter;
import orderstatus2.OrderStatusChecker;
import dagger.internal.Factory;
import orders.analytics.OrderDetailsEventTracker;
import javax.inject.Provider;

public final class OrderHelpMapper_Factory implements Factory<OrderHelpMapper> {
  private final Provider<DestinationRouter> destinationRouter;

  private final Provider<OrderStatusChecker> orderStatusChecker;

  private final Provider<OrderHelpTracker> orderHelpTracker;

  /**
   * A different tracker type from orderHelpTracker; the mapper receives both, one from each
   * analytics package.
   */
  private final Provider<OrderDetailsEventTracker> orderDetailsEventTracker;

  public OrderHelpMapper_Factory(Provider<DestinationRouter> destinationRouter,
      Provider<OrderStatusChecker> orderStatusChecker, Provider<OrderHelpTracker> orderHelpTracker,
      Provider<OrderDetailsEventTracker> orderDetailsEventTracker) {
    this.destinationRouter = destinationRouter;
    this.orderStatusChecker = orderStatusChecker;
    this.orderHelpTracker = orderHelpTracker;
    this.orderDetailsEventTracker = orderDetailsEventTracker;
  }

  public static OrderHelpMapper_Factory create(Provider<DestinationRouter> destinationRouter,
      Provider<OrderStatusChecker> orderStatusChecker, Provider<OrderHelpTracker> orderHelpTracker,
      Provider<OrderDetailsEventTracker> orderDetailsEventTracker) {
    return new OrderHelpMapper_Factory(destinationRouter, orderStatusChecker, orderHelpTracker, orderDetailsEventTracker);
  }

  /**
   * Argument order mirrors the OrderHelpMapper constructor: router, checker, help tracker, then
   * details tracker.
   */
  public static OrderHelpMapper newInstance(DestinationRouter destinationRouter,
      OrderStatusChecker orderStatusChecker, OrderHelpTracker orderHelpTracker,
      OrderDetailsEventTracker orderDetailsEventTracker) {
    return new OrderHelpMapper(destinationRouter, orderStatusChecker, orderHelpTracker, orderDetailsEventTracker);
  }

  @Override
  public OrderHelpMapper get() {
    // The actions, body and summary holders also take OrderStatusChecker; only if every provider
    // returns the same instance do they all share one checker.
    return newInstance(destinationRouter.get(), orderStatusChecker.get(), orderHelpTracker.get(), orderDetailsEventTracker.get());
  }
}

/*
 * Builds OrderStatusUiModelFactory objects from an estimated-delivery factory, a delivery status
 * mapper, a cancelled-status subtitle mapper, a progress tracker, the pooled-order flag and an
 * order status checker. Three of these come from sibling holders in this package. One get() can
 * therefore also build an estimated-delivery factory, a delivery status mapper with its four
 * inputs, and a cancelled-subtitle mapper.
 */
package app.orders.status;

import analytics.tracking.OrderProgressTracker;
import app.flags.orders.OrdersPooledOrderUiFlag;
import orderstatus2.OrderStatusChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusUiModelFactory_Factory implements Factory<OrderStatusUiModelFactory> {
  private final Provider<OrderStatusEstimatedDeliveryFactory> orderStatusEstimatedDeliveryFactory;

  private final Provider<DeliveryStatusMapper> deliveryStatusMapper;

  /**
   * Its holder is a shared no-argument singleton, but each get() on it still returns a new mapper.
   */
  private final Provider<CancelledStatusSubtitleMapper> cancelledStatusSubtitleMapper;

  private final Provider<OrderProgressTracker> orderProgressTracker;

  /**
   * DeliveryStatusMapper also receives this flag type; if both holders were given the same
   * provider, one get() here reads it twice, once directly and once through the delivery status
   * holder.
   */
  private final Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag;

  /**
   * The same checker type also feeds the actions, body, help and summary holders.
   */
  private final Provider<OrderStatusChecker> orderStatusChecker;

  public OrderStatusUiModelFactory_Factory(
      Provider<OrderStatusEstimatedDeliveryFactory> orderStatusEstimatedDeliveryFactory,
      Provider<DeliveryStatusMapper> deliveryStatusMapper,
      Provider<CancelledStatusSubtitleMapper> cancelledStatusSubtitleMapper,
      Provider<OrderProgressTracker> orderProgressTracker,
      Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag,
      Provider<OrderStatusChecker> orderStatusChecker) {
    this.orderStatusEstimatedDeliveryFactory = orderStatusEstimatedDeliveryFactory;
    this.deliveryStatusMapper = deliveryStatusMapper;
    this.cancelledStatusSubtitleMapper = cancelledStatusSubtitleMapper;
    this.orderProgressTracker = orderProgressTracker;
    this.ordersPooledOrderUiFlag = ordersPooledOrderUiFlag;
    this.orderStatusChecker = orderStatusChecker;
  }

  public static OrderStatusUiModelFactory_Factory create(
      Provider<OrderStatusEstimatedDeliveryFactory> orderStatusEstimatedDeliveryFactory,
      Provider<DeliveryStatusMapper> deliveryStatusMapper,
      Provider<CancelledStatusSubtitleMapper> cancelledStatusSubtitleMapper,
      Provider<OrderProgressTracker> orderProgressTracker,
      Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag,
      Provider<OrderStatusChecker> orderStatusChecker) {
    return new OrderStatusUiModelFactory_Factory(orderStatusEstimatedDeliveryFactory, deliveryStatusMapper, cancelledStatusSubtitleMapper, orderProgressTracker, ordersPooledOrderUiFlag, orderStatusChecker);
  }

  /**
   * Six parameters in constructor order; callers with ready instances can use this without any
   * providers.
   */
  public static OrderStatusUiModelFactory newInstance(
      OrderStatusEstimatedDeliveryFactory orderStatusEstimatedDeliveryFactory,
      DeliveryStatusMapper deliveryStatusMapper,
      CancelledStatusSubtitleMapper cancelledStatusSubtitleMapper,
      OrderProgressTracker orderProgressTracker, OrdersPooledOrderUiFlag ordersPooledOrderUiFlag,
      OrderStatusChecker orderStatusChecker) {
    return new OrderStatusUiModelFactory(orderStatusEstimatedDeliveryFactory, deliveryStatusMapper, cancelledStatusSubtitleMapper, orderProgressTracker, ordersPooledOrderUiFlag, orderStatusChecker);
  }

  @Override
  public OrderStatusUiModelFactory get() {
    // Reads all six providers once each, left to right, and returns a new object.
    return newInstance(orderStatusEstimatedDeliveryFactory.get(), deliveryStatusMapper.get(), cancelledStatusSubtitleMapper.get(), orderProgressTracker.get(), ordersPooledOrderUiFlag.get(), orderStatusChecker.get());
  }
}

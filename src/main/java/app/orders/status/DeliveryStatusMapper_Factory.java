/*
 * Builds DeliveryStatusMapper objects from two order feature flags, a brand string formatter and a
 * localized date formatter. The four providers are stored when this holder is made and read only
 * in get(), so each mapper receives whatever flag and formatter objects the providers return at
 * that call.
 */
package app.orders.status;

import app.flags.orders.OrdersDeliveryCodeFlag;
import app.flags.orders.OrdersPooledOrderUiFlag;
import app.format.LocalizedDateFormatter;
import app.variant.BrandStringFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeliveryStatusMapper_Factory implements Factory<DeliveryStatusMapper> {
  /**
   * OrderStatusUiModelFactory also receives this flag type; the two share one flag object only if
   * the provider given to each holder returns the same one.
   */
  private final Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag;

  private final Provider<OrdersDeliveryCodeFlag> ordersDeliveryCodeFlag;

  private final Provider<BrandStringFormatter> brandStringFormatter;

  private final Provider<LocalizedDateFormatter> localizedDateFormatter;

  public DeliveryStatusMapper_Factory(Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag,
      Provider<OrdersDeliveryCodeFlag> ordersDeliveryCodeFlag,
      Provider<BrandStringFormatter> brandStringFormatter,
      Provider<LocalizedDateFormatter> localizedDateFormatter) {
    this.ordersPooledOrderUiFlag = ordersPooledOrderUiFlag;
    this.ordersDeliveryCodeFlag = ordersDeliveryCodeFlag;
    this.brandStringFormatter = brandStringFormatter;
    this.localizedDateFormatter = localizedDateFormatter;
  }

  public static DeliveryStatusMapper_Factory create(Provider<OrdersPooledOrderUiFlag> ordersPooledOrderUiFlag,
      Provider<OrdersDeliveryCodeFlag> ordersDeliveryCodeFlag,
      Provider<BrandStringFormatter> brandStringFormatter,
      Provider<LocalizedDateFormatter> localizedDateFormatter) {
    return new DeliveryStatusMapper_Factory(ordersPooledOrderUiFlag, ordersDeliveryCodeFlag, brandStringFormatter, localizedDateFormatter);
  }

  /**
   * Parameter order must match the mapper's constructor: pooled-order flag, delivery-code flag,
   * brand formatter, then date formatter.
   */
  public static DeliveryStatusMapper newInstance(OrdersPooledOrderUiFlag ordersPooledOrderUiFlag,
      OrdersDeliveryCodeFlag ordersDeliveryCodeFlag, BrandStringFormatter brandStringFormatter,
      LocalizedDateFormatter localizedDateFormatter) {
    return new DeliveryStatusMapper(ordersPooledOrderUiFlag, ordersDeliveryCodeFlag, brandStringFormatter, localizedDateFormatter);
  }

  @Override
  public DeliveryStatusMapper get() {
    // Makes four provider reads per call, in declaration order; a failure in any of them stops
    // construction before the mapper exists.
    return newInstance(ordersPooledOrderUiFlag.get(), ordersDeliveryCodeFlag.get(), brandStringFormatter.get(), localizedDateFormatter.get());
  }
}

/*
 * Builds OrderSummaryMapper objects from eight dependencies: date, money, price and brand string
 * formatters, an order-items factory, a basket factory, a map navigator and an order status
 * checker. Each is read from its provider once per get() call. BasketUiModelFactory itself takes
 * an OrderItemsUiModelFactory and a MoneyFormatter. With unscoped sibling providers, one get()
 * therefore creates two order-items factories and reads the money formatter provider several
 * times.
 */
package app.orders.status;

import app.format.LocalizedDateFormatter;
import app.format.MoneyFormatter;
import orderstatus2.OrderStatusChecker;
import app.orders2.MapsOrderNavigator;
import app.variant.BrandStringFormatter;
import app.orders.tracking.PriceFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderSummaryMapper_Factory implements Factory<OrderSummaryMapper> {
  private final Provider<LocalizedDateFormatter> localizedDateFormatter;

  private final Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory;

  private final Provider<MoneyFormatter> moneyFormatter;

  /**
   * PriceFormatter comes from app.orders.tracking and is separate from MoneyFormatter; the mapper
   * receives both.
   */
  private final Provider<PriceFormatter> priceFormatter;

  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  private final Provider<OrderStatusChecker> orderStatusChecker;

  /**
   * When this is BasketUiModelFactory_Factory, it reads its own formatter and order-items
   * providers, nesting a second order-items construction.
   */
  private final Provider<BasketUiModelFactory> basketUiModelFactory;

  /**
   * DeliveryStatusMapper also takes BrandStringFormatter; sharing depends on the providers given.
   */
  private final Provider<BrandStringFormatter> brandStringFormatter;

  public OrderSummaryMapper_Factory(Provider<LocalizedDateFormatter> localizedDateFormatter,
      Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory,
      Provider<MoneyFormatter> moneyFormatter, Provider<PriceFormatter> priceFormatter,
      Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker,
      Provider<BasketUiModelFactory> basketUiModelFactory,
      Provider<BrandStringFormatter> brandStringFormatter) {
    this.localizedDateFormatter = localizedDateFormatter;
    this.orderItemsUiModelFactory = orderItemsUiModelFactory;
    this.moneyFormatter = moneyFormatter;
    this.priceFormatter = priceFormatter;
    this.mapsOrderNavigator = mapsOrderNavigator;
    this.orderStatusChecker = orderStatusChecker;
    this.basketUiModelFactory = basketUiModelFactory;
    this.brandStringFormatter = brandStringFormatter;
  }

  public static OrderSummaryMapper_Factory create(Provider<LocalizedDateFormatter> localizedDateFormatter,
      Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory,
      Provider<MoneyFormatter> moneyFormatter, Provider<PriceFormatter> priceFormatter,
      Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker,
      Provider<BasketUiModelFactory> basketUiModelFactory,
      Provider<BrandStringFormatter> brandStringFormatter) {
    return new OrderSummaryMapper_Factory(localizedDateFormatter, orderItemsUiModelFactory, moneyFormatter, priceFormatter, mapsOrderNavigator, orderStatusChecker, basketUiModelFactory, brandStringFormatter);
  }

  /**
   * Takes ready instances in the constructor's order and makes no provider reads.
   */
  public static OrderSummaryMapper newInstance(LocalizedDateFormatter localizedDateFormatter,
      OrderItemsUiModelFactory orderItemsUiModelFactory, MoneyFormatter moneyFormatter,
      PriceFormatter priceFormatter, MapsOrderNavigator mapsOrderNavigator,
      OrderStatusChecker orderStatusChecker, BasketUiModelFactory basketUiModelFactory,
      BrandStringFormatter brandStringFormatter) {
    return new OrderSummaryMapper(localizedDateFormatter, orderItemsUiModelFactory, moneyFormatter, priceFormatter, mapsOrderNavigator, orderStatusChecker, basketUiModelFactory, brandStringFormatter);
  }

  @Override
  public OrderSummaryMapper get() {
    // With the sibling holders and unscoped providers, one call creates two
    // OrderItemsUiModelFactory objects and makes four MoneyFormatter reads: one direct, one in the
    // items holder and two through the basket holder.
    return newInstance(localizedDateFormatter.get(), orderItemsUiModelFactory.get(), moneyFormatter.get(), priceFormatter.get(), mapsOrderNavigator.get(), orderStatusChecker.get(), basketUiModelFactory.get(), brandStringFormatter.get());
  }
}

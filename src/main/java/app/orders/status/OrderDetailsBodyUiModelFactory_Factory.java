/*
 * Builds OrderDetailsBodyUiModelFactory objects from an order-items factory, a money formatter, a
 * map navigator, a status checker and two basket factories. Both basket factories also take an
 * OrderItemsUiModelFactory. With the sibling holders and an unscoped order-items provider, one
 * get() therefore yields three separate order-items factories: one passed directly, one inside
 * BasketUiModelFactory and one inside BasketSectionsUiModelFactory.
 */
package app.orders.status;

import app.format.MoneyFormatter;
import app.orders2.MapsOrderNavigator;
import orderstatus2.OrderStatusChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsBodyUiModelFactory_Factory implements Factory<OrderDetailsBodyUiModelFactory> {
  private final Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory;

  private final Provider<MoneyFormatter> moneyFormatter;

  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  private final Provider<OrderStatusChecker> orderStatusChecker;

  /**
   * The basket holder also reads a MoneyFormatter provider, so the formatter can be fetched more
   * than once per get() here.
   */
  private final Provider<BasketUiModelFactory> basketUiModelFactory;

  private final Provider<BasketSectionsUiModelFactory> basketSectionsUiModelFactory;

  public OrderDetailsBodyUiModelFactory_Factory(Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory,
      Provider<MoneyFormatter> moneyFormatter, Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker,
      Provider<BasketUiModelFactory> basketUiModelFactory,
      Provider<BasketSectionsUiModelFactory> basketSectionsUiModelFactory) {
    this.orderItemsUiModelFactory = orderItemsUiModelFactory;
    this.moneyFormatter = moneyFormatter;
    this.mapsOrderNavigator = mapsOrderNavigator;
    this.orderStatusChecker = orderStatusChecker;
    this.basketUiModelFactory = basketUiModelFactory;
    this.basketSectionsUiModelFactory = basketSectionsUiModelFactory;
  }

  public static OrderDetailsBodyUiModelFactory_Factory create(Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory,
      Provider<MoneyFormatter> moneyFormatter, Provider<MapsOrderNavigator> mapsOrderNavigator,
      Provider<OrderStatusChecker> orderStatusChecker,
      Provider<BasketUiModelFactory> basketUiModelFactory,
      Provider<BasketSectionsUiModelFactory> basketSectionsUiModelFactory) {
    return new OrderDetailsBodyUiModelFactory_Factory(orderItemsUiModelFactory, moneyFormatter, mapsOrderNavigator,
        orderStatusChecker, basketUiModelFactory, basketSectionsUiModelFactory);
  }

  /**
   * Same six types in the same order as the constructor, so callers holding ready instances can
   * skip providers.
   */
  public static OrderDetailsBodyUiModelFactory newInstance(
      OrderItemsUiModelFactory orderItemsUiModelFactory, MoneyFormatter moneyFormatter,
      MapsOrderNavigator mapsOrderNavigator, OrderStatusChecker orderStatusChecker,
      BasketUiModelFactory basketUiModelFactory,
      BasketSectionsUiModelFactory basketSectionsUiModelFactory) {
    return new OrderDetailsBodyUiModelFactory(orderItemsUiModelFactory, moneyFormatter, mapsOrderNavigator, orderStatusChecker, basketUiModelFactory, basketSectionsUiModelFactory);
  }

  @Override
  public OrderDetailsBodyUiModelFactory get() {
    // Reads all six providers once, in field declaration order, and passes the results straight to
    // the constructor.
    return newInstance(orderItemsUiModelFactory.get(), moneyFormatter.get(), mapsOrderNavigator.get(), orderStatusChecker.get(), basketUiModelFactory.get(), basketSectionsUiModelFactory.get());
  }
}

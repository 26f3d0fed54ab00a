/*
 * Builds OrderItemsUiModelFactory objects around a MoneyFormatter taken from a provider each time
 * get() is called.
 */
package app.orders.status;

import app.format.MoneyFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderItemsUiModelFactory_Factory implements Factory<OrderItemsUiModelFactory> {
  /**
   * Several other holders in this package depend on this type, so this provider's scope decides
   * how many formatter objects get created.
   */
  private final Provider<MoneyFormatter> moneyFormatter;

  public OrderItemsUiModelFactory_Factory(Provider<MoneyFormatter> moneyFormatter) {
    this.moneyFormatter = moneyFormatter;
  }

  public static OrderItemsUiModelFactory_Factory create(Provider<MoneyFormatter> moneyFormatter) {
    return new OrderItemsUiModelFactory_Factory(moneyFormatter);
  }

  public static OrderItemsUiModelFactory newInstance(MoneyFormatter moneyFormatter) {
    return new OrderItemsUiModelFactory(moneyFormatter);
  }

  @Override
  public OrderItemsUiModelFactory get() {
    // One provider read and one new object per call.
    return newInstance(moneyFormatter.get());
  }
}

/*
 * Builds BasketUiModelFactory objects from a MoneyFormatter and an OrderItemsUiModelFactory,
 * reading both from held providers on every get() call. create() wraps the providers, and
 * newInstance() builds directly from ready instances.
 */
package app.orders.status;

import app.format.MoneyFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketUiModelFactory_Factory implements Factory<BasketUiModelFactory> {
  private final Provider<MoneyFormatter> moneyFormatter;

  private final Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory;

  public BasketUiModelFactory_Factory(Provider<MoneyFormatter> moneyFormatter,
      Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory) {
    this.moneyFormatter = moneyFormatter;
    this.orderItemsUiModelFactory = orderItemsUiModelFactory;
  }

  public static BasketUiModelFactory_Factory create(Provider<MoneyFormatter> moneyFormatter,
      Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory) {
    return new BasketUiModelFactory_Factory(moneyFormatter, orderItemsUiModelFactory);
  }

  /**
   * Skips the providers entirely, so callers that already hold both dependencies can construct
   * without any providers.
   */
  public static BasketUiModelFactory newInstance(MoneyFormatter moneyFormatter,
      OrderItemsUiModelFactory orderItemsUiModelFactory) {
    return new BasketUiModelFactory(moneyFormatter, orderItemsUiModelFactory);
  }

  @Override
  public BasketUiModelFactory get() {
    // Providers are read left to right, formatter first; if either throws, no object is built.
    return newInstance(moneyFormatter.get(), orderItemsUiModelFactory.get());
  }
}

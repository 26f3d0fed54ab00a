/*
 * Builds OrderStatusEstimatedDeliveryFactory objects from an ETA text formatter and an ETA
 * countdown toggle, both read from providers when get() runs. OrderStatusUiModelFactory_Factory
 * takes this type as its first input, so its get() can reach this one.
 */
package app.orders.status;

import app.orders.countdown.EtaCountdownToggle;
import app.orders3.OrderEtaTextFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderStatusEstimatedDeliveryFactory_Factory implements Factory<OrderStatusEstimatedDeliveryFactory> {
  private final Provider<OrderEtaTextFormatter> orderEtaTextFormatter;

  /**
   * Held as a provider, so each new factory gets whatever toggle object the provider returns at
   * that call.
   */
  private final Provider<EtaCountdownToggle> etaCountdownToggle;

  public OrderStatusEstimatedDeliveryFactory_Factory(Provider<OrderEtaTextFormatter> orderEtaTextFormatter,
      Provider<EtaCountdownToggle> etaCountdownToggle) {
    this.orderEtaTextFormatter = orderEtaTextFormatter;
    this.etaCountdownToggle = etaCountdownToggle;
  }

  public static OrderStatusEstimatedDeliveryFactory_Factory create(Provider<OrderEtaTextFormatter> orderEtaTextFormatter,
      Provider<EtaCountdownToggle> etaCountdownToggle) {
    return new OrderStatusEstimatedDeliveryFactory_Factory(orderEtaTextFormatter, etaCountdownToggle);
  }

  public static OrderStatusEstimatedDeliveryFactory newInstance(
      OrderEtaTextFormatter orderEtaTextFormatter, EtaCountdownToggle etaCountdownToggle) {
    return new OrderStatusEstimatedDeliveryFactory(orderEtaTextFormatter, etaCountdownToggle);
  }

  @Override
  public OrderStatusEstimatedDeliveryFactory get() {
    // Formatter first, toggle second, matching the constructor.
    return newInstance(orderEtaTextFormatter.get(), etaCountdownToggle.get());
  }
}

/*
 * Builds StackedNotificationsUiModelFactory objects from an order id recorder and a network
 * status, both read from providers each time get() runs.
 * OrderDetailsHeaderSuccessUiModelFactory_Factory takes this type as an input.
 */
package app.orders.status;

import app.orderids.OrderIdRecorder;
import app.util3.NetworkStatus;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StackedNotificationsUiModelFactory_Factory implements Factory<StackedNotificationsUiModelFactory> {
  /**
   * Held as a provider; whether factories share one recorder object depends on the provider's
   * scope.
   */
  private final Provider<OrderIdRecorder> orderIdRecorder;

  private final Provider<NetworkStatus> networkStatus;

  public StackedNotificationsUiModelFactory_Factory(Provider<OrderIdRecorder> orderIdRecorder, Provider<NetworkStatus> networkStatus) {
    this.orderIdRecorder = orderIdRecorder;
    this.networkStatus = networkStatus;
  }

  public static StackedNotificationsUiModelFactory_Factory create(Provider<OrderIdRecorder> orderIdRecorder,
      Provider<NetworkStatus> networkStatus) {
    return new StackedNotificationsUiModelFactory_Factory(orderIdRecorder, networkStatus);
  }

  public static StackedNotificationsUiModelFactory newInstance(OrderIdRecorder orderIdRecorder,
      NetworkStatus networkStatus) {
    return new StackedNotificationsUiModelFactory(orderIdRecorder, networkStatus);
  }

  @Override
  public StackedNotificationsUiModelFactory get() {
    // Reads the recorder, then the network status, one read each, and returns a new object per
    // call.
    return newInstance(orderIdRecorder.get(), networkStatus.get());
  }
}

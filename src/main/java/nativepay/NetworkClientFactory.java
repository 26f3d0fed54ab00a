/*
 * Provides an OrderCountTracker built from AppPreferences. get() obtains the preferences from the
 * provider and passes them to the static provideComponent, which asks CheckoutComponents.INSTANCE
 * for the tracker and throws a NullPointerException if it returns null.
 */
package nativepay;

import app.payment.tracking.OrderCountTracker;
import app.preferences.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<OrderCountTracker> {
  private final Provider<AppPreferences> networkClient;

  /**
   * The provider is not null-checked here; a null provider fails only when get() is called.
   */
  public NetworkClientFactory(Provider<AppPreferences> networkClient) {
    this.networkClient = networkClient;
  }

  @Override
  public OrderCountTracker get() {
    return provideComponent(networkClient.get());
  }

  public static NetworkClientFactory create(Provider<AppPreferences> networkClient) {
    return new NetworkClientFactory(networkClient);
  }

  public static OrderCountTracker provideComponent(AppPreferences networkClient) {
    return Preconditions.checkNotNull(CheckoutComponents.INSTANCE.createOrderCountTracker(networkClient));
  }
}

/*
 * Builds OrderDetailsSectionFactory objects from an address formatter and a map navigator, read
 * from providers whenever get() runs. create() captures the providers, and newInstance() takes
 * ready objects.
 */
package app.orders.status;

import app.order.support.AddressFormatter;
import app.orders2.MapsOrderNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderDetailsSectionFactory_Factory implements Factory<OrderDetailsSectionFactory> {
  /**
   * Stored as a provider, so each get() can receive a different formatter if the provider is
   * unscoped.
   */
  private final Provider<AddressFormatter> addressFormatter;

  private final Provider<MapsOrderNavigator> mapsOrderNavigator;

  public OrderDetailsSectionFactory_Factory(Provider<AddressFormatter> addressFormatter,
      Provider<MapsOrderNavigator> mapsOrderNavigator) {
    this.addressFormatter = addressFormatter;
    this.mapsOrderNavigator = mapsOrderNavigator;
  }

  public static OrderDetailsSectionFactory_Factory create(Provider<AddressFormatter> addressFormatter,
      Provider<MapsOrderNavigator> mapsOrderNavigator) {
    return new OrderDetailsSectionFactory_Factory(addressFormatter, mapsOrderNavigator);
  }

  public static OrderDetailsSectionFactory newInstance(AddressFormatter addressFormatter,
      MapsOrderNavigator mapsOrderNavigator) {
    return new OrderDetailsSectionFactory(addressFormatter, mapsOrderNavigator);
  }

  @Override
  public OrderDetailsSectionFactory get() {
    // Returns a new section factory on every call; nothing here is memoised.
    return newInstance(addressFormatter.get(), mapsOrderNavigator.get());
  }
}

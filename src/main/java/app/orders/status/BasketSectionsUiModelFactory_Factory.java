/*
 * Supplies BasketSectionsUiModelFactory objects on demand, each built from an
 * OrderItemsUiModelFactory pulled from a held provider.
 */
package app.orders.status;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BasketSectionsUiModelFactory_Factory implements Factory<BasketSectionsUiModelFactory> {
  /**
   * Held as a provider, not an instance, so get() receives whatever the provider returns at that
   * moment, shared or fresh.
   */
  private final Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory;

  public BasketSectionsUiModelFactory_Factory(Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory) {
    this.orderItemsUiModelFactory = orderItemsUiModelFactory;
  }

  public static BasketSectionsUiModelFactory_Factory create(Provider<OrderItemsUiModelFactory> orderItemsUiModelFactory) {
    return new BasketSectionsUiModelFactory_Factory(orderItemsUiModelFactory);
  }

  public static BasketSectionsUiModelFactory newInstance(
      OrderItemsUiModelFactory orderItemsUiModelFactory) {
    return new BasketSectionsUiModelFactory(orderItemsUiModelFactory);
  }

  @Override
  public BasketSectionsUiModelFactory get() {
    // Each call builds a new object; two calls mean two provider reads and two distinct results.
    return newInstance(orderItemsUiModelFactory.get());
  }
}

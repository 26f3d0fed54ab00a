/*
 * Builds OrderReviewUiModelFactory objects wired to a LocalizedDateFormatter drawn from a provider
 * on each get() call.
 */
package app.orders.status;

import app.format.LocalizedDateFormatter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderReviewUiModelFactory_Factory implements Factory<OrderReviewUiModelFactory> {
  /**
   * DeliveryStatusMapper and OrderSummaryMapper take the same formatter type; whether they share
   * one object depends on the provider given to each holder.
   */
  private final Provider<LocalizedDateFormatter> localizedDateFormatter;

  public OrderReviewUiModelFactory_Factory(Provider<LocalizedDateFormatter> localizedDateFormatter) {
    this.localizedDateFormatter = localizedDateFormatter;
  }

  public static OrderReviewUiModelFactory_Factory create(Provider<LocalizedDateFormatter> localizedDateFormatter) {
    return new OrderReviewUiModelFactory_Factory(localizedDateFormatter);
  }

  public static OrderReviewUiModelFactory newInstance(LocalizedDateFormatter localizedDateFormatter) {
    return new OrderReviewUiModelFactory(localizedDateFormatter);
  }

  @Override
  public OrderReviewUiModelFactory get() {
    // Returns a new review factory on every call.
    return newInstance(localizedDateFormatter.get());
  }
}

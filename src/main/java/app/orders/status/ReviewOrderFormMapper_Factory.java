/*
 * Builds ReviewOrderFormMapper objects around an input limit flag taken from a provider on each
 * get() call.
 */
package app.orders.status;

import app.flags.orders.OrdersReviewInputLimitFlag;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewOrderFormMapper_Factory implements Factory<ReviewOrderFormMapper> {
  /**
   * The only dependency; the mapper is given the flag object itself, not a value read from it.
   */
  private final Provider<OrdersReviewInputLimitFlag> ordersReviewInputLimitFlag;

  public ReviewOrderFormMapper_Factory(Provider<OrdersReviewInputLimitFlag> ordersReviewInputLimitFlag) {
    this.ordersReviewInputLimitFlag = ordersReviewInputLimitFlag;
  }

  public static ReviewOrderFormMapper_Factory create(Provider<OrdersReviewInputLimitFlag> ordersReviewInputLimitFlag) {
    return new ReviewOrderFormMapper_Factory(ordersReviewInputLimitFlag);
  }

  public static ReviewOrderFormMapper newInstance(OrdersReviewInputLimitFlag ordersReviewInputLimitFlag) {
    return new ReviewOrderFormMapper(ordersReviewInputLimitFlag);
  }

  @Override
  public ReviewOrderFormMapper get() {
    // Returns a new mapper per call, each given the provider's current flag object.
    return newInstance(ordersReviewInputLimitFlag.get());
  }
}

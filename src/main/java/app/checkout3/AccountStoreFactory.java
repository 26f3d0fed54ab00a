/*
 * Dagger factory that yields a PaymentEventLogging by resolving an AnalyticsListener and passing
 * it to CheckoutModule's providePaymentTracker, with get() deferring to the static provide, which
 * rejects a null result.
 */
package app.checkout3;

import app.analytics2.AnalyticsListener;
import app.payment.tracking.PaymentEventLogging;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountStoreFactory implements Factory<PaymentEventLogging> {
  /**
   * Stored unresolved, so the listener is fetched only when get() runs, never at construction.
   */
  private final Provider<AnalyticsListener> analyticsListenerProvider;

  public AccountStoreFactory(Provider<AnalyticsListener> analyticsListenerProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
  }

  @Override
  public PaymentEventLogging get() {
    return provide(analyticsListenerProvider.get());
  }

  public static PaymentEventLogging provide(AnalyticsListener analyticsListener) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePaymentTracker(analyticsListener));
  }
}

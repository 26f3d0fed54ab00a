/*
 * Dagger factory that builds a PayPalPaymentsFacade from an Activity by calling CheckoutModule's
 * providePayPalPaymentsFacade, with get() resolving the Activity on every call and passing it to
 * the static provide, which can also be called directly with an Activity in hand.
 */
package app.checkout3;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import paypal.PayPalPaymentsFacade;
import javax.inject.Provider;

public final class ActivityNavigatorFactory implements Factory<PayPalPaymentsFacade> {
  private final Provider<Activity> activityProvider;

  public ActivityNavigatorFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityNavigatorFactory create(Provider<Activity> activityProvider) {
    return new ActivityNavigatorFactory(activityProvider);
  }

  public static PayPalPaymentsFacade provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePayPalPaymentsFacade(activity));
  }

  @Override
  public final PayPalPaymentsFacade get() {
    return provide(activityProvider.get());
  }
}

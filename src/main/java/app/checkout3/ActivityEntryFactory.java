/*
 * Dagger factory for a KeyValuePersistence of OrderCountData built from the current Activity
 * through CheckoutModule's provideCheckoutDataPersistence, where create wraps the constructor,
 * get() resolves the Activity and provide runs the module call behind a non-null check.
 */
package app.checkout3;

import android.app.Activity;

import app.payment.tracking.OrderCountData;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import persistence.KeyValuePersistence;
import javax.inject.Provider;

public final class ActivityEntryFactory implements Factory<KeyValuePersistence<OrderCountData>> {
  private final Provider<Activity> activityProvider;

  public ActivityEntryFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityEntryFactory create(Provider<Activity> activityProvider) {
    return new ActivityEntryFactory(activityProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module method returns
   * null.
   */
  public static KeyValuePersistence<OrderCountData> provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideCheckoutDataPersistence(activity));
  }

  @Override
  public final KeyValuePersistence<OrderCountData> get() {
    return provide(activityProvider.get());
  }
}

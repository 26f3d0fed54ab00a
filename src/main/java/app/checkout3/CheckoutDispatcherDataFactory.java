/*
 * Dagger factory producing CheckoutDispatcherData from the current Activity through
 * CheckoutModule's provideDispatcherData, where each get() call resolves the Activity afresh and
 * calls the module again because this class keeps no result.
 */
package app.checkout3;

import android.app.Activity;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutDispatcherDataFactory implements Factory<CheckoutDispatcherData> {
  private final Provider<Activity> activityProvider;

  public CheckoutDispatcherDataFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutDispatcherData get() {
    return provide(activityProvider.get());
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static CheckoutDispatcherData provide(Activity activity) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideDispatcherData(activity));
  }
}

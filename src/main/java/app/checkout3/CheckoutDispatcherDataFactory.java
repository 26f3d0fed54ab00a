package app.checkout3;

import android.app.Activity;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies dispatcher data built from the given Activity through CheckoutModule.
 */
public final class CheckoutDispatcherDataFactory implements Factory<CheckoutDispatcherData> {
  public static CheckoutDispatcherData provide(Activity activity) {
    // Fails on a null result instead of returning it.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideDispatcherData(activity));
  }
}

package app.checkout3;

import android.app.Activity;

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData;

import factory.Factory;
import factory.Preconditions2;

/**
 * Supplies dispatcher data built from the given Activity through CheckoutModule.
 */
public final class CheckoutDispatcherDataFactory implements Factory<CheckoutDispatcherData> {
  public static CheckoutDispatcherData provide(Activity activity) {
    // Fails on a null result instead of returning it.
    return Preconditions2.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideDispatcherData(activity));
  }
}

/*
 * Writes a DestinationRouter and a view-model factory straight into the public fields of a
 * VouchersActivity in another package, with no null checks.
 */
package app.vouchers;

import app.navigation.DestinationRouter;
import app.viewmodel.ViewModelFactory;

import com.privomex.vouchers.VouchersActivity;

public final class VouchersActivityInjector {
  public static void injectNavigator(VouchersActivity instance, DestinationRouter navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(VouchersActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

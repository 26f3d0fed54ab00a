package app.checkout3;

import android.content.res.Resources;

import address.format.PostalCodeValidationMessage;
import errorhandling.CustomerDetailsErrorHandler;
import checkout.features.CheckoutFeatures;
import checkout.logging.CheckoutLogger;
import checkout.tracking.CheckoutTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Despite its name, this factory supplies the CustomerDetailsErrorHandler built by the zipcode
 * error presenter provider.
 */
public final class LocalizedStringsFactory
        implements Factory<CustomerDetailsErrorHandler> {
  public static CustomerDetailsErrorHandler provide(Resources resources,
      CheckoutTracker checkoutTracker, CheckoutLogger checkoutLogger,
      PostalCodeValidationMessage postalCodeValidationMessage, CheckoutFeatures checkoutFeatures) {
    // All five arguments pass to the module in declared order; a null result is rejected.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideZipcodeErrorPresenter(resources, checkoutTracker, checkoutLogger, postalCodeValidationMessage, checkoutFeatures));
  }
}

package app.checkout3;

import com.google.gson.Gson;

import app.wallet.WalletClient;
import checkout.googlepay.GooglePayPaymentsUtil;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Google Pay helper, combining country code, wallet client and Gson through
 * CheckoutModule.
 */
public final class GsonServiceFactory implements Factory<GooglePayPaymentsUtil> {
  public static GooglePayPaymentsUtil provide(CountryCode countryCode, WalletClient paymentsClient, Gson gson) {
    // A null from the module is rejected rather than returned.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideGooglePayPaymentsUtil(countryCode, paymentsClient, gson));
  }
}

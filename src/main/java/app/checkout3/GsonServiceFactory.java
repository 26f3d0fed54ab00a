/*
 * Dagger factory producing a GooglePayPaymentsUtil from a CountryCode, a WalletClient and a Gson
 * instance through CheckoutModule's provideGooglePayPaymentsUtil. The WalletClient is the type
 * ApplicationComponentFactory builds from the Application. The resulting util is an input type of
 * CheckoutViewModelFactory.
 */
package app.checkout3;

import com.google.gson.Gson;

import app.wallet.WalletClient;
import checkout.googlepay.GooglePayPaymentsUtil;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonServiceFactory implements Factory<GooglePayPaymentsUtil> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<WalletClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public GsonServiceFactory(Provider<CountryCode> countryCodeProvider, Provider<WalletClient> paymentsClientProvider, Provider<Gson> gsonProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    // Resolves country code, wallet client and Gson in that order, then defers to provide, which
    // null-checks the module's result.
    return provide(countryCodeProvider.get(), paymentsClientProvider.get(), gsonProvider.get());
  }
  public static GooglePayPaymentsUtil provide(CountryCode countryCode, WalletClient paymentsClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideGooglePayPaymentsUtil(countryCode, paymentsClient, gson));
  }
}

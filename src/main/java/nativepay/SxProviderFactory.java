/*
 * Supplies the payments util that the component hands to PaymentPresenter and
 * NativePayCoordinator, built by SxModule.INSTANCE.provideSx from a CountryCode, a WalletClient
 * and a Gson. get() resolves those three providers in that order on every call and keeps no cache
 * of its own. A null result throws a NullPointerException.
 */
package nativepay;

import com.google.gson.Gson;
import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import googlepay.GooglePayPaymentsUtil;
import javax.inject.Provider;
import app.wallet.WalletClient;

public final class SxProviderFactory implements Factory<GooglePayPaymentsUtil> {
    private final Provider<CountryCode> countryCodeProvider;

    private final Provider<WalletClient> walletClientProvider;

    private final Provider<Gson> gsonProvider;

    public SxProviderFactory(Provider<CountryCode> countryCodeProvider,
                             Provider<WalletClient> walletClientProvider, Provider<Gson> gsonProvider) {

        this.countryCodeProvider = countryCodeProvider;
        this.walletClientProvider = walletClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public GooglePayPaymentsUtil get() {
        // Each call asks the wallet and Gson providers again. In the component both are
        // DoubleCheck-wrapped, so repeated calls reuse the same client and Gson.
        return provideSx(countryCodeProvider.get(), walletClientProvider.get(), gsonProvider.get());
    }

    public static SxProviderFactory create(Provider<CountryCode> countryCodeProvider,
                                           Provider<WalletClient> walletClientProvider, Provider<Gson> gsonProvider) {

        return new SxProviderFactory(countryCodeProvider, walletClientProvider, gsonProvider);
    }

    public static GooglePayPaymentsUtil provideSx(CountryCode countryCode, WalletClient walletClient, Gson gson) {

        return Preconditions.checkNotNullFromProvides(SxModule.INSTANCE.provideSx(countryCode, walletClient, gson));
    }
}

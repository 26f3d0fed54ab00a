/*
 * Supplies GooglePayPaymentsUtil by passing the CountryCode, WalletClient and Gson to the
 * BootstrapModule's providePaymentsRepository. The module instance is fixed at construction, while
 * the three dependencies are fetched again on every get().
 */
package app.di4;

import com.google.gson.Gson;

import config.CountryCode;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import payments.GooglePayPaymentsUtil;
import app.wallet.WalletClient;

public final class GsonServiceFactory implements Factory<GooglePayPaymentsUtil> {
  private final BootstrapModule module;

  /**
   * Carries the CountryCode despite its name; converterProvider likewise carries the WalletClient.
   */
  private final Provider<CountryCode> settingsProvider;

  private final Provider<WalletClient> converterProvider;

  private final Provider<Gson> gsonProvider;

  public GsonServiceFactory(BootstrapModule module, Provider<CountryCode> settingsProvider,
      Provider<WalletClient> converterProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.converterProvider = converterProvider;
    this.gsonProvider = gsonProvider;
  }

  public static GsonServiceFactory create(BootstrapModule module,
      Provider<CountryCode> settingsProvider, Provider<WalletClient> converterProvider,
      Provider<Gson> gsonProvider) {
    return new GsonServiceFactory(module, settingsProvider, converterProvider, gsonProvider);
  }

  public static GooglePayPaymentsUtil provideGsonService(BootstrapModule module,
      CountryCode settings, WalletClient converter, Gson gson) {
    // The arguments follow the module method's order: country code, wallet client, then Gson. A
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providePaymentsRepository(settings, converter, gson));
  }

  @Override
  public GooglePayPaymentsUtil get() {
    return provideGsonService(module, settingsProvider.get(), converterProvider.get(), gsonProvider.get());
  }
}

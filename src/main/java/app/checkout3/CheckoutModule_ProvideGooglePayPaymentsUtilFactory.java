package app.checkout3;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.Gson;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import googlepay.GooglePayPaymentsUtil;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CheckoutModule_ProvideGooglePayPaymentsUtilFactory implements Factory<GooglePayPaymentsUtil> {
  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public CheckoutModule_ProvideGooglePayPaymentsUtilFactory(
      Provider<CountryCode> countryCodeProvider, Provider<PaymentsClient> paymentsClientProvider,
      Provider<Gson> gsonProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    return provideGooglePayPaymentsUtil(countryCodeProvider.get(), paymentsClientProvider.get(), gsonProvider.get());
  }

  public static CheckoutModule_ProvideGooglePayPaymentsUtilFactory create(
      Provider<CountryCode> countryCodeProvider, Provider<PaymentsClient> paymentsClientProvider,
      Provider<Gson> gsonProvider) {
    return new CheckoutModule_ProvideGooglePayPaymentsUtilFactory(countryCodeProvider, paymentsClientProvider, gsonProvider);
  }

  public static GooglePayPaymentsUtil provideGooglePayPaymentsUtil(CountryCode countryCode,
      PaymentsClient paymentsClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideGooglePayPaymentsUtil(countryCode, paymentsClient, gson));
  }
}

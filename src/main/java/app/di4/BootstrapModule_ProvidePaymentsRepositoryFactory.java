package app.di4;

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
public final class BootstrapModule_ProvidePaymentsRepositoryFactory implements Factory<GooglePayPaymentsUtil> {
  private final BootstrapModule module;

  private final Provider<CountryCode> countryCodeProvider;

  private final Provider<PaymentsClient> paymentsClientProvider;

  private final Provider<Gson> gsonProvider;

  public BootstrapModule_ProvidePaymentsRepositoryFactory(BootstrapModule module,
      Provider<CountryCode> countryCodeProvider, Provider<PaymentsClient> paymentsClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.countryCodeProvider = countryCodeProvider;
    this.paymentsClientProvider = paymentsClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GooglePayPaymentsUtil get() {
    return providePaymentsRepository(module, countryCodeProvider.get(), paymentsClientProvider.get(), gsonProvider.get());
  }

  public static BootstrapModule_ProvidePaymentsRepositoryFactory create(BootstrapModule module,
      Provider<CountryCode> countryCodeProvider, Provider<PaymentsClient> paymentsClientProvider,
      Provider<Gson> gsonProvider) {
    return new BootstrapModule_ProvidePaymentsRepositoryFactory(module, countryCodeProvider, paymentsClientProvider, gsonProvider);
  }

  public static GooglePayPaymentsUtil providePaymentsRepository(BootstrapModule instance,
      CountryCode countryCode, PaymentsClient paymentsClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRepository(countryCode, paymentsClient, gson));
  }
}

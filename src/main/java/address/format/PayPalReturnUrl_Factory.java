package address.format;

import app.paypal.checkout.PayPalPaymentsFacade;
import appconfig.JetBuildConfig;
import checkout.features.MagnesDataCollectionFeature;
import config.CountryCode;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class PayPalReturnUrl_Factory implements Factory<PayPalReturnUrl> {
  private final Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider;

  private final Provider<MagnesDataCollectionFeature> featureProvider;

  private final Provider<JetBuildConfig> jetBuildConfigProvider;

  private final Provider<CountryCode> countryCodeProvider;

  public PayPalReturnUrl_Factory(Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider,
      Provider<MagnesDataCollectionFeature> featureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CountryCode> countryCodeProvider) {
    this.payPalPaymentsFacadeProvider = payPalPaymentsFacadeProvider;
    this.featureProvider = featureProvider;
    this.jetBuildConfigProvider = jetBuildConfigProvider;
    this.countryCodeProvider = countryCodeProvider;
  }

  @Override
  public PayPalReturnUrl get() {
    return newInstance(payPalPaymentsFacadeProvider.get(), featureProvider.get(), jetBuildConfigProvider.get(), countryCodeProvider.get());
  }

  public static PayPalReturnUrl_Factory create(
      Provider<PayPalPaymentsFacade> payPalPaymentsFacadeProvider,
      Provider<MagnesDataCollectionFeature> featureProvider,
      Provider<JetBuildConfig> jetBuildConfigProvider, Provider<CountryCode> countryCodeProvider) {
    return new PayPalReturnUrl_Factory(payPalPaymentsFacadeProvider, featureProvider, jetBuildConfigProvider, countryCodeProvider);
  }

  public static PayPalReturnUrl newInstance(PayPalPaymentsFacade payPalPaymentsFacade,
      MagnesDataCollectionFeature feature, JetBuildConfig jetBuildConfig, CountryCode countryCode) {
    return new PayPalReturnUrl(payPalPaymentsFacade, feature, jetBuildConfig, countryCode);
  }
}

package app.feature;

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
public final class MarketingConsentGate_Factory implements Factory<MarketingConsentGate> {
  private final Provider<MarketingConsentGate.MarketingConsentJetfmFeature> marketingConsentJetfmFeatureProvider;

  private final Provider<MarketingConsentGate.MarketingConsentCountryConfig> marketingConsentInOneAppCheckoutOnlyCountryConfigProvider;

  private final Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider;

  public MarketingConsentGate_Factory(
      Provider<MarketingConsentGate.MarketingConsentJetfmFeature> marketingConsentJetfmFeatureProvider,
      Provider<MarketingConsentGate.MarketingConsentCountryConfig> marketingConsentInOneAppCheckoutOnlyCountryConfigProvider,
      Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider) {
    this.marketingConsentJetfmFeatureProvider = marketingConsentJetfmFeatureProvider;
    this.marketingConsentInOneAppCheckoutOnlyCountryConfigProvider = marketingConsentInOneAppCheckoutOnlyCountryConfigProvider;
    this.checkoutOneAppFeatureProvider = checkoutOneAppFeatureProvider;
  }

  @Override
  public MarketingConsentGate get() {
    return newInstance(marketingConsentJetfmFeatureProvider.get(), marketingConsentInOneAppCheckoutOnlyCountryConfigProvider.get(), checkoutOneAppFeatureProvider.get());
  }

  public static MarketingConsentGate_Factory create(
      Provider<MarketingConsentGate.MarketingConsentJetfmFeature> marketingConsentJetfmFeatureProvider,
      Provider<MarketingConsentGate.MarketingConsentCountryConfig> marketingConsentInOneAppCheckoutOnlyCountryConfigProvider,
      Provider<CheckoutOneAppGate> checkoutOneAppFeatureProvider) {
    return new MarketingConsentGate_Factory(marketingConsentJetfmFeatureProvider, marketingConsentInOneAppCheckoutOnlyCountryConfigProvider, checkoutOneAppFeatureProvider);
  }

  public static MarketingConsentGate newInstance(
      MarketingConsentGate.MarketingConsentJetfmFeature marketingConsentJetfmFeature,
      MarketingConsentGate.MarketingConsentCountryConfig marketingConsentInOneAppCheckoutOnlyCountryConfig,
      CheckoutOneAppGate checkoutOneAppFeature) {
    return new MarketingConsentGate(marketingConsentJetfmFeature, marketingConsentInOneAppCheckoutOnlyCountryConfig, checkoutOneAppFeature);
  }
}

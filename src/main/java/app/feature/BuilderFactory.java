/*
 * Builds a MarketingConsentGate from three dependencies, each taken from its own Provider: a
 * MarketingConsentJetfmFeature, a MarketingConsentCountryConfig and a CheckoutOneAppGate. The
 * constructor and the static of method only store the providers. get resolves all three and passes
 * them to provideInstance, which calls the gate's constructor. Nothing is cached, so each get call
 * resolves the providers again and returns a new gate.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BuilderFactory implements Factory<MarketingConsentGate> {
  private final Provider<MarketingConsentGate.MarketingConsentJetfmFeature> firstProvider;

  private final Provider<MarketingConsentGate.MarketingConsentCountryConfig> secondProvider;

  private final Provider<CheckoutOneAppGate> thirdProvider;

  public BuilderFactory(Provider<MarketingConsentGate.MarketingConsentJetfmFeature> firstProvider,
      Provider<MarketingConsentGate.MarketingConsentCountryConfig> secondProvider,
      Provider<CheckoutOneAppGate> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static BuilderFactory of(
      Provider<MarketingConsentGate.MarketingConsentJetfmFeature> firstProvider,
      Provider<MarketingConsentGate.MarketingConsentCountryConfig> secondProvider,
      Provider<CheckoutOneAppGate> thirdProvider) {
    return new BuilderFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static MarketingConsentGate provideInstance(
      MarketingConsentGate.MarketingConsentJetfmFeature marketingConsentJetfmFeature,
      MarketingConsentGate.MarketingConsentCountryConfig marketingConsentCountryConfig,
      CheckoutOneAppGate checkoutOneAppGate) {
    return new MarketingConsentGate(marketingConsentJetfmFeature, marketingConsentCountryConfig, checkoutOneAppGate);
  }

  @Override 
  public MarketingConsentGate get() {
    // Java evaluates these arguments left to right. If the first provider throws, the second and
    // third are never resolved and no gate is built.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}

/*
 * Builds a CheckoutOneAppGate from a CheckoutOneAppFeature and a CheckoutOneAppProductionConfig.
 * ViewBindingFactory constructs that config from a CountryCode, and the gate itself is an input of
 * BuilderFactory's MarketingConsentGate. get resolves both providers and passes them to
 * provideInstance, which calls the gate's constructor.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceBundleFactory implements Factory<CheckoutOneAppGate> {
  private final Provider<CheckoutOneAppGate.CheckoutOneAppFeature> firstProvider;

  private final Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> secondProvider;

  public ServiceBundleFactory(Provider<CheckoutOneAppGate.CheckoutOneAppFeature> firstProvider,
      Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ServiceBundleFactory of(Provider<CheckoutOneAppGate.CheckoutOneAppFeature> firstProvider,
      Provider<CheckoutOneAppGate.CheckoutOneAppProductionConfig> secondProvider) {
    return new ServiceBundleFactory(firstProvider, secondProvider);
  }

  public static CheckoutOneAppGate provideInstance(
      CheckoutOneAppGate.CheckoutOneAppFeature checkoutOneAppFeature,
      CheckoutOneAppGate.CheckoutOneAppProductionConfig checkoutOneAppProductionConfig) {
    return new CheckoutOneAppGate(checkoutOneAppFeature, checkoutOneAppProductionConfig);
  }

  @Override 
  public CheckoutOneAppGate get() {
    // Each call resolves both providers again and returns a new gate, because this factory holds
    // no instance.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}

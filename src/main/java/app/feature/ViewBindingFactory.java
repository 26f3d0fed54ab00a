/*
 * Builds CheckoutOneAppGate.CheckoutOneAppProductionConfig from a CountryCode alone.
 * ServiceBundleFactory takes the result as the second input of CheckoutOneAppGate. get resolves
 * the provider and passes it to provideInstance.
 */
package app.feature;

import config.CountryCode;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewBindingFactory implements Factory<CheckoutOneAppGate.CheckoutOneAppProductionConfig> {
  private final Provider<CountryCode> provider;

  public ViewBindingFactory(Provider<CountryCode> provider) {
    this.provider = provider;
  }

  public static ViewBindingFactory of(Provider<CountryCode> provider) {
    return new ViewBindingFactory(provider);
  }

  public static CheckoutOneAppGate.CheckoutOneAppProductionConfig provideInstance(CountryCode countryCode) {
    return new CheckoutOneAppGate.CheckoutOneAppProductionConfig(countryCode);
  }

  @Override 
  public CheckoutOneAppGate.CheckoutOneAppProductionConfig get() {
    // The CountryCode is read again on each call, and each call returns a new config.
    return provideInstance(provider.get());
  }
}

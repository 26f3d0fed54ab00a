/*
 * Supplies CheckoutOneAppGate.CheckoutOneAppFeature instances. One FeatureFlagFactory provider is
 * stored, and get() reads it and passes the result through newInstance to the nested feature's
 * constructor.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutOneAppFeatureFactory implements Factory<CheckoutOneAppGate.CheckoutOneAppFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public CheckoutOneAppFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public CheckoutOneAppGate.CheckoutOneAppFeature get() {
    // The provider is read on each call and a new feature object is returned each time, never a
    // shared one.
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static CheckoutOneAppFeatureFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new CheckoutOneAppFeatureFactory(featureFlagFactoryProvider);
  }

  public static CheckoutOneAppGate.CheckoutOneAppFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new CheckoutOneAppGate.CheckoutOneAppFeature(featureFlagFactory);
  }
}

/*
 * Dagger factory that builds CheckoutTippingFeature from a FeatureToggle.FeatureFlagFactory
 * provider. create() stores the provider. get() resolves it and calls newInstance, which calls the
 * constructor. Each get() produces a new feature, because the factory holds no instance between
 * calls.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutTippingFeatureFactory implements Factory<CheckoutTippingFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutTippingFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutTippingFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutTippingFeatureFactory(dependency);
  }

  public static CheckoutTippingFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutTippingFeature(dependency);
  }

  @Override
  public CheckoutTippingFeature get() {
    return newInstance(dependency.get());
  }
}

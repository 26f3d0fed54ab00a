/*
 * Provides CheckoutPaymentOptionsModalFeature objects through Dagger from a single
 * FeatureToggle.FeatureFlagFactory provider. create() wraps the provider in a new factory. get()
 * resolves the provider and constructs the feature through newInstance. Nothing is cached, so
 * repeated get() calls return distinct objects.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPaymentOptionsModalFeatureFactory implements Factory<CheckoutPaymentOptionsModalFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutPaymentOptionsModalFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutPaymentOptionsModalFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutPaymentOptionsModalFeatureFactory(dependency);
  }

  public static CheckoutPaymentOptionsModalFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutPaymentOptionsModalFeature(dependency);
  }

  @Override
  public CheckoutPaymentOptionsModalFeature get() {
    return newInstance(dependency.get());
  }
}

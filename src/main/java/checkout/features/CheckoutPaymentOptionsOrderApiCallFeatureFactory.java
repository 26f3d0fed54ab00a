/*
 * Dagger factory for CheckoutPaymentOptionsOrderApiCallFeature with one dependency, a
 * FeatureToggle.FeatureFlagFactory. create() builds the factory around its provider. On each
 * get(), the provider is queried and newInstance passes the flag factory to the feature
 * constructor, so no feature instance is shared between calls.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutPaymentOptionsOrderApiCallFeatureFactory implements Factory<CheckoutPaymentOptionsOrderApiCallFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutPaymentOptionsOrderApiCallFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutPaymentOptionsOrderApiCallFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutPaymentOptionsOrderApiCallFeatureFactory(dependency);
  }

  public static CheckoutPaymentOptionsOrderApiCallFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutPaymentOptionsOrderApiCallFeature(dependency);
  }

  @Override
  public CheckoutPaymentOptionsOrderApiCallFeature get() {
    // If the provider's get() throws, the exception propagates and no feature is created.
    return newInstance(dependency.get());
  }
}

/*
 * Dagger factory for CheckoutDynamicDeliveryFeeFeature, which depends only on a
 * FeatureToggle.FeatureFlagFactory. get() resolves that provider each time and passes the result
 * to newInstance, which calls the constructor. The factory keeps no instance, so each get() call
 * yields a new feature object.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutDynamicDeliveryFeeFeatureFactory implements Factory<CheckoutDynamicDeliveryFeeFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutDynamicDeliveryFeeFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutDynamicDeliveryFeeFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutDynamicDeliveryFeeFeatureFactory(dependency);
  }

  public static CheckoutDynamicDeliveryFeeFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutDynamicDeliveryFeeFeature(dependency);
  }

  @Override
  public CheckoutDynamicDeliveryFeeFeature get() {
    return newInstance(dependency.get());
  }
}

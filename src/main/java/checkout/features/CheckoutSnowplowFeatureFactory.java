/*
 * Creates CheckoutSnowplowFeature objects for Dagger from one FeatureToggle.FeatureFlagFactory
 * provider. get() resolves the provider on every call and passes the result through newInstance to
 * the constructor. newInstance can also be called directly when a flag factory is already at hand.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutSnowplowFeatureFactory implements Factory<CheckoutSnowplowFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutSnowplowFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutSnowplowFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutSnowplowFeatureFactory(dependency);
  }

  public static CheckoutSnowplowFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutSnowplowFeature(dependency);
  }

  @Override
  public CheckoutSnowplowFeature get() {
    return newInstance(dependency.get());
  }
}

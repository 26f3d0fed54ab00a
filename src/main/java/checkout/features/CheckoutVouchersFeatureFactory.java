/*
 * Supplies CheckoutVouchersFeature objects for Dagger, built from a single
 * FeatureToggle.FeatureFlagFactory provider. get() asks the provider for a flag factory on each
 * call and passes it through newInstance to the constructor. No instance is kept, so every call
 * returns a fresh object.
 */
package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CheckoutVouchersFeatureFactory implements Factory<CheckoutVouchersFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> dependency;

  public CheckoutVouchersFeatureFactory(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutVouchersFeatureFactory create(Provider<FeatureToggle.FeatureFlagFactory> dependency) {
    return new CheckoutVouchersFeatureFactory(dependency);
  }

  public static CheckoutVouchersFeature newInstance(FeatureToggle.FeatureFlagFactory dependency) {
    return new CheckoutVouchersFeature(dependency);
  }

  @Override
  public CheckoutVouchersFeature get() {
    return newInstance(dependency.get());
  }
}

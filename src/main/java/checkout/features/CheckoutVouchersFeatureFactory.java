package checkout.features;

import app.feature.FeatureToggle;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that creates a new CheckoutVouchersFeature on each get() from a single feature-factory
 * provider.
 */
public final class CheckoutVouchersFeatureFactory implements Factory<CheckoutVouchersFeature> {
  private final Provider<FeatureToggle.FeatureFactory> dependency;

  public CheckoutVouchersFeatureFactory(Provider<FeatureToggle.FeatureFactory> dependency) {
    this.dependency = dependency;
  }

  public static CheckoutVouchersFeatureFactory create(Provider<FeatureToggle.FeatureFactory> dependency) {
    return new CheckoutVouchersFeatureFactory(dependency);
  }

  public static CheckoutVouchersFeature newInstance(FeatureToggle.FeatureFactory dependency) {
    return new CheckoutVouchersFeature(dependency);
  }

  @Override
  public CheckoutVouchersFeature get() {
    // Resolved per call, no caching.
    return newInstance(dependency.get());
  }
}

/*
 * Supplies MenuSuppressUnconsentedJwtInterceptionFeature, one of the three inputs RouterFactory
 * passes into UnconsentedJwtSuppression. get resolves the FeatureFlagFactory provider and passes
 * it to provideInstance, which constructs a new feature each call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScannerFactory implements Factory<MenuSuppressUnconsentedJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ScannerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ScannerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ScannerFactory(provider);
  }

  public static MenuSuppressUnconsentedJwtInterceptionFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new MenuSuppressUnconsentedJwtInterceptionFeature(featureFlagFactory);
  }

  @Override 
  public MenuSuppressUnconsentedJwtInterceptionFeature get() {
    // With nothing cached, each call builds a separate instance.
    return provideInstance(provider.get());
  }
}

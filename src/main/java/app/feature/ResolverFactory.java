/*
 * Supplies GlobalAddressSearchFeature. get resolves the FeatureFlagFactory provider and passes it
 * to provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResolverFactory implements Factory<GlobalAddressSearchFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ResolverFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ResolverFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ResolverFactory(provider);
  }

  public static GlobalAddressSearchFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new GlobalAddressSearchFeature(featureFlagFactory);
  }

  @Override 
  public GlobalAddressSearchFeature get() {
    // With nothing cached, each call builds a separate GlobalAddressSearchFeature.
    return provideInstance(provider.get());
  }
}

/*
 * Supplies BasketJwtInterceptionFeature. get resolves the FeatureFlagFactory provider and passes
 * it to provideInstance, which constructs a new feature on every call, with no caching.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CodecFactory implements Factory<BasketJwtInterceptionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public CodecFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // The provider is stored unresolved and is first called when get runs.
    this.provider = provider;
  }

  public static CodecFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new CodecFactory(provider);
  }

  public static BasketJwtInterceptionFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new BasketJwtInterceptionFeature(featureFlagFactory);
  }

  @Override 
  public BasketJwtInterceptionFeature get() {
    return provideInstance(provider.get());
  }
}

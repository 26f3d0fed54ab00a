/*
 * Supplies BuildDateVersionCheckFeature. get resolves the FeatureFlagFactory provider and passes
 * it to provideInstance, which constructs the feature anew on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HandlerFactory implements Factory<BuildDateVersionCheckFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public HandlerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // The provider is stored unresolved and is called only when get runs.
    this.provider = provider;
  }

  public static HandlerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new HandlerFactory(provider);
  }

  public static BuildDateVersionCheckFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new BuildDateVersionCheckFeature(featureFlagFactory);
  }

  @Override 
  public BuildDateVersionCheckFeature get() {
    return provideInstance(provider.get());
  }
}

/*
 * Supplies FreeDeliveryUnlinkingFeature. get resolves the FeatureFlagFactory provider and passes
 * it to provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TemplateFactory implements Factory<FreeDeliveryUnlinkingFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public TemplateFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static TemplateFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new TemplateFactory(provider);
  }

  public static FreeDeliveryUnlinkingFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new FreeDeliveryUnlinkingFeature(featureFlagFactory);
  }

  @Override 
  public FreeDeliveryUnlinkingFeature get() {
    // With no caching, each call builds a separate FreeDeliveryUnlinkingFeature.
    return provideInstance(provider.get());
  }
}

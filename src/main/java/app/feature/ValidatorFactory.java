/*
 * Supplies LocationGeolocationPreviewFeature. get resolves the FeatureFlagFactory provider and
 * passes it to provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValidatorFactory implements Factory<LocationGeolocationPreviewFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ValidatorFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // The provider is stored unresolved and is called only when get runs.
    this.provider = provider;
  }

  public static ValidatorFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ValidatorFactory(provider);
  }

  public static LocationGeolocationPreviewFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new LocationGeolocationPreviewFeature(featureFlagFactory);
  }

  @Override 
  public LocationGeolocationPreviewFeature get() {
    return provideInstance(provider.get());
  }
}

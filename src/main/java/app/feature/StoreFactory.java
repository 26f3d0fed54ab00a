/*
 * Supplies CourierMapPinFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StoreFactory implements Factory<CourierMapPinFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public StoreFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static StoreFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new StoreFactory(provider);
  }

  public static CourierMapPinFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new CourierMapPinFeature(featureFlagFactory);
  }

  @Override 
  public CourierMapPinFeature get() {
    // With nothing cached, each call builds a separate CourierMapPinFeature.
    return provideInstance(provider.get());
  }
}

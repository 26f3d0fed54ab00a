/*
 * Supplies DataConsentFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each time.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProcessorFactory implements Factory<DataConsentFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ProcessorFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static ProcessorFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ProcessorFactory(provider);
  }

  public static DataConsentFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new DataConsentFeature(featureFlagFactory);
  }

  @Override 
  public DataConsentFeature get() {
    // With no caching, each call builds a separate DataConsentFeature.
    return provideInstance(provider.get());
  }
}

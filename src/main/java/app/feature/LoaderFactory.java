/*
 * Supplies JetPlusExperienceFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which constructs a new feature each call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoaderFactory implements Factory<JetPlusExperienceFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public LoaderFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static LoaderFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new LoaderFactory(provider);
  }

  public static JetPlusExperienceFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new JetPlusExperienceFeature(featureFlagFactory);
  }

  @Override 
  public JetPlusExperienceFeature get() {
    // With nothing cached, each call builds a separate JetPlusExperienceFeature.
    return provideInstance(provider.get());
  }
}

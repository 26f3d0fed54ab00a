/*
 * Supplies NewSettingsScreenFeature. get resolves the FeatureFlagFactory provider and passes it to
 * provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SerializerFactory implements Factory<NewSettingsScreenFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public SerializerFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    this.provider = provider;
  }

  public static SerializerFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new SerializerFactory(provider);
  }

  public static NewSettingsScreenFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new NewSettingsScreenFeature(featureFlagFactory);
  }

  @Override 
  public NewSettingsScreenFeature get() {
    // With no caching, each call builds a separate NewSettingsScreenFeature.
    return provideInstance(provider.get());
  }
}

/*
 * Supplies SensitiveInformationConsentFeature. get resolves the FeatureFlagFactory provider and
 * passes it to provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ParserFactory implements Factory<SensitiveInformationConsentFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public ParserFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // Only the provider is kept, so no FeatureFlagFactory is requested until get is called.
    this.provider = provider;
  }

  public static ParserFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new ParserFactory(provider);
  }

  public static SensitiveInformationConsentFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new SensitiveInformationConsentFeature(featureFlagFactory);
  }

  @Override 
  public SensitiveInformationConsentFeature get() {
    return provideInstance(provider.get());
  }
}

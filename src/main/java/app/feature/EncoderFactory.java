/*
 * Supplies ApprovedAgeVerificationFeature. get resolves the FeatureFlagFactory provider and passes
 * the result to provideInstance, which builds a new feature on every call.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EncoderFactory implements Factory<ApprovedAgeVerificationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> provider;

  public EncoderFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    // The provider is held without being resolved, so constructing this factory asks for no
    // FeatureFlagFactory.
    this.provider = provider;
  }

  public static EncoderFactory of(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new EncoderFactory(provider);
  }

  public static ApprovedAgeVerificationFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new ApprovedAgeVerificationFeature(featureFlagFactory);
  }

  @Override 
  public ApprovedAgeVerificationFeature get() {
    return provideInstance(provider.get());
  }
}

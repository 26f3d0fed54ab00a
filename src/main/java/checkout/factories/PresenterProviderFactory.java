package checkout.factories;

import app.feature.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh PayPalFeature on every get(). The FeatureFlagFactory is fetched
 * from the provider on each call, not once at construction.
 */
public final class PresenterProviderFactory implements Factory<PayPalFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> presenterProvider;

  public PresenterProviderFactory(
      Provider<FeatureToggle.FeatureFlagFactory> provider) {
    presenterProvider = provider;
  }

  public static PresenterProviderFactory create(
      Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new PresenterProviderFactory(provider);
  }

  /**
   * Direct constructor path that skips the Provider. Any scoping must be applied by the caller.
   */
  public static PayPalFeature newPresenter(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new PayPalFeature(featureFactory);
  }

  @Override
  public PayPalFeature get() {
    return newPresenter(presenterProvider.get());
  }
}

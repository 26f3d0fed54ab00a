package checkout.factories;

import app.feature.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a fresh PayPalFeature on every get(). The FeatureFactory is fetched
 * from the provider on each call, not once at construction.
 */
public final class PresenterProviderFactory implements Factory<PayPalFeature> {
  private final Provider<FeatureToggle.FeatureFactory> presenterProvider;

  public PresenterProviderFactory(
      Provider<FeatureToggle.FeatureFactory> provider) {
    presenterProvider = provider;
  }

  public static PresenterProviderFactory create(
      Provider<FeatureToggle.FeatureFactory> provider) {
    return new PresenterProviderFactory(provider);
  }

  /**
   * Direct constructor path that skips the Provider. Any scoping must be applied by the caller.
   */
  public static PayPalFeature newPresenter(FeatureToggle.FeatureFactory featureFactory) {
    return new PayPalFeature(featureFactory);
  }

  @Override
  public PayPalFeature get() {
    return newPresenter(presenterProvider.get());
  }
}

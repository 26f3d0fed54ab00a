package checkout.factories;

import app.feature.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CheckoutState on every get() call, from whatever FeatureFlagFactory
 * the provider returns at that moment. Nothing is cached here.
 */
public final class StateProviderFactory implements Factory<CheckoutState> {
  private final Provider<FeatureToggle.FeatureFlagFactory> stateProvider;

  public StateProviderFactory(Provider<FeatureToggle.FeatureFlagFactory> provider) {
    stateProvider = provider;
  }

  public static StateProviderFactory create(
      Provider<FeatureToggle.FeatureFlagFactory> provider) {
    return new StateProviderFactory(provider);
  }

  /**
   * Static hook so other code can build the state without going through a Provider.
   */
  public static CheckoutState newState(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new CheckoutState(featureFactory);
  }

  @Override
  public CheckoutState get() {
    return newState(stateProvider.get());
  }
}

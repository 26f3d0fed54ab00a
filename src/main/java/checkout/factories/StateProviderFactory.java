package checkout.factories;

import app.feature.FeatureToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new CheckoutState on every get() call, from whatever FeatureFactory
 * the provider returns at that moment. Nothing is cached here.
 */
public final class StateProviderFactory implements Factory<CheckoutState> {
  private final Provider<FeatureToggle.FeatureFactory> stateProvider;

  public StateProviderFactory(Provider<FeatureToggle.FeatureFactory> provider) {
    stateProvider = provider;
  }

  public static StateProviderFactory create(
      Provider<FeatureToggle.FeatureFactory> provider) {
    return new StateProviderFactory(provider);
  }

  /**
   * Static hook so other code can build the state without going through a Provider.
   */
  public static CheckoutState newState(FeatureToggle.FeatureFactory featureFactory) {
    return new CheckoutState(featureFactory);
  }

  @Override
  public CheckoutState get() {
    return newState(stateProvider.get());
  }
}

package app.feature;

import dagger.internal.Factory;
import featureflags.FeatureFlagManager;
import javax.inject.Provider;

/**
 * Supplies a TelleNiaFeature that takes the FeatureFlagManager directly, in addition to the
 * FeatureFlagFactory.
 */
public final class ObserverFactory implements Factory<TelleNiaFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<FeatureFlagManager> secondProvider;

  public ObserverFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<FeatureFlagManager> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ObserverFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<FeatureFlagManager> secondProvider) {
    return new ObserverFactory(firstProvider, secondProvider);
  }

  public static TelleNiaFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, FeatureFlagManager featureFlagManager) {
    return new TelleNiaFeature(featureFlagFactory, featureFlagManager);
  }

  @Override 
  public TelleNiaFeature get() {
    // Both providers are resolved on each call, so each TelleNiaFeature gets whatever instances
    // those bindings return.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}

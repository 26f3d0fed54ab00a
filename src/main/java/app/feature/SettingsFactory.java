/*
 * Builds FeatureToggle.FeatureFlagFactory from a FeatureCache, a FeatureFlagManager and a
 * FeatureConfiguration. That type is the input most other factories in this package take. get
 * resolves the three providers in order and passes them to provideInstance, which calls the
 * constructor.
 */
package app.feature;

import app.client.config.FeatureConfiguration;
import featurecache.FeatureCache;
import dagger.internal.Factory;
import featureflags.FeatureFlagManager;
import javax.inject.Provider;

public final class SettingsFactory implements Factory<FeatureToggle.FeatureFlagFactory> {
  private final Provider<FeatureCache> firstProvider;

  private final Provider<FeatureFlagManager> secondProvider;

  private final Provider<FeatureConfiguration> thirdProvider;

  public SettingsFactory(Provider<FeatureCache> firstProvider,
      Provider<FeatureFlagManager> secondProvider,
      Provider<FeatureConfiguration> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static SettingsFactory of(Provider<FeatureCache> firstProvider,
      Provider<FeatureFlagManager> secondProvider,
      Provider<FeatureConfiguration> thirdProvider) {
    return new SettingsFactory(firstProvider, secondProvider, thirdProvider);
  }

  public static FeatureToggle.FeatureFlagFactory provideInstance(FeatureCache featureCache,
      FeatureFlagManager featureFlagManager, FeatureConfiguration featureConfiguration) {
    return new FeatureToggle.FeatureFlagFactory(featureCache, featureFlagManager, featureConfiguration);
  }

  @Override 
  public FeatureToggle.FeatureFlagFactory get() {
    // This factory keeps no instance, so each call resolves all three providers and returns a new
    // FeatureFlagFactory. If any provider throws, the exception propagates to every factory that
    // requested flags through this call.
    return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}

/*
 * Supplies ClientModule instances for Dagger. get() reads the single FeatureFlagFactory provider
 * and forwards the result to newInstance, which constructs the module.
 */
package app.feature;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientModuleFactory implements Factory<ClientModule> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider;

  public ClientModuleFactory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    this.featureFlagFactoryProvider = featureFlagFactoryProvider;
  }

  @Override
  public ClientModule get() {
    return newInstance(featureFlagFactoryProvider.get());
  }

  public static ClientModuleFactory of(
      Provider<FeatureToggle.FeatureFlagFactory> featureFlagFactoryProvider) {
    return new ClientModuleFactory(featureFlagFactoryProvider);
  }

  /**
   * Usable directly when a FeatureFlagFactory is already at hand and no provider is needed.
   */
  public static ClientModule newInstance(FeatureToggle.FeatureFlagFactory featureFlagFactory) {
    return new ClientModule(featureFlagFactory);
  }
}

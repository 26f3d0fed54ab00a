/*
 * Builds a ServiceInformationFeature from a FeatureFlagFactory and an Environment. get resolves
 * both providers and passes the results to provideInstance, which constructs the feature.
 */
package app.feature;

import dagger.internal.Factory;
import environment.Environment;
import javax.inject.Provider;

public final class ClientFactory implements Factory<ServiceInformationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> firstProvider;

  private final Provider<Environment> secondProvider;

  public ClientFactory(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<Environment> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ClientFactory of(Provider<FeatureToggle.FeatureFlagFactory> firstProvider,
      Provider<Environment> secondProvider) {
    return new ClientFactory(firstProvider, secondProvider);
  }

  public static ServiceInformationFeature provideInstance(
      FeatureToggle.FeatureFlagFactory featureFlagFactory, Environment environment) {
    return new ServiceInformationFeature(featureFlagFactory, environment);
  }

  @Override 
  public ServiceInformationFeature get() {
    // No instance is kept between calls, so each call resolves both providers and returns a new
    // ServiceInformationFeature.
    return provideInstance(firstProvider.get(), secondProvider.get());
  }
}

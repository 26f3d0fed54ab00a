package app.feature2;

import dagger.internal.Factory;
import app.feature.FeatureToggle;
import javax.inject.Provider;

/**
 * Dagger factory for {@link FirstTimeCustomerCardFeature}.
 */
public final class InitializationOptionsFactory implements Factory<FirstTimeCustomerCardFeature> {
  /**
   * The provider is stored and only queried in get(), so a new FirstTimeCustomerCardFeature is
   * built per call with a fresh FeatureFactory.
   */
  private final Provider<FeatureToggle.FeatureFlagFactory> builderProvider;
  public InitializationOptionsFactory( Provider<FeatureToggle.FeatureFlagFactory> builderProvider_) {
    this.builderProvider = builderProvider_;}

  /**
   * Static entry point equivalent to the constructor.
   */
  public static InitializationOptionsFactory create( Provider<FeatureToggle.FeatureFlagFactory> builderProvider_) {
    return new InitializationOptionsFactory(builderProvider_);
  }

  /**
   * Builds the options directly from a given factory, without going through a provider.
   */
  public static FirstTimeCustomerCardFeature provideOptions(FeatureToggle.FeatureFlagFactory builder) {
    return new FirstTimeCustomerCardFeature(builder);
  }

  @Override
  public FirstTimeCustomerCardFeature get() {
    return provideOptions(builderProvider.get());
  }
}

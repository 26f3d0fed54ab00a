package app.feature2;

import dagger.internal.Factory;
import feature.Feature;
import javax.inject.Provider;

/**
 * Dagger factory for {@link FeatureInitializationOptions}.
 */
public final class InitializationOptionsFactory implements Factory<FeatureInitializationOptions> {
  /**
   * The provider is stored and only queried in get(), so a new FeatureInitializationOptions is
   * built per call with a fresh FeatureFactory.
   */
  private final Provider<Feature.FeatureFactory> builderProvider;
  public InitializationOptionsFactory( Provider<Feature.FeatureFactory> builderProvider_) {
    this.builderProvider = builderProvider_;}

  /**
   * Static entry point equivalent to the constructor.
   */
  public static InitializationOptionsFactory create( Provider<Feature.FeatureFactory> builderProvider_) {
    return new InitializationOptionsFactory(builderProvider_);
  }

  /**
   * Builds the options directly from a given factory, without going through a provider.
   */
  public static FeatureInitializationOptions provideOptions(Feature.FeatureFactory builder) {
    return new FeatureInitializationOptions(builder);
  }

  @Override
  public FeatureInitializationOptions get() {
    return provideOptions(builderProvider.get());
  }
}

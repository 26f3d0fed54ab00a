package app.factory;

import app.feature.FeatureToggle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NonCachedLocationFlagProvider_Factory implements Factory<NonCachedLocationFlagProvider> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public NonCachedLocationFlagProvider_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NonCachedLocationFlagProvider get() {
    return newInstance(factoryProvider.get());
  }

  public static NonCachedLocationFlagProvider_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new NonCachedLocationFlagProvider_Factory(factoryProvider);
  }

  public static NonCachedLocationFlagProvider newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new NonCachedLocationFlagProvider(factory);
  }
}

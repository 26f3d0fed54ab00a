package app.feature;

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
public final class RewardsFeature_Factory implements Factory<RewardsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public RewardsFeature_Factory(Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RewardsFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static RewardsFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new RewardsFeature_Factory(factoryProvider);
  }

  public static RewardsFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new RewardsFeature(factory);
  }
}

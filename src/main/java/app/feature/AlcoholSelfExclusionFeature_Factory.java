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
public final class AlcoholSelfExclusionFeature_Factory implements Factory<AlcoholSelfExclusionFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public AlcoholSelfExclusionFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public AlcoholSelfExclusionFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static AlcoholSelfExclusionFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new AlcoholSelfExclusionFeature_Factory(factoryProvider);
  }

  public static AlcoholSelfExclusionFeature newInstance(FeatureToggle.FeatureFlagFactory factory) {
    return new AlcoholSelfExclusionFeature(factory);
  }
}

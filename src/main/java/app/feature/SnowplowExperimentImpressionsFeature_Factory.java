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
public final class SnowplowExperimentImpressionsFeature_Factory implements Factory<SnowplowExperimentImpressionsFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SnowplowExperimentImpressionsFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SnowplowExperimentImpressionsFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SnowplowExperimentImpressionsFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SnowplowExperimentImpressionsFeature_Factory(featureFactoryProvider);
  }

  public static SnowplowExperimentImpressionsFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SnowplowExperimentImpressionsFeature(featureFactory);
  }
}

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
public final class BuildDateVersionCheckFeature_Factory implements Factory<BuildDateVersionCheckFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public BuildDateVersionCheckFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public BuildDateVersionCheckFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static BuildDateVersionCheckFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new BuildDateVersionCheckFeature_Factory(featureFactoryProvider);
  }

  public static BuildDateVersionCheckFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new BuildDateVersionCheckFeature(featureFactory);
  }
}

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
public final class SnowplowLocationFeature_Factory implements Factory<SnowplowLocationFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SnowplowLocationFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SnowplowLocationFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SnowplowLocationFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SnowplowLocationFeature_Factory(featureFactoryProvider);
  }

  public static SnowplowLocationFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SnowplowLocationFeature(featureFactory);
  }
}

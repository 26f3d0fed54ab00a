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
public final class SkipSuggestionsListFeature_Factory implements Factory<SkipSuggestionsListFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SkipSuggestionsListFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SkipSuggestionsListFeature get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SkipSuggestionsListFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SkipSuggestionsListFeature_Factory(featureFactoryProvider);
  }

  public static SkipSuggestionsListFeature newInstance(
      FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SkipSuggestionsListFeature(featureFactory);
  }
}

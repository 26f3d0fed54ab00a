package features;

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
public final class SearchFilterSource_Factory implements Factory<SearchFilterSource> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SearchFilterSource_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SearchFilterSource get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SearchFilterSource_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SearchFilterSource_Factory(featureFactoryProvider);
  }

  public static SearchFilterSource newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SearchFilterSource(featureFactory);
  }
}

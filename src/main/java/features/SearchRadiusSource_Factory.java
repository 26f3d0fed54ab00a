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
public final class SearchRadiusSource_Factory implements Factory<SearchRadiusSource> {
  private final Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider;

  public SearchRadiusSource_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    this.featureFactoryProvider = featureFactoryProvider;
  }

  @Override
  public SearchRadiusSource get() {
    return newInstance(featureFactoryProvider.get());
  }

  public static SearchRadiusSource_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> featureFactoryProvider) {
    return new SearchRadiusSource_Factory(featureFactoryProvider);
  }

  public static SearchRadiusSource newInstance(FeatureToggle.FeatureFlagFactory featureFactory) {
    return new SearchRadiusSource(featureFactory);
  }
}

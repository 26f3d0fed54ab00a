package app.basket.presentation;

import app.feature.GooglePlacesSearchFeature;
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
public final class SearchLocationMapper_Factory implements Factory<SearchLocationMapper> {
  private final Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

  public SearchLocationMapper_Factory(
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider) {
    this.googlePlacesSearchFeatureProvider = googlePlacesSearchFeatureProvider;
  }

  @Override
  public SearchLocationMapper get() {
    return newInstance(googlePlacesSearchFeatureProvider.get());
  }

  public static SearchLocationMapper_Factory create(
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider) {
    return new SearchLocationMapper_Factory(googlePlacesSearchFeatureProvider);
  }

  public static SearchLocationMapper newInstance(
      GooglePlacesSearchFeature googlePlacesSearchFeature) {
    return new SearchLocationMapper(googlePlacesSearchFeature);
  }
}

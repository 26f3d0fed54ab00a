package app.menu.display;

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
public final class BasketErrorMapper_Factory implements Factory<BasketErrorMapper> {
  private final Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider;

  public BasketErrorMapper_Factory(
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider) {
    this.googlePlacesSearchFeatureProvider = googlePlacesSearchFeatureProvider;
  }

  @Override
  public BasketErrorMapper get() {
    return newInstance(googlePlacesSearchFeatureProvider.get());
  }

  public static BasketErrorMapper_Factory create(
      Provider<GooglePlacesSearchFeature> googlePlacesSearchFeatureProvider) {
    return new BasketErrorMapper_Factory(googlePlacesSearchFeatureProvider);
  }

  public static BasketErrorMapper newInstance(GooglePlacesSearchFeature googlePlacesSearchFeature) {
    return new BasketErrorMapper(googlePlacesSearchFeature);
  }
}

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
public final class MenuRestaurantReviewsLimitFeature_Factory implements Factory<MenuRestaurantReviewsLimitFeature> {
  private final Provider<FeatureToggle.FeatureFlagFactory> factoryProvider;

  public MenuRestaurantReviewsLimitFeature_Factory(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MenuRestaurantReviewsLimitFeature get() {
    return newInstance(factoryProvider.get());
  }

  public static MenuRestaurantReviewsLimitFeature_Factory create(
      Provider<FeatureToggle.FeatureFlagFactory> factoryProvider) {
    return new MenuRestaurantReviewsLimitFeature_Factory(factoryProvider);
  }

  public static MenuRestaurantReviewsLimitFeature newInstance(
      FeatureToggle.FeatureFlagFactory factory) {
    return new MenuRestaurantReviewsLimitFeature(factory);
  }
}

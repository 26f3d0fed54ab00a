package app.menu.binding;

import android.content.Context;
import app.feature.MenuRestaurantReviewsLimitFeature;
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
public final class RatingsDataHeaderBinder_Factory implements Factory<RatingsDataHeaderBinder> {
  private final Provider<Context> contextProvider;

  private final Provider<MenuRestaurantReviewsLimitFeature> menuRestaurantReviewsLimitFeatureProvider;

  public RatingsDataHeaderBinder_Factory(Provider<Context> contextProvider,
      Provider<MenuRestaurantReviewsLimitFeature> menuRestaurantReviewsLimitFeatureProvider) {
    this.contextProvider = contextProvider;
    this.menuRestaurantReviewsLimitFeatureProvider = menuRestaurantReviewsLimitFeatureProvider;
  }

  @Override
  public RatingsDataHeaderBinder get() {
    return newInstance(contextProvider.get(), menuRestaurantReviewsLimitFeatureProvider.get());
  }

  public static RatingsDataHeaderBinder_Factory create(Provider<Context> contextProvider,
      Provider<MenuRestaurantReviewsLimitFeature> menuRestaurantReviewsLimitFeatureProvider) {
    return new RatingsDataHeaderBinder_Factory(contextProvider, menuRestaurantReviewsLimitFeatureProvider);
  }

  public static RatingsDataHeaderBinder newInstance(Context context,
      MenuRestaurantReviewsLimitFeature menuRestaurantReviewsLimitFeature) {
    return new RatingsDataHeaderBinder(context, menuRestaurantReviewsLimitFeature);
  }
}

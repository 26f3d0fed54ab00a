package app.restaurantinfo.injection;

import app.ratings.RatingsSources;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class RestaurantInfoModule_RatingsSourcesFactory implements Factory<RatingsSources> {
  @Override
  public RatingsSources get() {
    return ratingsSources();
  }

  public static RestaurantInfoModule_RatingsSourcesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingsSources ratingsSources() {
    return Preconditions.checkNotNullFromProvides(RestaurantInfoModule.INSTANCE.ratingsSources());
  }

  private static final class InstanceHolder {
    static final RestaurantInfoModule_RatingsSourcesFactory INSTANCE = new RestaurantInfoModule_RatingsSourcesFactory();
  }
}

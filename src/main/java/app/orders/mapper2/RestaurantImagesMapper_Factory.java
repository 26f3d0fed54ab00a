package app.orders.mapper2;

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
public final class RestaurantImagesMapper_Factory implements Factory<RestaurantImagesMapper> {
  private final Provider<ImageMapper> imageResponseMapperProvider;

  public RestaurantImagesMapper_Factory(Provider<ImageMapper> imageResponseMapperProvider) {
    this.imageResponseMapperProvider = imageResponseMapperProvider;
  }

  @Override
  public RestaurantImagesMapper get() {
    return newInstance(imageResponseMapperProvider.get());
  }

  public static RestaurantImagesMapper_Factory create(
      Provider<ImageMapper> imageResponseMapperProvider) {
    return new RestaurantImagesMapper_Factory(imageResponseMapperProvider);
  }

  public static RestaurantImagesMapper newInstance(ImageMapper imageResponseMapper) {
    return new RestaurantImagesMapper(imageResponseMapper);
  }
}

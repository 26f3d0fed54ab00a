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
public final class RestaurantInfoMapper_Factory implements Factory<RestaurantInfoMapper> {
  private final Provider<RestaurantImagesMapper> restaurantImagesMapperProvider;

  private final Provider<AddressInfoMapper> addressInfoMapperProvider;

  private final Provider<CapabilitiesMapper> capabilitiesMapperProvider;

  private final Provider<CuisineMapper> cuisineMapperProvider;

  public RestaurantInfoMapper_Factory(
      Provider<RestaurantImagesMapper> restaurantImagesMapperProvider,
      Provider<AddressInfoMapper> addressInfoMapperProvider,
      Provider<CapabilitiesMapper> capabilitiesMapperProvider,
      Provider<CuisineMapper> cuisineMapperProvider) {
    this.restaurantImagesMapperProvider = restaurantImagesMapperProvider;
    this.addressInfoMapperProvider = addressInfoMapperProvider;
    this.capabilitiesMapperProvider = capabilitiesMapperProvider;
    this.cuisineMapperProvider = cuisineMapperProvider;
  }

  @Override
  public RestaurantInfoMapper get() {
    return newInstance(restaurantImagesMapperProvider.get(), addressInfoMapperProvider.get(), capabilitiesMapperProvider.get(), cuisineMapperProvider.get());
  }

  public static RestaurantInfoMapper_Factory create(
      Provider<RestaurantImagesMapper> restaurantImagesMapperProvider,
      Provider<AddressInfoMapper> addressInfoMapperProvider,
      Provider<CapabilitiesMapper> capabilitiesMapperProvider,
      Provider<CuisineMapper> cuisineMapperProvider) {
    return new RestaurantInfoMapper_Factory(restaurantImagesMapperProvider, addressInfoMapperProvider, capabilitiesMapperProvider, cuisineMapperProvider);
  }

  public static RestaurantInfoMapper newInstance(RestaurantImagesMapper restaurantImagesMapper,
      AddressInfoMapper addressInfoMapper, CapabilitiesMapper capabilitiesMapper,
      CuisineMapper cuisineMapper) {
    return new RestaurantInfoMapper(restaurantImagesMapper, addressInfoMapper, capabilitiesMapper, cuisineMapper);
  }
}

package menu.domain;

import app.basket4.RestaurantInfoRepository;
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
public final class GetRestaurantInfoUseCase_Factory implements Factory<GetRestaurantInfoUseCase> {
  private final Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider;

  public GetRestaurantInfoUseCase_Factory(
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider) {
    this.restaurantInfoRepositoryProvider = restaurantInfoRepositoryProvider;
  }

  @Override
  public GetRestaurantInfoUseCase get() {
    return newInstance(restaurantInfoRepositoryProvider.get());
  }

  public static GetRestaurantInfoUseCase_Factory create(
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider) {
    return new GetRestaurantInfoUseCase_Factory(restaurantInfoRepositoryProvider);
  }

  public static GetRestaurantInfoUseCase newInstance(
      RestaurantInfoRepository restaurantInfoRepository) {
    return new GetRestaurantInfoUseCase(restaurantInfoRepository);
  }
}

package menu.domain;

import app.basket4.BasketRepository;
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
public final class RestaurantBasketUseCase_Factory implements Factory<RestaurantBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  public RestaurantBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
  }

  @Override
  public RestaurantBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get());
  }

  public static RestaurantBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider) {
    return new RestaurantBasketUseCase_Factory(basketRepositoryProvider);
  }

  public static RestaurantBasketUseCase newInstance(BasketRepository basketRepository) {
    return new RestaurantBasketUseCase(basketRepository);
  }
}

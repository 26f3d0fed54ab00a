package menu.domain;

import app.basket4.BasketStore;
import app.basket4.RestaurantInfoRepository;
import app.feature.MenuValviVanFeature;
import basket2.BasketStateHolder;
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
public final class GetActiveValviVanUseCase_Factory implements Factory<GetActiveValviVanUseCase> {
  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider;

  private final Provider<BasketStateHolder> basketDataProvider;

  private final Provider<MenuValviVanFeature> valviVanFeatureProvider;

  public GetActiveValviVanUseCase_Factory(Provider<BasketStore> basketCacheProvider,
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider,
      Provider<BasketStateHolder> basketDataProvider,
      Provider<MenuValviVanFeature> valviVanFeatureProvider) {
    this.basketCacheProvider = basketCacheProvider;
    this.restaurantInfoRepositoryProvider = restaurantInfoRepositoryProvider;
    this.basketDataProvider = basketDataProvider;
    this.valviVanFeatureProvider = valviVanFeatureProvider;
  }

  @Override
  public GetActiveValviVanUseCase get() {
    return newInstance(basketCacheProvider.get(), restaurantInfoRepositoryProvider.get(), basketDataProvider.get(), valviVanFeatureProvider.get());
  }

  public static GetActiveValviVanUseCase_Factory create(Provider<BasketStore> basketCacheProvider,
      Provider<RestaurantInfoRepository> restaurantInfoRepositoryProvider,
      Provider<BasketStateHolder> basketDataProvider,
      Provider<MenuValviVanFeature> valviVanFeatureProvider) {
    return new GetActiveValviVanUseCase_Factory(basketCacheProvider, restaurantInfoRepositoryProvider, basketDataProvider, valviVanFeatureProvider);
  }

  public static GetActiveValviVanUseCase newInstance(BasketStore basketCache,
      RestaurantInfoRepository restaurantInfoRepository, BasketStateHolder basketDataProvider,
      MenuValviVanFeature valviVanFeature) {
    return new GetActiveValviVanUseCase(basketCache, restaurantInfoRepository, basketDataProvider, valviVanFeature);
  }
}

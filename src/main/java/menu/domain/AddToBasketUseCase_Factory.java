package menu.domain;

import app.analytics.deal.DealMapper;
import app.analytics.deal.ProductMapper;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.geo.LatLngMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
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
public final class AddToBasketUseCase_Factory implements Factory<AddToBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<ProductMapper> addProductMapperProvider;

  private final Provider<DealMapper> addDealMapperProvider;

  private final Provider<LatLngMapper> geoLocationMapperProvider;

  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<String> originProvider;

  public AddToBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductMapper> addProductMapperProvider, Provider<DealMapper> addDealMapperProvider,
      Provider<LatLngMapper> geoLocationMapperProvider, Provider<BasketStore> basketCacheProvider,
      Provider<String> originProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.addProductMapperProvider = addProductMapperProvider;
    this.addDealMapperProvider = addDealMapperProvider;
    this.geoLocationMapperProvider = geoLocationMapperProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.originProvider = originProvider;
  }

  @Override
  public AddToBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), addProductMapperProvider.get(), addDealMapperProvider.get(), geoLocationMapperProvider.get(), basketCacheProvider.get(), originProvider.get());
  }

  public static AddToBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ProductMapper> addProductMapperProvider, Provider<DealMapper> addDealMapperProvider,
      Provider<LatLngMapper> geoLocationMapperProvider, Provider<BasketStore> basketCacheProvider,
      Provider<String> originProvider) {
    return new AddToBasketUseCase_Factory(basketRepositoryProvider, addProductMapperProvider, addDealMapperProvider, geoLocationMapperProvider, basketCacheProvider, originProvider);
  }

  public static AddToBasketUseCase newInstance(BasketRepository basketRepository,
      ProductMapper addProductMapper, DealMapper addDealMapper, LatLngMapper geoLocationMapper,
      BasketStore basketCache, String origin) {
    return new AddToBasketUseCase(basketRepository, addProductMapper, addDealMapper, geoLocationMapper, basketCache, origin);
  }
}

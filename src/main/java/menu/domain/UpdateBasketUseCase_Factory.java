package menu.domain;

import app.analytics.deal.BasketDealMapper;
import app.analytics.deal.BasketProductMapper;
import app.basket4.BasketRepository;
import app.basket4.BasketStore;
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
public final class UpdateBasketUseCase_Factory implements Factory<UpdateBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<BasketProductMapper> updateProductMapperProvider;

  private final Provider<BasketDealMapper> updateDealMapperProvider;

  private final Provider<BasketStore> basketCacheProvider;

  public UpdateBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketProductMapper> updateProductMapperProvider,
      Provider<BasketDealMapper> updateDealMapperProvider,
      Provider<BasketStore> basketCacheProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.updateProductMapperProvider = updateProductMapperProvider;
    this.updateDealMapperProvider = updateDealMapperProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public UpdateBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), updateProductMapperProvider.get(), updateDealMapperProvider.get(), basketCacheProvider.get());
  }

  public static UpdateBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketProductMapper> updateProductMapperProvider,
      Provider<BasketDealMapper> updateDealMapperProvider,
      Provider<BasketStore> basketCacheProvider) {
    return new UpdateBasketUseCase_Factory(basketRepositoryProvider, updateProductMapperProvider, updateDealMapperProvider, basketCacheProvider);
  }

  public static UpdateBasketUseCase newInstance(BasketRepository basketRepository,
      BasketProductMapper updateProductMapper, BasketDealMapper updateDealMapper,
      BasketStore basketCache) {
    return new UpdateBasketUseCase(basketRepository, updateProductMapper, updateDealMapper, basketCache);
  }
}

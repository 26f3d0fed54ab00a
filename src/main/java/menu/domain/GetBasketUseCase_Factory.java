package menu.domain;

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
public final class GetBasketUseCase_Factory implements Factory<GetBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<BasketStore> basketCacheProvider;

  public GetBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public GetBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), basketCacheProvider.get());
  }

  public static GetBasketUseCase_Factory create(Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider) {
    return new GetBasketUseCase_Factory(basketRepositoryProvider, basketCacheProvider);
  }

  public static GetBasketUseCase newInstance(BasketRepository basketRepository,
      BasketStore basketCache) {
    return new GetBasketUseCase(basketRepository, basketCache);
  }
}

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
public final class RemoveFromBasketUseCase_Factory implements Factory<RemoveFromBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<BasketStore> basketCacheProvider;

  public RemoveFromBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public RemoveFromBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), basketCacheProvider.get());
  }

  public static RemoveFromBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider) {
    return new RemoveFromBasketUseCase_Factory(basketRepositoryProvider, basketCacheProvider);
  }

  public static RemoveFromBasketUseCase newInstance(BasketRepository basketRepository,
      BasketStore basketCache) {
    return new RemoveFromBasketUseCase(basketRepository, basketCache);
  }
}

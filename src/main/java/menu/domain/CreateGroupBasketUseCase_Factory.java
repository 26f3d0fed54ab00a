package menu.domain;

import app.basket4.BasketRepository;
import app.basket4.BasketStore;
import app.grocery.viewmodel.BasketMenuMatcher;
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
public final class CreateGroupBasketUseCase_Factory implements Factory<CreateGroupBasketUseCase> {
  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<BasketMenuMatcher> basketCacheDelegateProvider;

  private final Provider<String> originProvider;

  public CreateGroupBasketUseCase_Factory(Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider,
      Provider<BasketMenuMatcher> basketCacheDelegateProvider, Provider<String> originProvider) {
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketCacheProvider = basketCacheProvider;
    this.basketCacheDelegateProvider = basketCacheDelegateProvider;
    this.originProvider = originProvider;
  }

  @Override
  public CreateGroupBasketUseCase get() {
    return newInstance(basketRepositoryProvider.get(), basketCacheProvider.get(), basketCacheDelegateProvider.get(), originProvider.get());
  }

  public static CreateGroupBasketUseCase_Factory create(
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketStore> basketCacheProvider,
      Provider<BasketMenuMatcher> basketCacheDelegateProvider, Provider<String> originProvider) {
    return new CreateGroupBasketUseCase_Factory(basketRepositoryProvider, basketCacheProvider, basketCacheDelegateProvider, originProvider);
  }

  public static CreateGroupBasketUseCase newInstance(BasketRepository basketRepository,
      BasketStore basketCache, BasketMenuMatcher basketCacheDelegate, String origin) {
    return new CreateGroupBasketUseCase(basketRepository, basketCache, basketCacheDelegate, origin);
  }
}

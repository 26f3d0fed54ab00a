package menu.domain;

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
public final class ClearBasketCacheUseCase_Factory implements Factory<ClearBasketCacheUseCase> {
  private final Provider<BasketStore> basketCacheProvider;

  public ClearBasketCacheUseCase_Factory(Provider<BasketStore> basketCacheProvider) {
    this.basketCacheProvider = basketCacheProvider;
  }

  @Override
  public ClearBasketCacheUseCase get() {
    return newInstance(basketCacheProvider.get());
  }

  public static ClearBasketCacheUseCase_Factory create(Provider<BasketStore> basketCacheProvider) {
    return new ClearBasketCacheUseCase_Factory(basketCacheProvider);
  }

  public static ClearBasketCacheUseCase newInstance(BasketStore basketCache) {
    return new ClearBasketCacheUseCase(basketCache);
  }
}

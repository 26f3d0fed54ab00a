package app.grocery.viewmodel;

import app.basket4.BasketStore;
import app.menu.mapper.ServiceTypeMapper;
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
public final class BasketMenuMatcher_Factory implements Factory<BasketMenuMatcher> {
  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<ServiceTypeMapper> serviceTypeMapperProvider;

  public BasketMenuMatcher_Factory(Provider<BasketStore> basketCacheProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    this.basketCacheProvider = basketCacheProvider;
    this.serviceTypeMapperProvider = serviceTypeMapperProvider;
  }

  @Override
  public BasketMenuMatcher get() {
    return newInstance(basketCacheProvider.get(), serviceTypeMapperProvider.get());
  }

  public static BasketMenuMatcher_Factory create(Provider<BasketStore> basketCacheProvider,
      Provider<ServiceTypeMapper> serviceTypeMapperProvider) {
    return new BasketMenuMatcher_Factory(basketCacheProvider, serviceTypeMapperProvider);
  }

  public static BasketMenuMatcher newInstance(BasketStore basketCache,
      ServiceTypeMapper serviceTypeMapper) {
    return new BasketMenuMatcher(basketCache, serviceTypeMapper);
  }
}

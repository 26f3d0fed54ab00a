package menu.basket;

import app.basket4.BasketStore;
import app.menu.mapper.ServiceTypeHintMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;
import order.types.OrderType;
import org.jetbrains.annotations.Nullable;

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
public final class ServiceTypeResolver_Factory implements Factory<ServiceTypeResolver> {
  private final Provider<BasketStore> basketCacheProvider;

  private final Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider;

  private final Provider<String> launchOriginProvider;

  private final Provider<String> restaurantSeoNameProvider;

  private final Provider<OrderType> serviceTypeFromSERPProvider;

  public ServiceTypeResolver_Factory(Provider<BasketStore> basketCacheProvider,
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider,
      Provider<String> launchOriginProvider, Provider<String> restaurantSeoNameProvider,
      Provider<OrderType> serviceTypeFromSERPProvider) {
    this.basketCacheProvider = basketCacheProvider;
    this.serviceTypeHintMapperProvider = serviceTypeHintMapperProvider;
    this.launchOriginProvider = launchOriginProvider;
    this.restaurantSeoNameProvider = restaurantSeoNameProvider;
    this.serviceTypeFromSERPProvider = serviceTypeFromSERPProvider;
  }

  @Override
  public ServiceTypeResolver get() {
    return newInstance(basketCacheProvider.get(), serviceTypeHintMapperProvider.get(), launchOriginProvider.get(), restaurantSeoNameProvider.get(), serviceTypeFromSERPProvider.get());
  }

  public static ServiceTypeResolver_Factory create(Provider<BasketStore> basketCacheProvider,
      Provider<ServiceTypeHintMapper> serviceTypeHintMapperProvider,
      Provider<String> launchOriginProvider, Provider<String> restaurantSeoNameProvider,
      Provider<OrderType> serviceTypeFromSERPProvider) {
    return new ServiceTypeResolver_Factory(basketCacheProvider, serviceTypeHintMapperProvider, launchOriginProvider, restaurantSeoNameProvider, serviceTypeFromSERPProvider);
  }

  public static ServiceTypeResolver newInstance(BasketStore basketCache,
      ServiceTypeHintMapper serviceTypeHintMapper, String launchOrigin, String restaurantSeoName,
      @Nullable OrderType serviceTypeFromSERP) {
    return new ServiceTypeResolver(basketCache, serviceTypeHintMapper, launchOrigin, restaurantSeoName, serviceTypeFromSERP);
  }
}

package com.telvinor.android.core.checkout.ordertime;

import com.telvinor.android.repositories.basket.BasketRepository;
import com.telvinor.android.repositories.checkout.ordertime.repository.CheckoutOrderTimeRepository;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class GetUnavailableProductsForBasket_Factory implements Factory<GetUnavailableProductsForBasket> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public GetUnavailableProductsForBasket_Factory(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.orderTimeRepositoryProvider = orderTimeRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public GetUnavailableProductsForBasket get() {
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), basketRepositoryProvider.get(), orderTimeRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static GetUnavailableProductsForBasket_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<CheckoutOrderTimeRepository> orderTimeRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new GetUnavailableProductsForBasket_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, basketRepositoryProvider, orderTimeRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static GetUnavailableProductsForBasket newInstance(
      ServerTimeRepository serverTimeRepository, ConfigRepository configRepository,
      RestaurantRepository restaurantRepository, BasketRepository basketRepository,
      CheckoutOrderTimeRepository orderTimeRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new GetUnavailableProductsForBasket(serverTimeRepository, configRepository, restaurantRepository, basketRepository, orderTimeRepository, orderModeAndOrderFlowRepository);
  }
}

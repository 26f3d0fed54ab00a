package com.telvinor.android.core.checkout.overview;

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
public final class IsRestaurantOpen_Factory implements Factory<IsRestaurantOpen> {
  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider;

  public IsRestaurantOpen_Factory(Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
  }

  @Override
  public IsRestaurantOpen get() {
    return newInstance(serverTimeRepositoryProvider.get(), configRepositoryProvider.get(), restaurantRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get());
  }

  public static IsRestaurantOpen_Factory create(
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepositoryImpl> orderModeAndOrderFlowRepositoryProvider) {
    return new IsRestaurantOpen_Factory(serverTimeRepositoryProvider, configRepositoryProvider, restaurantRepositoryProvider, orderModeAndOrderFlowRepositoryProvider);
  }

  public static IsRestaurantOpen newInstance(ServerTimeRepository serverTimeRepository,
      ConfigRepository configRepository, RestaurantRepository restaurantRepository,
      OrderModeAndOrderFlowRepositoryImpl orderModeAndOrderFlowRepository) {
    return new IsRestaurantOpen(serverTimeRepository, configRepository, restaurantRepository, orderModeAndOrderFlowRepository);
  }
}

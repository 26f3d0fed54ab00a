package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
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
public final class GetMenuAndRestaurant_Factory implements Factory<GetMenuAndRestaurant> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetMenuAndRestaurant_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetMenuAndRestaurant get() {
    return newInstance(menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), serverTimeRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static GetMenuAndRestaurant_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new GetMenuAndRestaurant_Factory(menuRepositoryProvider, restaurantRepositoryProvider, serverTimeRepositoryProvider, configRepositoryProvider);
  }

  public static GetMenuAndRestaurant newInstance(MenuRepository menuRepository,
      RestaurantRepository restaurantRepository, ServerTimeRepository serverTimeRepository,
      ConfigRepository configRepository) {
    return new GetMenuAndRestaurant(menuRepository, restaurantRepository, serverTimeRepository, configRepository);
  }
}

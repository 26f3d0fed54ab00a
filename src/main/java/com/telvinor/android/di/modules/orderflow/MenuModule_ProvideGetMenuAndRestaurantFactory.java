/*
 * Builds the GetMenuAndRestaurant use case from four repositories (menu, restaurant, config and
 * server time) through MenuModule's provideGetMenuAndRestaurant. get() resolves all four providers
 * at call time and hands the results over, while the static proxy takes four ready instances. The
 * module method's parameter list fixes the argument order, so the constructor and create take
 * their providers in that same order.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.time.ServerTimeRepository;
import com.telvinor.android.usecase.GetMenuAndRestaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideGetMenuAndRestaurantFactory
    implements Factory<GetMenuAndRestaurant> {
  private final MenuModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ServerTimeRepository> serverTimeRepositoryProvider;

  public MenuModule_ProvideGetMenuAndRestaurantFactory(
      MenuModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.serverTimeRepositoryProvider = serverTimeRepositoryProvider;
  }

  @Override
  public GetMenuAndRestaurant get() {
    // Providers are queried left to right: menu, restaurant, config, then server time. If the
    // config provider throws, for example, the menu and restaurant repositories have already been
    // resolved, the server time one never is, and the module is not called.
    return Preconditions.checkNotNull(
        module.provideGetMenuAndRestaurant(
            menuRepositoryProvider.get(),
            restaurantRepositoryProvider.get(),
            configRepositoryProvider.get(),
            serverTimeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. The four providers are passed in the same order as the
   * fields.
   */
  public static MenuModule_ProvideGetMenuAndRestaurantFactory create(
      MenuModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ServerTimeRepository> serverTimeRepositoryProvider) {
    return new MenuModule_ProvideGetMenuAndRestaurantFactory(
        module,
        menuRepositoryProvider,
        restaurantRepositoryProvider,
        configRepositoryProvider,
        serverTimeRepositoryProvider);
  }

  /**
   * For callers that hold all four repositories. The null check matches get(), and no provider is
   * queried.
   */
  public static GetMenuAndRestaurant proxyProvideGetMenuAndRestaurant(
      MenuModule instance,
      MenuRepository menuRepo,
      RestaurantRepository restaurantRepo,
      ConfigRepository configRepo,
      ServerTimeRepository serverTimeRepo) {
    return Preconditions.checkNotNull(
        instance.provideGetMenuAndRestaurant(menuRepo, restaurantRepo, configRepo, serverTimeRepo),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

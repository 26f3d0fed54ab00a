/*
 * Builds the RestaurantRepository from three inputs that RestaurantModule combines: the
 * TakeawayDatabase, a RestaurantRemoteDataSource and a MenuHeaderUrlLocalDataSource. get()
 * resolves all three through their Providers at call time, while the static proxy takes them ready
 * made. Either path throws a NullPointerException if the module returns null. No repository is
 * retained between calls.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantRepositoryFactory
    implements Factory<RestaurantRepository> {
  private final RestaurantModule module;

  /**
   * Held as a Provider, so the database is obtained only when a repository is requested.
   */
  private final Provider<TakeawayDatabase> dbProvider;

  private final Provider<RestaurantRemoteDataSource> dataSourceProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  public RestaurantModule_ProvideRestaurantRepositoryFactory(
      RestaurantModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<RestaurantRemoteDataSource> dataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
  }

  /**
   * Resolves the database, the remote source and the menu-header source in that order, then makes
   * a single module call. Nothing is cached between calls.
   */
  @Override
  public RestaurantRepository get() {
    return Preconditions.checkNotNull(
        module.provideRestaurantRepository(
            dbProvider.get(), dataSourceProvider.get(), menuHeaderUrlLocalDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static RestaurantModule_ProvideRestaurantRepositoryFactory create(
      RestaurantModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<RestaurantRemoteDataSource> dataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    return new RestaurantModule_ProvideRestaurantRepositoryFactory(
        module, dbProvider, dataSourceProvider, menuHeaderUrlLocalDataSourceProvider);
  }

  /**
   * Parameter order mirrors get(): database, remote source, menu-header source.
   */
  public static RestaurantRepository proxyProvideRestaurantRepository(
      RestaurantModule instance,
      TakeawayDatabase db,
      RestaurantRemoteDataSource restaurantDataSource,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource) {
    return Preconditions.checkNotNull(
        instance.provideRestaurantRepository(db, restaurantDataSource, menuHeaderUrlLocalDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

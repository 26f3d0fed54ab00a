/*
 * Assembles a RestaurantListRepository from three data sources: a remote list source, a local list
 * source and a local menu-header URL source. RestaurantModule does the wiring; this factory only
 * resolves the three inputs and forwards them in that fixed order. get() draws each input from its
 * Provider per call, while the static proxy takes ready instances. Both paths either return a
 * non-null repository or throw a NullPointerException.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.RestaurantListRepository;
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListLocalDataSource;
import com.telvinor.android.repositories.restaurant.datasources.RestaurantListRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestaurantModule_ProvideRestaurantListRepositoryFactory
    implements Factory<RestaurantListRepository> {
  private final RestaurantModule module;

  /**
   * The three Providers are stored unresolved; none is touched until get() runs.
   */
  private final Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider;

  private final Provider<RestaurantListLocalDataSource> localDataSourceProvider;

  private final Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider;

  public RestaurantModule_ProvideRestaurantListRepositoryFactory(
      RestaurantModule module,
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.menuHeaderUrlLocalDataSourceProvider = menuHeaderUrlLocalDataSourceProvider;
  }

  /**
   * Resolves the remote, then the local, then the menu-header source, matching the module's
   * parameter order, and hands all three to the module in one call. Nothing is cached, so a second
   * call repeats the three lookups and the module call.
   */
  @Override
  public RestaurantListRepository get() {
    return Preconditions.checkNotNull(
        module.provideRestaurantListRepository(
            remoteDataSourceProvider.get(),
            localDataSourceProvider.get(),
            menuHeaderUrlLocalDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, with the arguments in the same order.
   */
  public static RestaurantModule_ProvideRestaurantListRepositoryFactory create(
      RestaurantModule module,
      Provider<RestaurantListRemoteDataSource> remoteDataSourceProvider,
      Provider<RestaurantListLocalDataSource> localDataSourceProvider,
      Provider<MenuHeaderUrlLocalDataSource> menuHeaderUrlLocalDataSourceProvider) {
    return new RestaurantModule_ProvideRestaurantListRepositoryFactory(
        module,
        remoteDataSourceProvider,
        localDataSourceProvider,
        menuHeaderUrlLocalDataSourceProvider);
  }

  /**
   * For callers that already hold all three sources; the non-null check is identical to get().
   */
  public static RestaurantListRepository proxyProvideRestaurantListRepository(
      RestaurantModule instance,
      RestaurantListRemoteDataSource remoteDataSource,
      RestaurantListLocalDataSource localDataSource,
      MenuHeaderUrlLocalDataSource menuHeaderUrlLocalDataSource) {
    return Preconditions.checkNotNull(
        instance.provideRestaurantListRepository(
            remoteDataSource, localDataSource, menuHeaderUrlLocalDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles the menu repository for Dagger from two inputs, a remote data source and an API data
 * source, each resolved through its own provider. get() resolves both and passes them in that
 * order to the menu module, while the static proxy takes both already built. A null repository
 * from the module ends in a NullPointerException instead of being injected.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final MenuModule module;

  /**
   * Gives the first argument of provideMenuRepository, and is resolved first in get().
   */
  private final Provider<MenuRemoteDataSource> dataSourceProvider;

  /**
   * Gives the second argument; the two provider types differ, so swapping them in the constructor
   * would not compile.
   */
  private final Provider<MenuApiDataSource> apiDataSourceProvider;

  public MenuModule_ProvideMenuRepositoryFactory(MenuModule module,
      Provider<MenuRemoteDataSource> dataSourceProvider,
      Provider<MenuApiDataSource> apiDataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.apiDataSourceProvider = apiDataSourceProvider;
  }

  @Override
  public MenuRepository get() {
    // Java evaluates arguments from left to right, so the remote source is obtained before the API
    // source on every call.
    return Preconditions.checkNotNull(module.provideMenuRepository(dataSourceProvider.get(), apiDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMenuRepositoryFactory create(MenuModule module,
      Provider<MenuRemoteDataSource> dataSourceProvider,
      Provider<MenuApiDataSource> apiDataSourceProvider) {
    return new MenuModule_ProvideMenuRepositoryFactory(module, dataSourceProvider, apiDataSourceProvider);
  }

  public static MenuRepository proxyProvideMenuRepository(MenuModule instance,
      MenuRemoteDataSource dataSource, MenuApiDataSource apiDataSource) {
    return Preconditions.checkNotNull(instance.provideMenuRepository(dataSource, apiDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

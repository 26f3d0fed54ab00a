/*
 * Supplies the menu API data source for Dagger by feeding an ApiRequestHelper from its provider
 * into the menu module. Both get() and the static proxy throw a NullPointerException if the module
 * returns null.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideApiDataSourceFactory implements Factory<MenuApiDataSource> {
  private final MenuModule module;

  /**
   * Holds an ApiRequestHelper, not the RequestHelper that the menu remote data source factory in
   * this package uses.
   */
  private final Provider<ApiRequestHelper> requestHelperProvider;

  public MenuModule_ProvideApiDataSourceFactory(MenuModule module, Provider<ApiRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public MenuApiDataSource get() {
    // The helper is resolved on each call, and this factory caches no instance, so reuse depends
    // only on the helper's own binding.
    return Preconditions.checkNotNull(module.provideApiDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideApiDataSourceFactory create(MenuModule module, Provider<ApiRequestHelper> requestHelperProvider) {
    return new MenuModule_ProvideApiDataSourceFactory(module, requestHelperProvider);
  }

  public static MenuApiDataSource proxyProvideApiDataSource(MenuModule instance,
      ApiRequestHelper apiRequestHelper) {
    return Preconditions.checkNotNull(instance.provideApiDataSource(apiRequestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies MenuApiDataSource to Dagger. get takes an ApiRequestHelper from its provider and hands
 * it to MenuModule.provideApiDataSource, while the static proxy takes the module and helper
 * directly.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.menu.datasources.MenuApiDataSource;
import com.telvinor.android.repositories.service.api.ApiRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideApiDataSourceFactory implements Factory<MenuApiDataSource> {
  private final MenuModule module;

  private final Provider<ApiRequestHelper> requestHelperProvider;

  public MenuModule_ProvideApiDataSourceFactory(MenuModule module,
      Provider<ApiRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public MenuApiDataSource get() {
    // A null from the module throws NullPointerException with this message, so consumers never
    // receive null. Each get runs the module method again.
    return Preconditions.checkNotNull(module.provideApiDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideApiDataSourceFactory create(MenuModule module,
      Provider<ApiRequestHelper> requestHelperProvider) {
    return new MenuModule_ProvideApiDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Applies the same null check as get, but the caller supplies the module instance and helper
   * instead of a provider.
   */
  public static MenuApiDataSource proxyProvideApiDataSource(MenuModule instance,
      ApiRequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideApiDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

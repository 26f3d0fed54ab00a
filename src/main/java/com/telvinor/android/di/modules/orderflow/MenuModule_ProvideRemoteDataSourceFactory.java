/*
 * Supplies MenuRemoteDataSource to Dagger by handing a RequestHelper to
 * MenuModule.provideRemoteDataSource. It takes a RequestHelper, not the ApiRequestHelper that
 * MenuModule_ProvideApiDataSourceFactory uses.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideRemoteDataSourceFactory implements Factory<MenuRemoteDataSource> {
  private final MenuModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public MenuModule_ProvideRemoteDataSourceFactory(MenuModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    // Each call fetches a helper and invokes the module again. A null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideRemoteDataSourceFactory create(MenuModule module,
      Provider<RequestHelper> requestHelperProvider) {
    // Only stores the two arguments; no module method runs until get.
    return new MenuModule_ProvideRemoteDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Direct path without a provider, with the same null check as get.
   */
  public static MenuRemoteDataSource proxyProvideRemoteDataSource(MenuModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

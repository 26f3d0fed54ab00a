/*
 * Supplies the menu remote data source for Dagger by passing a RequestHelper from its provider to
 * the menu module. Its type matches the dataSourceProvider of the menu repository factory in this
 * package, and checkNotNull stops a null result before it can reach that repository.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideRemoteDataSourceFactory implements Factory<MenuRemoteDataSource> {
  private final MenuModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public MenuModule_ProvideRemoteDataSourceFactory(MenuModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    // Each call resolves the helper again and asks the module again; whether instances are shared
    // depends on scoping outside this class.
    return Preconditions.checkNotNull(module.provideRemoteDataSource(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideRemoteDataSourceFactory create(MenuModule module, Provider<RequestHelper> requestHelperProvider) {
    return new MenuModule_ProvideRemoteDataSourceFactory(module, requestHelperProvider);
  }

  public static MenuRemoteDataSource proxyProvideRemoteDataSource(MenuModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideRemoteDataSource(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a MenuRemoteDataSource by passing a FastlyRequestHelper from the provider to the
 * module's provideFastlyDataSource and rejecting a null result. The instance method get resolves
 * the helper only when called. The static proxy method takes a module and a helper directly and
 * applies the same null check.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating and injecting the implementation for
 * {@link MenuRemoteDataSource}, the FastlyDataSource.
 *
 */
public final class MenuModule_ProvideFastlyDataSourceFactory implements Factory<MenuRemoteDataSource> {
  private final MenuModule module;
  private final Provider<FastlyRequestHelper> requestHelperProvider;

  public MenuModule_ProvideFastlyDataSourceFactory(
      MenuModule module, Provider<FastlyRequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public MenuRemoteDataSource get() {
    // Each call fetches a helper from the provider and calls the module again, so this factory
    // caches nothing; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFastlyDataSource(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideFastlyDataSourceFactory create(
      MenuModule module, Provider<FastlyRequestHelper> requestHelperProvider) {
    return new MenuModule_ProvideFastlyDataSourceFactory(module, requestHelperProvider);
  }

  /**
   * Lets callers that already hold a module and helper skip the provider.
   */
  public static MenuRemoteDataSource proxyProvideFastlyDataSource(
      MenuModule instance, FastlyRequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideFastlyDataSource(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

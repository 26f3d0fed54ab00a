/*
 * Yields a MenuHeaderUrlLocalDataSource from RestaurantModule, which needs no inputs. get() and
 * the static proxy differ only in whether the module comes from this factory's field or from the
 * caller.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantModule_ProvideMenuHeaderUrlLocalDataSourceFactory
    implements Factory<MenuHeaderUrlLocalDataSource> {
  private final RestaurantModule module;

  public RestaurantModule_ProvideMenuHeaderUrlLocalDataSourceFactory(RestaurantModule module) {
    this.module = module;
  }

  /**
   * No instance is kept, so each call reaches the module again. A null return throws a
   * NullPointerException with the message below.
   */
  @Override
  public MenuHeaderUrlLocalDataSource get() {
    return Preconditions.checkNotNull(
        module.provideMenuHeaderUrlLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static RestaurantModule_ProvideMenuHeaderUrlLocalDataSourceFactory create(
      RestaurantModule module) {
    return new RestaurantModule_ProvideMenuHeaderUrlLocalDataSourceFactory(module);
  }

  public static MenuHeaderUrlLocalDataSource proxyProvideMenuHeaderUrlLocalDataSource(
      RestaurantModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMenuHeaderUrlLocalDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

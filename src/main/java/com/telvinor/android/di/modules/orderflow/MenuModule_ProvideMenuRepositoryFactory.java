/*
 * Supplies the MenuRepository by combining a TakeawayDatabase with a MenuRemoteDataSource through
 * MenuModule's provideMenuRepository. get() resolves both from providers on each call, database
 * first, and rejects a null result. The static proxy takes both instances directly.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.database.TakeawayDatabase;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final MenuModule module;

  private final Provider<TakeawayDatabase> dbProvider;

  /**
   * Typed as MenuRemoteDataSource, so whatever that type is bound to in the graph is what the
   * module receives.
   */
  private final Provider<MenuRemoteDataSource> fastlyDataSourceProvider;

  public MenuModule_ProvideMenuRepositoryFactory(
      MenuModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<MenuRemoteDataSource> fastlyDataSourceProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.fastlyDataSourceProvider = fastlyDataSourceProvider;
  }

  @Override
  public MenuRepository get() {
    // A failure in the database provider stops the call before the data source provider is asked.
    return Preconditions.checkNotNull(
        module.provideMenuRepository(dbProvider.get(), fastlyDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MenuModule_ProvideMenuRepositoryFactory create(
      MenuModule module,
      Provider<TakeawayDatabase> dbProvider,
      Provider<MenuRemoteDataSource> fastlyDataSourceProvider) {
    return new MenuModule_ProvideMenuRepositoryFactory(module, dbProvider, fastlyDataSourceProvider);
  }

  /**
   * No providers are involved; the caller resolves both inputs.
   */
  public static MenuRepository proxyProvideMenuRepository(
      MenuModule instance,
      TakeawayDatabase db,
      MenuRemoteDataSource fastlyMenuRemoteDataSource) {
    return Preconditions.checkNotNull(
        instance.provideMenuRepository(db, fastlyMenuRemoteDataSource),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

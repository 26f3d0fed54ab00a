/*
 * Builds MenuRepositoryImpl objects for Dagger: each get() call asks both providers for a fresh
 * remote data source and database and passes them to newInstance, which calls the constructor.
 */
package com.telvinor.android.repositories.menu;

import com.telvinor.android.repositories.database.ApplicationDatabase;
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<MenuRemoteDataSource> fastlyDataSourceProvider;

  private final Provider<ApplicationDatabase> databaseProvider;

  public MenuRepositoryImpl_Factory(Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    this.fastlyDataSourceProvider = fastlyDataSourceProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    return newInstance(
        fastlyDataSourceProvider.get(), databaseProvider.get());
  }

  /**
   * Only stores the two providers; nothing is fetched from them until get() runs.
   */
  public static MenuRepositoryImpl_Factory create(
      Provider<MenuRemoteDataSource> fastlyDataSourceProvider,
      Provider<ApplicationDatabase> databaseProvider) {
    return new MenuRepositoryImpl_Factory(fastlyDataSourceProvider, databaseProvider);
  }

  /**
   * Static path that lets callers build the repository from ready instances without going through
   * any provider.
   */
  public static MenuRepositoryImpl newInstance(MenuRemoteDataSource fastlyDataSource,
      ApplicationDatabase database) {
    return new MenuRepositoryImpl(fastlyDataSource, database);
  }
}

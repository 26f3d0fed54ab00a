/*
 * Supplies a FavoriteDao from StorageModule.providesFavoriteDao, given a FavoriteDatabase from its
 * provider. That database has its own factory in this package, which builds it from a Context. The
 * lookup is deferred to get(), and a null DAO raises a NullPointerException with the fixed
 * message.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.favorite.FavoriteDao;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final StorageModule module;

  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public StorageModule_ProvidesFavoriteDaoFactory(StorageModule module,
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.module = module;
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  /**
   * Every call repeats the database lookup and the module call, and no DAO is kept here.
   */
  @Override
  public FavoriteDao get() {
    return Preconditions.checkNotNull(
        module.providesFavoriteDao(favoriteDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesFavoriteDaoFactory create(StorageModule module,
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    return new StorageModule_ProvidesFavoriteDaoFactory(module, favoriteDatabaseProvider);
  }

  /**
   * Counterpart that takes the FavoriteDatabase directly, with the same null check.
   */
  public static FavoriteDao proxyProvidesFavoriteDao(StorageModule instance,
      FavoriteDatabase favoriteDatabase) {
    return Preconditions.checkNotNull(
        instance.providesFavoriteDao(favoriteDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

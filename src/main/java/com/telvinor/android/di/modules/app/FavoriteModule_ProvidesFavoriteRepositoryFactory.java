/*
 * Supplies a FavoriteRepository by passing the FavoriteDatabase from its provider to
 * FavoriteModule.providesFavoriteRepository on each get(). The database is resolved afresh for
 * each call. A null repository from the module ends in a NullPointerException rather than being
 * injected. The static proxy method does the same for a caller that already holds a database.
 */
package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteModule_ProvidesFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
  private final FavoriteModule module;

  /**
   * Provider of the FavoriteDatabase the repository is built on, consulted inside every get().
   */
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public FavoriteModule_ProvidesFavoriteRepositoryFactory(FavoriteModule module,
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.module = module;
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  @Override
  public FavoriteRepository get() {
    FavoriteRepository provided = module.providesFavoriteRepository(favoriteDatabaseProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static FavoriteModule_ProvidesFavoriteRepositoryFactory create(FavoriteModule module,
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    return new FavoriteModule_ProvidesFavoriteRepositoryFactory(module, favoriteDatabaseProvider);
  }

  public static FavoriteRepository proxyProvidesFavoriteRepository(FavoriteModule instance,
      FavoriteDatabase favoriteDatabase) {
    // Same null check as get(): it throws rather than return null.
    return Preconditions.checkNotNull(instance.providesFavoriteRepository(favoriteDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}

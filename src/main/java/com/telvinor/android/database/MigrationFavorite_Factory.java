/*
 * Supplies MigrationFavorite objects to Dagger from three providers: a CoroutineContextProvider,
 * the current FavoriteRepository and a LegacyFavoriteRepository. The constructor and create only
 * store these providers. Each get call resolves all three and builds a new migration object, so
 * both repositories are handed to it together.
 */
package com.telvinor.android.database;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFavorite_Factory implements Factory<MigrationFavorite> {
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider;

  public MigrationFavorite_Factory(Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.legacyFavoriteRepositoryProvider = legacyFavoriteRepositoryProvider;
  }

  @Override
  public MigrationFavorite get() {
    // Arguments follow the field order: dispatchers first, then the current repository, then the
    // legacy one. Their types differ, so a swapped order would not compile.
    return new MigrationFavorite(dispatchersProvider.get(), favoriteRepositoryProvider.get(), legacyFavoriteRepositoryProvider.get());
  }

  public static MigrationFavorite_Factory create(
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<LegacyFavoriteRepository> legacyFavoriteRepositoryProvider) {
    // Static entry point that forwards the three providers unchanged to the constructor.
    return new MigrationFavorite_Factory(dispatchersProvider, favoriteRepositoryProvider, legacyFavoriteRepositoryProvider);
  }
}

/*
 * Supplies MigrationFavoriteDeliveryArea objects to Dagger from a FavoriteRepository provider.
 * create and the constructor only store the provider, and each get call resolves it and returns a
 * new migration object.
 */
package com.telvinor.android.database;

import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationFavoriteDeliveryArea_Factory implements Factory<MigrationFavoriteDeliveryArea> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public MigrationFavoriteDeliveryArea_Factory(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public MigrationFavoriteDeliveryArea get() {
    // The repository is looked up on each call, so a migration built later receives whatever the
    // provider returns at that moment.
    return new MigrationFavoriteDeliveryArea(favoriteRepositoryProvider.get());
  }

  public static MigrationFavoriteDeliveryArea_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new MigrationFavoriteDeliveryArea_Factory(favoriteRepositoryProvider);
  }
}

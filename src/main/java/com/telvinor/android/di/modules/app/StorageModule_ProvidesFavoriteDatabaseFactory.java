/*
 * Supplies the FavoriteDatabase through StorageModule.providesFavoriteDatabase, using a Context
 * fetched from the stored provider. Its result is what the FavoriteDao factory in this package
 * passes to providesFavoriteDao. The Context is resolved on each get() call, and a null database
 * raises a NullPointerException with the fixed message.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvidesFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesFavoriteDatabaseFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * No database instance is held here; each call asks the module again.
   */
  @Override
  public FavoriteDatabase get() {
    return Preconditions.checkNotNull(
        module.providesFavoriteDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_ProvidesFavoriteDatabaseFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidesFavoriteDatabaseFactory(module, contextProvider);
  }

  /**
   * Static form with the Context passed in directly.
   */
  public static FavoriteDatabase proxyProvidesFavoriteDatabase(StorageModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.providesFavoriteDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

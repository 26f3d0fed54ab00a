/*
 * Creates a LegacyFavoriteRepository from a Context through
 * FavoriteModule.providesLegacyFavoriteRepository. Unlike the other favorite factory, it depends
 * on a Context rather than a FavoriteDatabase. Each get() calls the module again and throws
 * NullPointerException on a null result.
 */
package com.telvinor.android.di.modules.app;

import android.content.Context;

import com.telvinor.android.database.LegacyFavoriteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoriteModule_ProvidesLegacyFavoriteRepositoryFactory implements Factory<LegacyFavoriteRepository> {
  private final FavoriteModule module;

  /**
   * Context handed to the module, read when get() runs.
   */
  private final Provider<Context> contextProvider;

  public FavoriteModule_ProvidesLegacyFavoriteRepositoryFactory(FavoriteModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyFavoriteRepository get() {
    LegacyFavoriteRepository provided = module.providesLegacyFavoriteRepository(contextProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static FavoriteModule_ProvidesLegacyFavoriteRepositoryFactory create(
      FavoriteModule module, Provider<Context> contextProvider) {
    return new FavoriteModule_ProvidesLegacyFavoriteRepositoryFactory(module, contextProvider);
  }

  public static LegacyFavoriteRepository proxyProvidesLegacyFavoriteRepository(
      FavoriteModule instance, Context context) {
    // Static form that takes the Context directly and keeps the null check.
    return Preconditions.checkNotNull(instance.providesLegacyFavoriteRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package com.telvinor.android.di.modules.app;

import com.telvinor.android.repositories.database.favorite.FavoriteDao;
import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StorageModule_Companion_ProvidesFavoriteDaoFactory implements Factory<FavoriteDao> {
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  public StorageModule_Companion_ProvidesFavoriteDaoFactory(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
  }

  @Override
  public FavoriteDao get() {
    return providesFavoriteDao(favoriteDatabaseProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDaoFactory create(
      Provider<FavoriteDatabase> favoriteDatabaseProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDaoFactory(favoriteDatabaseProvider);
  }

  public static FavoriteDao providesFavoriteDao(FavoriteDatabase favoriteDatabase) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDao(favoriteDatabase));
  }
}

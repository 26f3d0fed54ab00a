package com.telvinor.android.repositories.favorite;

import com.telvinor.android.repositories.database.favorite.FavoriteDatabase;
import com.telvinor.android.repositories.favorite.mapper.FavoriteLocalMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata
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
public final class FavoriteRepositoryImpl_Factory implements Factory<FavoriteRepositoryImpl> {
  private final Provider<FavoriteDatabase> favoriteDatabaseProvider;

  private final Provider<FavoriteLocalMapper> favoriteLocalMapperProvider;

  public FavoriteRepositoryImpl_Factory(Provider<FavoriteDatabase> favoriteDatabaseProvider,
      Provider<FavoriteLocalMapper> favoriteLocalMapperProvider) {
    this.favoriteDatabaseProvider = favoriteDatabaseProvider;
    this.favoriteLocalMapperProvider = favoriteLocalMapperProvider;
  }

  @Override
  public FavoriteRepositoryImpl get() {
    return newInstance(favoriteDatabaseProvider.get(), favoriteLocalMapperProvider.get());
  }

  public static FavoriteRepositoryImpl_Factory create(
      Provider<FavoriteDatabase> favoriteDatabaseProvider,
      Provider<FavoriteLocalMapper> favoriteLocalMapperProvider) {
    return new FavoriteRepositoryImpl_Factory(favoriteDatabaseProvider, favoriteLocalMapperProvider);
  }

  public static FavoriteRepositoryImpl newInstance(FavoriteDatabase favoriteDatabase,
      FavoriteLocalMapper favoriteLocalMapper) {
    return new FavoriteRepositoryImpl(favoriteDatabase, favoriteLocalMapper);
  }
}

package com.telvinor.android.di.modules.app;

import android.content.Context;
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
public final class StorageModule_Companion_ProvidesFavoriteDatabaseFactory implements Factory<FavoriteDatabase> {
  private final Provider<Context> contextProvider;

  public StorageModule_Companion_ProvidesFavoriteDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDatabase get() {
    return providesFavoriteDatabase(contextProvider.get());
  }

  public static StorageModule_Companion_ProvidesFavoriteDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_Companion_ProvidesFavoriteDatabaseFactory(contextProvider);
  }

  public static FavoriteDatabase providesFavoriteDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.providesFavoriteDatabase(context));
  }
}

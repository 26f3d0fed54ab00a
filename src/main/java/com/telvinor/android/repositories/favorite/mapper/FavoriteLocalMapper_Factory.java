package com.telvinor.android.repositories.favorite.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class FavoriteLocalMapper_Factory implements Factory<FavoriteLocalMapper> {
  @Override
  public FavoriteLocalMapper get() {
    return newInstance();
  }

  public static FavoriteLocalMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteLocalMapper newInstance() {
    return new FavoriteLocalMapper();
  }

  private static final class InstanceHolder {
    static final FavoriteLocalMapper_Factory INSTANCE = new FavoriteLocalMapper_Factory();
  }
}

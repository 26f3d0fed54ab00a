package com.telvinor.android.data.search.mapper;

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
public final class CuisineDataMapper_Factory implements Factory<CuisineDataMapper> {
  @Override
  public CuisineDataMapper get() {
    return newInstance();
  }

  public static CuisineDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineDataMapper newInstance() {
    return new CuisineDataMapper();
  }

  private static final class InstanceHolder {
    static final CuisineDataMapper_Factory INSTANCE = new CuisineDataMapper_Factory();
  }
}

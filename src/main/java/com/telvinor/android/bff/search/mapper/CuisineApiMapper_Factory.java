package com.telvinor.android.bff.search.mapper;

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
public final class CuisineApiMapper_Factory implements Factory<CuisineApiMapper> {
  @Override
  public CuisineApiMapper get() {
    return newInstance();
  }

  public static CuisineApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CuisineApiMapper newInstance() {
    return new CuisineApiMapper();
  }

  private static final class InstanceHolder {
    static final CuisineApiMapper_Factory INSTANCE = new CuisineApiMapper_Factory();
  }
}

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
public final class DishStatusDataMapper_Factory implements Factory<DishStatusDataMapper> {
  @Override
  public DishStatusDataMapper get() {
    return newInstance();
  }

  public static DishStatusDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DishStatusDataMapper newInstance() {
    return new DishStatusDataMapper();
  }

  private static final class InstanceHolder {
    static final DishStatusDataMapper_Factory INSTANCE = new DishStatusDataMapper_Factory();
  }
}

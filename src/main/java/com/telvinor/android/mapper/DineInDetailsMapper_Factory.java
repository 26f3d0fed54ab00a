package com.telvinor.android.mapper;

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
public final class DineInDetailsMapper_Factory implements Factory<DineInDetailsMapper> {
  @Override
  public DineInDetailsMapper get() {
    return newInstance();
  }

  public static DineInDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInDetailsMapper newInstance() {
    return new DineInDetailsMapper();
  }

  private static final class InstanceHolder {
    static final DineInDetailsMapper_Factory INSTANCE = new DineInDetailsMapper_Factory();
  }
}

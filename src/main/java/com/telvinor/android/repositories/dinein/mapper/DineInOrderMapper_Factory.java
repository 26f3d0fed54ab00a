package com.telvinor.android.repositories.dinein.mapper;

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
public final class DineInOrderMapper_Factory implements Factory<DineInOrderMapper> {
  @Override
  public DineInOrderMapper get() {
    return newInstance();
  }

  public static DineInOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderMapper newInstance() {
    return new DineInOrderMapper();
  }

  private static final class InstanceHolder {
    static final DineInOrderMapper_Factory INSTANCE = new DineInOrderMapper_Factory();
  }
}

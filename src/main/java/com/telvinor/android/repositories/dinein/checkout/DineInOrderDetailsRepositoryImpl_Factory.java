package com.telvinor.android.repositories.dinein.checkout;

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
public final class DineInOrderDetailsRepositoryImpl_Factory implements Factory<DineInOrderDetailsRepositoryImpl> {
  @Override
  public DineInOrderDetailsRepositoryImpl get() {
    return newInstance();
  }

  public static DineInOrderDetailsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DineInOrderDetailsRepositoryImpl newInstance() {
    return new DineInOrderDetailsRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final DineInOrderDetailsRepositoryImpl_Factory INSTANCE = new DineInOrderDetailsRepositoryImpl_Factory();
  }
}

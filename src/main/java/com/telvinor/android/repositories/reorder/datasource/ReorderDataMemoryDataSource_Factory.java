package com.telvinor.android.repositories.reorder.datasource;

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
public final class ReorderDataMemoryDataSource_Factory implements Factory<ReorderDataMemoryDataSource> {
  @Override
  public ReorderDataMemoryDataSource get() {
    return newInstance();
  }

  public static ReorderDataMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReorderDataMemoryDataSource newInstance() {
    return new ReorderDataMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final ReorderDataMemoryDataSource_Factory INSTANCE = new ReorderDataMemoryDataSource_Factory();
  }
}

package com.telvinor.android.repositories.allowance.datasource;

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
public final class SelectedAllowanceMemoryDataSource_Factory implements Factory<SelectedAllowanceMemoryDataSource> {
  @Override
  public SelectedAllowanceMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedAllowanceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedAllowanceMemoryDataSource newInstance() {
    return new SelectedAllowanceMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final SelectedAllowanceMemoryDataSource_Factory INSTANCE = new SelectedAllowanceMemoryDataSource_Factory();
  }
}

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
public final class AllowanceReferenceMemoryDataSource_Factory implements Factory<AllowanceReferenceMemoryDataSource> {
  @Override
  public AllowanceReferenceMemoryDataSource get() {
    return newInstance();
  }

  public static AllowanceReferenceMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceReferenceMemoryDataSource newInstance() {
    return new AllowanceReferenceMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final AllowanceReferenceMemoryDataSource_Factory INSTANCE = new AllowanceReferenceMemoryDataSource_Factory();
  }
}

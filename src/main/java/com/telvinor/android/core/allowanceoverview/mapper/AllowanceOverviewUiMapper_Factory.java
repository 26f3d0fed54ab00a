package com.telvinor.android.core.allowanceoverview.mapper;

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
public final class AllowanceOverviewUiMapper_Factory implements Factory<AllowanceOverviewUiMapper> {
  @Override
  public AllowanceOverviewUiMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewUiMapper newInstance() {
    return new AllowanceOverviewUiMapper();
  }

  private static final class InstanceHolder {
    static final AllowanceOverviewUiMapper_Factory INSTANCE = new AllowanceOverviewUiMapper_Factory();
  }
}

package com.telvinor.android.repositories.allowanceoverview.result;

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
public final class AllowanceOverviewMapper_Factory implements Factory<AllowanceOverviewMapper> {
  @Override
  public AllowanceOverviewMapper get() {
    return newInstance();
  }

  public static AllowanceOverviewMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllowanceOverviewMapper newInstance() {
    return new AllowanceOverviewMapper();
  }

  private static final class InstanceHolder {
    static final AllowanceOverviewMapper_Factory INSTANCE = new AllowanceOverviewMapper_Factory();
  }
}

package com.telvinor.android.domain.constants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("dagger.Reusable")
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
public final class DomainConstants_Factory implements Factory<DomainConstants> {
  @Override
  public DomainConstants get() {
    return newInstance();
  }

  public static DomainConstants_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DomainConstants newInstance() {
    return new DomainConstants();
  }

  private static final class InstanceHolder {
    static final DomainConstants_Factory INSTANCE = new DomainConstants_Factory();
  }
}

package com.telvinor.orderhistory;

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
public final class HistoryOrderMapper_Factory implements Factory<HistoryOrderMapper> {
  @Override
  public HistoryOrderMapper get() {
    return newInstance();
  }

  public static HistoryOrderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryOrderMapper newInstance() {
    return new HistoryOrderMapper();
  }

  private static final class InstanceHolder {
    static final HistoryOrderMapper_Factory INSTANCE = new HistoryOrderMapper_Factory();
  }
}

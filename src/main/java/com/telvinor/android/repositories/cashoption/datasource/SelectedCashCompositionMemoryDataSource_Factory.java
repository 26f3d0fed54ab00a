package com.telvinor.android.repositories.cashoption.datasource;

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
public final class SelectedCashCompositionMemoryDataSource_Factory implements Factory<SelectedCashCompositionMemoryDataSource> {
  @Override
  public SelectedCashCompositionMemoryDataSource get() {
    return newInstance();
  }

  public static SelectedCashCompositionMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedCashCompositionMemoryDataSource newInstance() {
    return new SelectedCashCompositionMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final SelectedCashCompositionMemoryDataSource_Factory INSTANCE = new SelectedCashCompositionMemoryDataSource_Factory();
  }
}

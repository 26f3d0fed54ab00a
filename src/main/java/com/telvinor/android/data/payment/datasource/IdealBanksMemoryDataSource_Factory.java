package com.telvinor.android.data.payment.datasource;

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
public final class IdealBanksMemoryDataSource_Factory implements Factory<IdealBanksMemoryDataSource> {
  @Override
  public IdealBanksMemoryDataSource get() {
    return newInstance();
  }

  public static IdealBanksMemoryDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdealBanksMemoryDataSource newInstance() {
    return new IdealBanksMemoryDataSource();
  }

  private static final class InstanceHolder {
    static final IdealBanksMemoryDataSource_Factory INSTANCE = new IdealBanksMemoryDataSource_Factory();
  }
}

package com.telvinor.android.repositories.prefilladdress.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.annotation.processing.Generated;

@ScopeMetadata("javax.inject.Singleton")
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
public final class PrefillAddressLocalDataSource_Factory implements Factory<PrefillAddressLocalDataSource> {
  @Override
  public PrefillAddressLocalDataSource get() {
    return newInstance();
  }

  public static PrefillAddressLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrefillAddressLocalDataSource newInstance() {
    return new PrefillAddressLocalDataSource();
  }

  private static final class InstanceHolder {
    static final PrefillAddressLocalDataSource_Factory INSTANCE = new PrefillAddressLocalDataSource_Factory();
  }
}

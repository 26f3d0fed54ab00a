package com.telvinor.android.data.search.mapper;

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
public final class EtaDataMapper_Factory implements Factory<EtaDataMapper> {
  @Override
  public EtaDataMapper get() {
    return newInstance();
  }

  public static EtaDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtaDataMapper newInstance() {
    return new EtaDataMapper();
  }

  private static final class InstanceHolder {
    static final EtaDataMapper_Factory INSTANCE = new EtaDataMapper_Factory();
  }
}

package com.telvinor.android.bff.search.mapper;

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
public final class EtaApiMapper_Factory implements Factory<EtaApiMapper> {
  @Override
  public EtaApiMapper get() {
    return newInstance();
  }

  public static EtaApiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtaApiMapper newInstance() {
    return new EtaApiMapper();
  }

  private static final class InstanceHolder {
    static final EtaApiMapper_Factory INSTANCE = new EtaApiMapper_Factory();
  }
}

package com.telvinor.citymeal.mapper;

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
public final class IdealBanksApiToDataMapper_Factory implements Factory<IdealBanksApiToDataMapper> {
  @Override
  public IdealBanksApiToDataMapper get() {
    return newInstance();
  }

  public static IdealBanksApiToDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdealBanksApiToDataMapper newInstance() {
    return new IdealBanksApiToDataMapper();
  }

  private static final class InstanceHolder {
    static final IdealBanksApiToDataMapper_Factory INSTANCE = new IdealBanksApiToDataMapper_Factory();
  }
}

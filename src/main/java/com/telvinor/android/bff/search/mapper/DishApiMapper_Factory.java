package com.telvinor.android.bff.search.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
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
public final class DishApiMapper_Factory implements Factory<DishApiMapper> {
  private final Provider<EtaApiMapper> etaApiMapperProvider;

  public DishApiMapper_Factory(Provider<EtaApiMapper> etaApiMapperProvider) {
    this.etaApiMapperProvider = etaApiMapperProvider;
  }

  @Override
  public DishApiMapper get() {
    return newInstance(etaApiMapperProvider.get());
  }

  public static DishApiMapper_Factory create(Provider<EtaApiMapper> etaApiMapperProvider) {
    return new DishApiMapper_Factory(etaApiMapperProvider);
  }

  public static DishApiMapper newInstance(EtaApiMapper etaApiMapper) {
    return new DishApiMapper(etaApiMapper);
  }
}

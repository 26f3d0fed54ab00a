package com.telvinor.android.data.search.mapper;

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
public final class DishDataMapper_Factory implements Factory<DishDataMapper> {
  private final Provider<DishStatusDataMapper> dishStatusDataMapperProvider;

  private final Provider<EtaDataMapper> etaDataMapperProvider;

  public DishDataMapper_Factory(Provider<DishStatusDataMapper> dishStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    this.dishStatusDataMapperProvider = dishStatusDataMapperProvider;
    this.etaDataMapperProvider = etaDataMapperProvider;
  }

  @Override
  public DishDataMapper get() {
    return newInstance(dishStatusDataMapperProvider.get(), etaDataMapperProvider.get());
  }

  public static DishDataMapper_Factory create(
      Provider<DishStatusDataMapper> dishStatusDataMapperProvider,
      Provider<EtaDataMapper> etaDataMapperProvider) {
    return new DishDataMapper_Factory(dishStatusDataMapperProvider, etaDataMapperProvider);
  }

  public static DishDataMapper newInstance(DishStatusDataMapper dishStatusDataMapper,
      EtaDataMapper etaDataMapper) {
    return new DishDataMapper(dishStatusDataMapper, etaDataMapper);
  }
}

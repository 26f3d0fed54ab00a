package com.telvinor.android.repositories.dinein.repository;

import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.dinein.mapper.DineInOrderMapper;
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
public final class DineInOrderRepositoryImpl_Factory implements Factory<DineInOrderRepositoryImpl> {
  private final Provider<DineInDataSource> dineInDataSourceProvider;

  private final Provider<DineInOrderMapper> dineInOrderMapperProvider;

  public DineInOrderRepositoryImpl_Factory(Provider<DineInDataSource> dineInDataSourceProvider,
      Provider<DineInOrderMapper> dineInOrderMapperProvider) {
    this.dineInDataSourceProvider = dineInDataSourceProvider;
    this.dineInOrderMapperProvider = dineInOrderMapperProvider;
  }

  @Override
  public DineInOrderRepositoryImpl get() {
    return newInstance(dineInDataSourceProvider.get(), dineInOrderMapperProvider.get());
  }

  public static DineInOrderRepositoryImpl_Factory create(
      Provider<DineInDataSource> dineInDataSourceProvider,
      Provider<DineInOrderMapper> dineInOrderMapperProvider) {
    return new DineInOrderRepositoryImpl_Factory(dineInDataSourceProvider, dineInOrderMapperProvider);
  }

  public static DineInOrderRepositoryImpl newInstance(DineInDataSource dineInDataSource,
      DineInOrderMapper dineInOrderMapper) {
    return new DineInOrderRepositoryImpl(dineInDataSource, dineInOrderMapper);
  }
}

package com.telvinor.android.repositories.reorder;

import com.telvinor.android.repositories.generic.ValueMemoryDataSource;
import com.telvinor.android.repositories.reorder.model.ReorderData;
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
public final class ReorderDataRepositoryImpl_Factory implements Factory<ReorderDataRepositoryImpl> {
  private final Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider;

  public ReorderDataRepositoryImpl_Factory(
      Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReorderDataRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static ReorderDataRepositoryImpl_Factory create(
      Provider<ValueMemoryDataSource<ReorderData>> dataSourceProvider) {
    return new ReorderDataRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ReorderDataRepositoryImpl newInstance(
      ValueMemoryDataSource<ReorderData> dataSource) {
    return new ReorderDataRepositoryImpl(dataSource);
  }
}

package com.telvinor.android.repositories.allowance;

import com.telvinor.android.repositories.allowance.datasource.AllowanceReferenceMemoryDataSource;
import com.telvinor.android.repositories.allowance.datasource.SelectedAllowanceMemoryDataSource;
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
public final class AllowanceRepositoryImpl_Factory implements Factory<AllowanceRepositoryImpl> {
  private final Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider;

  private final Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider;

  public AllowanceRepositoryImpl_Factory(
      Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider,
      Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider) {
    this.selectedAllowanceMemoryDataSourceProvider = selectedAllowanceMemoryDataSourceProvider;
    this.allowanceReferenceMemoryDataSourceProvider = allowanceReferenceMemoryDataSourceProvider;
  }

  @Override
  public AllowanceRepositoryImpl get() {
    return newInstance(selectedAllowanceMemoryDataSourceProvider.get(), allowanceReferenceMemoryDataSourceProvider.get());
  }

  public static AllowanceRepositoryImpl_Factory create(
      Provider<SelectedAllowanceMemoryDataSource> selectedAllowanceMemoryDataSourceProvider,
      Provider<AllowanceReferenceMemoryDataSource> allowanceReferenceMemoryDataSourceProvider) {
    return new AllowanceRepositoryImpl_Factory(selectedAllowanceMemoryDataSourceProvider, allowanceReferenceMemoryDataSourceProvider);
  }

  public static AllowanceRepositoryImpl newInstance(
      SelectedAllowanceMemoryDataSource selectedAllowanceMemoryDataSource,
      AllowanceReferenceMemoryDataSource allowanceReferenceMemoryDataSource) {
    return new AllowanceRepositoryImpl(selectedAllowanceMemoryDataSource, allowanceReferenceMemoryDataSource);
  }
}

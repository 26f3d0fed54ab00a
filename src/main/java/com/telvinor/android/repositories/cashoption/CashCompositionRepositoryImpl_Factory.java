package com.telvinor.android.repositories.cashoption;

import com.telvinor.android.repositories.cashoption.datasource.SelectedCashCompositionMemoryDataSource;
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
public final class CashCompositionRepositoryImpl_Factory implements Factory<CashCompositionRepositoryImpl> {
  private final Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider;

  public CashCompositionRepositoryImpl_Factory(
      Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider) {
    this.selectedCashCompositionMemoryDataSourceProvider = selectedCashCompositionMemoryDataSourceProvider;
  }

  @Override
  public CashCompositionRepositoryImpl get() {
    return newInstance(selectedCashCompositionMemoryDataSourceProvider.get());
  }

  public static CashCompositionRepositoryImpl_Factory create(
      Provider<SelectedCashCompositionMemoryDataSource> selectedCashCompositionMemoryDataSourceProvider) {
    return new CashCompositionRepositoryImpl_Factory(selectedCashCompositionMemoryDataSourceProvider);
  }

  public static CashCompositionRepositoryImpl newInstance(
      SelectedCashCompositionMemoryDataSource selectedCashCompositionMemoryDataSource) {
    return new CashCompositionRepositoryImpl(selectedCashCompositionMemoryDataSource);
  }
}

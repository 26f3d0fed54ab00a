package com.telvinor.android.repositories.checkout.formmode.repository;

import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource;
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
public final class CheckoutFormModeRepository_Factory implements Factory<CheckoutFormModeRepository> {
  private final Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider;

  public CheckoutFormModeRepository_Factory(
      Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public CheckoutFormModeRepository get() {
    return newInstance(dataSourceProvider.get());
  }

  public static CheckoutFormModeRepository_Factory create(
      Provider<CheckoutFormModeMemoryDataSource> dataSourceProvider) {
    return new CheckoutFormModeRepository_Factory(dataSourceProvider);
  }

  public static CheckoutFormModeRepository newInstance(
      CheckoutFormModeMemoryDataSource dataSource) {
    return new CheckoutFormModeRepository(dataSource);
  }
}

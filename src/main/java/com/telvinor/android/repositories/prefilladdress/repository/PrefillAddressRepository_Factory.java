package com.telvinor.android.repositories.prefilladdress.repository;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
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
public final class PrefillAddressRepository_Factory implements Factory<PrefillAddressRepository> {
  private final Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider;

  public PrefillAddressRepository_Factory(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    this.prefillAddressLocalDataSourceProvider = prefillAddressLocalDataSourceProvider;
  }

  @Override
  public PrefillAddressRepository get() {
    return newInstance(prefillAddressLocalDataSourceProvider.get());
  }

  public static PrefillAddressRepository_Factory create(
      Provider<PrefillAddressLocalDataSource> prefillAddressLocalDataSourceProvider) {
    return new PrefillAddressRepository_Factory(prefillAddressLocalDataSourceProvider);
  }

  public static PrefillAddressRepository newInstance(
      PrefillAddressLocalDataSource prefillAddressLocalDataSource) {
    return new PrefillAddressRepository(prefillAddressLocalDataSource);
  }
}

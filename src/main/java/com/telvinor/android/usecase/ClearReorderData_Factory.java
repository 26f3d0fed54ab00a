package com.telvinor.android.usecase;

import com.telvinor.android.repositories.reorder.repository.ReorderDataRepository;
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
public final class ClearReorderData_Factory implements Factory<ClearReorderData> {
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public ClearReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public ClearReorderData get() {
    return newInstance(reorderDataRepositoryProvider.get());
  }

  public static ClearReorderData_Factory create(
      Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new ClearReorderData_Factory(reorderDataRepositoryProvider);
  }

  public static ClearReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new ClearReorderData(reorderDataRepository);
  }
}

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
public final class GetReorderData_Factory implements Factory<GetReorderData> {
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public GetReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public GetReorderData get() {
    return newInstance(reorderDataRepositoryProvider.get());
  }

  public static GetReorderData_Factory create(
      Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new GetReorderData_Factory(reorderDataRepositoryProvider);
  }

  public static GetReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new GetReorderData(reorderDataRepository);
  }
}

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
public final class SetReorderData_Factory implements Factory<SetReorderData> {
  private final Provider<ReorderDataRepository> reorderDataRepositoryProvider;

  public SetReorderData_Factory(Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    this.reorderDataRepositoryProvider = reorderDataRepositoryProvider;
  }

  @Override
  public SetReorderData get() {
    return newInstance(reorderDataRepositoryProvider.get());
  }

  public static SetReorderData_Factory create(
      Provider<ReorderDataRepository> reorderDataRepositoryProvider) {
    return new SetReorderData_Factory(reorderDataRepositoryProvider);
  }

  public static SetReorderData newInstance(ReorderDataRepository reorderDataRepository) {
    return new SetReorderData(reorderDataRepository);
  }
}

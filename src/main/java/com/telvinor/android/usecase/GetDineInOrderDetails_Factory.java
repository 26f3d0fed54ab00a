package com.telvinor.android.usecase;

import com.telvinor.android.mapper.DineInDetailsMapper;
import com.telvinor.android.repositories.dinein.checkout.DineInOrderDetailsRepositoryImpl;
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
public final class GetDineInOrderDetails_Factory implements Factory<GetDineInOrderDetails> {
  private final Provider<DineInOrderDetailsRepositoryImpl> repositoryProvider;

  private final Provider<DineInDetailsMapper> mapperProvider;

  public GetDineInOrderDetails_Factory(
      Provider<DineInOrderDetailsRepositoryImpl> repositoryProvider,
      Provider<DineInDetailsMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDineInOrderDetails get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static GetDineInOrderDetails_Factory create(
      Provider<DineInOrderDetailsRepositoryImpl> repositoryProvider,
      Provider<DineInDetailsMapper> mapperProvider) {
    return new GetDineInOrderDetails_Factory(repositoryProvider, mapperProvider);
  }

  public static GetDineInOrderDetails newInstance(DineInOrderDetailsRepositoryImpl repository,
      DineInDetailsMapper mapper) {
    return new GetDineInOrderDetails(repository, mapper);
  }
}

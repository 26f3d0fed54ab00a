package com.telvinor.android.repositories.config;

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
public final class LegalUrlsRepositoryImpl_Factory implements Factory<LegalUrlsRepositoryImpl> {
  private final Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LegalUrlsLocalDataSource> localDataSourceProvider;

  public LegalUrlsRepositoryImpl_Factory(
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LegalUrlsRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LegalUrlsRepositoryImpl_Factory create(
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    return new LegalUrlsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static LegalUrlsRepositoryImpl newInstance(LegalUrlsRemoteDataSource remoteDataSource,
      LegalUrlsLocalDataSource localDataSource) {
    return new LegalUrlsRepositoryImpl(remoteDataSource, localDataSource);
  }
}

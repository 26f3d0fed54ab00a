package com.telvinor.android.data.assistant.repositories;

import com.telvinor.android.data.assistant.datasource.AssistantRemoteDataSource;
import com.telvinor.android.data.assistant.mapper.AssistantDataMapper;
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
public final class AssistantRepositoryImpl_Factory implements Factory<AssistantRepositoryImpl> {
  private final Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider;

  private final Provider<AssistantDataMapper> assistantDataMapperProvider;

  public AssistantRepositoryImpl_Factory(
      Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider,
      Provider<AssistantDataMapper> assistantDataMapperProvider) {
    this.assistantRemoteDataSourceProvider = assistantRemoteDataSourceProvider;
    this.assistantDataMapperProvider = assistantDataMapperProvider;
  }

  @Override
  public AssistantRepositoryImpl get() {
    return newInstance(assistantRemoteDataSourceProvider.get(), assistantDataMapperProvider.get());
  }

  public static AssistantRepositoryImpl_Factory create(
      Provider<AssistantRemoteDataSource> assistantRemoteDataSourceProvider,
      Provider<AssistantDataMapper> assistantDataMapperProvider) {
    return new AssistantRepositoryImpl_Factory(assistantRemoteDataSourceProvider, assistantDataMapperProvider);
  }

  public static AssistantRepositoryImpl newInstance(
      AssistantRemoteDataSource assistantRemoteDataSource,
      AssistantDataMapper assistantDataMapper) {
    return new AssistantRepositoryImpl(assistantRemoteDataSource, assistantDataMapper);
  }
}

/*
 * Creates AssistantRemoteDataSourceImpl objects for Dagger from three dependencies: the
 * AssistantContentService and two mappers. create() and the constructor only keep the providers.
 * get() resolves all three and forwards them to newInstance(), which calls the constructor in the
 * order service, API mapper, parameters mapper.
 */
package com.telvinor.android.bff.assistant.datasource;

import com.telvinor.android.bff.assistant.mapper.AssistantApiMapper;
import com.telvinor.android.bff.assistant.mapper.AssistantDataParametersApiMapper;
import com.telvinor.android.bff.assistant.service.AssistantContentService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantRemoteDataSourceImpl_Factory implements Factory<AssistantRemoteDataSourceImpl> {
  private final Provider<AssistantContentService> assistantContentServiceProvider;

  private final Provider<AssistantApiMapper> assistantApiMapperProvider;

  private final Provider<AssistantDataParametersApiMapper> assistantDataParametersApiMapperProvider;

  public AssistantRemoteDataSourceImpl_Factory(
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantApiMapper> assistantApiMapperProvider,
      Provider<AssistantDataParametersApiMapper> assistantDataParametersApiMapperProvider) {
    this.assistantContentServiceProvider = assistantContentServiceProvider;
    this.assistantApiMapperProvider = assistantApiMapperProvider;
    this.assistantDataParametersApiMapperProvider = assistantDataParametersApiMapperProvider;
  }

  /**
   * Each call asks every provider again and returns a new data source; whether the service or
   * mappers are shared depends on the providers passed to create().
   */
  @Override
  public AssistantRemoteDataSourceImpl get() {
    return newInstance(assistantContentServiceProvider.get(), assistantApiMapperProvider.get(), assistantDataParametersApiMapperProvider.get());
  }

  /**
   * Allocates a new factory per call; nothing is cached between factories.
   */
  public static AssistantRemoteDataSourceImpl_Factory create(
      Provider<AssistantContentService> assistantContentServiceProvider,
      Provider<AssistantApiMapper> assistantApiMapperProvider,
      Provider<AssistantDataParametersApiMapper> assistantDataParametersApiMapperProvider) {
    return new AssistantRemoteDataSourceImpl_Factory(assistantContentServiceProvider, assistantApiMapperProvider, assistantDataParametersApiMapperProvider);
  }

  /**
   * Used directly when the dependencies are already built; the three arguments are passed through
   * without checks.
   */
  public static AssistantRemoteDataSourceImpl newInstance(
      AssistantContentService assistantContentService, AssistantApiMapper assistantApiMapper,
      AssistantDataParametersApiMapper assistantDataParametersApiMapper) {
    return new AssistantRemoteDataSourceImpl(assistantContentService, assistantApiMapper, assistantDataParametersApiMapper);
  }
}

package com.telvinor.citymeal.datasources;

import com.telvinor.citymeal.configuration.ApiConfiguration;
import com.telvinor.citymeal.mapper.IdealBanksApiToDataMapper;
import com.telvinor.citymeal.service.IdealBanksService;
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
public final class IdealBanksRemoteDataSourceImpl_Factory implements Factory<IdealBanksRemoteDataSourceImpl> {
  private final Provider<IdealBanksService> idealBanksServiceProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<IdealBanksApiToDataMapper> mapperProvider;

  public IdealBanksRemoteDataSourceImpl_Factory(
      Provider<IdealBanksService> idealBanksServiceProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<IdealBanksApiToDataMapper> mapperProvider) {
    this.idealBanksServiceProvider = idealBanksServiceProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public IdealBanksRemoteDataSourceImpl get() {
    return newInstance(idealBanksServiceProvider.get(), apiConfigurationProvider.get(), mapperProvider.get());
  }

  public static IdealBanksRemoteDataSourceImpl_Factory create(
      Provider<IdealBanksService> idealBanksServiceProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<IdealBanksApiToDataMapper> mapperProvider) {
    return new IdealBanksRemoteDataSourceImpl_Factory(idealBanksServiceProvider, apiConfigurationProvider, mapperProvider);
  }

  public static IdealBanksRemoteDataSourceImpl newInstance(IdealBanksService idealBanksService,
      ApiConfiguration apiConfiguration, IdealBanksApiToDataMapper mapper) {
    return new IdealBanksRemoteDataSourceImpl(idealBanksService, apiConfiguration, mapper);
  }
}

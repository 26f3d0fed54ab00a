/*
 * A Dagger factory that builds a new GetAllTelleNiaUseCase on each get from the status repository
 * and a mapper. When the mapper provider is SingletonFactory, each call also receives a newly
 * created mapper.
 */
package app.repository.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tellenia.inject.WeldeTorStatusRepository;

/**
 * Builds GetAllTelleNiaUseCase from the status repository and a WeldeTorMapper.
 */
public final class RepositoryFactory implements Factory<GetAllTelleNiaUseCase> {
  private final Provider<WeldeTorStatusRepository> apiProvider;

  private final Provider<WeldeTorMapper> mapperProvider;

  public RepositoryFactory(Provider<WeldeTorStatusRepository> apiProvider,
      Provider<WeldeTorMapper> mapperProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static RepositoryFactory create(Provider<WeldeTorStatusRepository> apiProvider,
      Provider<WeldeTorMapper> mapperProvider) {
    return new RepositoryFactory(apiProvider, mapperProvider);
  }

  public static GetAllTelleNiaUseCase newInstance(WeldeTorStatusRepository api,
      WeldeTorMapper mapper) {
    // The repository comes first, matching the use case constructor. The types differ, so a swap
    // does not compile.
    return new GetAllTelleNiaUseCase(api, mapper);
  }

  @Override
  public GetAllTelleNiaUseCase get() {
    // Both providers are resolved on every call, and nothing is kept between gets.
    return newInstance(apiProvider.get(), mapperProvider.get());
  }
}

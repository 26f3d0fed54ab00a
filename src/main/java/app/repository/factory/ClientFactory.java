/*
 * A Dagger factory for GetSerpDestinationUseCase that combines the country code with the latest
 * recent-search use case. Each get resolves both providers and returns a new use case.
 */
package app.repository.factory;

import config.CountryCode;

import dagger.internal.Factory;

import javax.inject.Provider;

import usecase.GetLatestRecentSearchUseCase;

public final class ClientFactory implements Factory<GetSerpDestinationUseCase> {
  private final Provider<CountryCode> configProvider;

  private final Provider<GetLatestRecentSearchUseCase> clientProvider;

  public ClientFactory(Provider<CountryCode> configProvider,
      Provider<GetLatestRecentSearchUseCase> clientProvider) {
    this.configProvider = configProvider;
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(Provider<CountryCode> configProvider,
      Provider<GetLatestRecentSearchUseCase> clientProvider) {
    return new ClientFactory(configProvider, clientProvider);
  }

  public static GetSerpDestinationUseCase newInstance(CountryCode config,
      GetLatestRecentSearchUseCase client) {
    // The argument order matches the use case constructor, country code first.
    return new GetSerpDestinationUseCase(config, client);
  }

  @Override
  public GetSerpDestinationUseCase get() {
    // The country code is fetched again on every call, so each use case reflects whatever that
    // provider currently returns.
    return newInstance(configProvider.get(), clientProvider.get());
  }
}

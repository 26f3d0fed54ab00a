/*
 * A Dagger factory for RecentSearchCheck that combines the latest recent-search use case with the
 * places search feature. Each get builds a new instance.
 */
package app.feature.factory;

import dagger.internal.Factory;

import app.feature.GooglePlacesSearchFeature;

import javax.inject.Provider;

import usecase.GetLatestRecentSearchUseCase;

public final class ProcessorFactory implements Factory<RecentSearchCheck> {
  private final Provider<GetLatestRecentSearchUseCase> clientProvider;

  private final Provider<GooglePlacesSearchFeature> storageProvider;

  public ProcessorFactory(Provider<GetLatestRecentSearchUseCase> clientProvider,
      Provider<GooglePlacesSearchFeature> storageProvider) {
    this.clientProvider = clientProvider;
    this.storageProvider = storageProvider;
  }

  public static ProcessorFactory create(Provider<GetLatestRecentSearchUseCase> clientProvider,
      Provider<GooglePlacesSearchFeature> storageProvider) {
    return new ProcessorFactory(clientProvider, storageProvider);
  }

  public static RecentSearchCheck newInstance(GetLatestRecentSearchUseCase client,
      GooglePlacesSearchFeature storage) {
    // The two types differ, so a swapped argument order fails to compile.
    return new RecentSearchCheck(client, storage);
  }

  @Override
  public RecentSearchCheck get() {
    // Both providers are resolved on every call, so nothing is reused between gets unless the
    // providers are scoped.
    return newInstance(clientProvider.get(), storageProvider.get());
  }
}

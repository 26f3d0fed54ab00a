/*
 * Supplies GetLegalInfo objects to Dagger: get() pulls one ConfigRepository and one
 * LegalUrlsRepository from the stored providers and passes them to the GetLegalInfo constructor
 * through newInstance.
 */
package com.telvinor.android.core.legal.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.LegalUrlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLegalInfo_Factory implements Factory<GetLegalInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LegalUrlsRepository> legalUrlsRepositoryProvider;

  public GetLegalInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.legalUrlsRepositoryProvider = legalUrlsRepositoryProvider;
  }

  @Override
  public GetLegalInfo get() {
    // Each call asks both providers again and constructs a new GetLegalInfo; whether the two
    // repositories are shared between calls depends on how those providers are bound.
    return newInstance(configRepositoryProvider.get(), legalUrlsRepositoryProvider.get());
  }

  public static GetLegalInfo_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LegalUrlsRepository> legalUrlsRepositoryProvider) {
    return new GetLegalInfo_Factory(configRepositoryProvider, legalUrlsRepositoryProvider);
  }

  /**
   * Builds directly from ready objects and skips the providers entirely.
   */
  public static GetLegalInfo newInstance(ConfigRepository configRepository,
      LegalUrlsRepository legalUrlsRepository) {
    return new GetLegalInfo(configRepository, legalUrlsRepository);
  }
}

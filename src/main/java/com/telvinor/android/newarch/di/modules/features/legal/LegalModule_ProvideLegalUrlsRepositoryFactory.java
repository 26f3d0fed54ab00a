/*
 * Supplies a LegalUrlsRepository by asking its provider for a LegalUrlsRemoteDataSource and
 * passing it to LegalModule's repository method. No instance is cached, so each get() asks the
 * provider for a data source and calls the module again. A null result from the module is rejected
 * with an exception.
 */
package com.telvinor.android.newarch.di.modules.features.legal;

import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalModule_ProvideLegalUrlsRepositoryFactory implements Factory<LegalUrlsRepository> {
  private final LegalModule module;

  /**
   * Any Provider of LegalUrlsRemoteDataSource is accepted here. get() calls it once per request.
   */
  private final Provider<LegalUrlsRemoteDataSource> dataSourceProvider;

  public LegalModule_ProvideLegalUrlsRepositoryFactory(LegalModule module,
      Provider<LegalUrlsRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LegalUrlsRepository get() {
    // The data source is obtained before the module call, so an exception thrown by that provider
    // ends get() before the module runs.
    return Preconditions.checkNotNull(
        module.provideLegalUrlsRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegalModule_ProvideLegalUrlsRepositoryFactory create(LegalModule module,
      Provider<LegalUrlsRemoteDataSource> dataSourceProvider) {
    return new LegalModule_ProvideLegalUrlsRepositoryFactory(module, dataSourceProvider);
  }

  /** Proxies {@link LegalModule#provideLegalUrlsRepository(LegalUrlsRemoteDataSource)}. */
  public static LegalUrlsRepository proxyProvideLegalUrlsRepository(LegalModule instance,
      LegalUrlsRemoteDataSource dataSource) {
    // Skips the provider: the caller passes a data source it already holds, and the same non-null
    // rule applies.
    return Preconditions.checkNotNull(
        instance.provideLegalUrlsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Assembles a LegalUrlsRepository from a remote and a local legal-URL data source through the held
 * LegalModule. get() pulls one of each from its two providers and passes them to
 * provideLegalUrlsRepository. The static proxy does the same with data sources the caller already
 * holds.
 */
package com.telvinor.android.di.modules.features.legal;

import com.telvinor.android.repositories.config.LegalUrlsLocalDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.config.LegalUrlsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LegalModule_ProvideLegalUrlsRepositoryFactory implements Factory<LegalUrlsRepository> {
  private final LegalModule module;

  private final Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<LegalUrlsLocalDataSource> localDataSourceProvider;

  public LegalModule_ProvideLegalUrlsRepositoryFactory(LegalModule module,
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LegalUrlsRepository get() {
    // Java evaluates arguments left to right, so the remote source is obtained before the local
    // one. The module is called again on every get(), and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLegalUrlsRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegalModule_ProvideLegalUrlsRepositoryFactory create(LegalModule module,
      Provider<LegalUrlsRemoteDataSource> remoteDataSourceProvider,
      Provider<LegalUrlsLocalDataSource> localDataSourceProvider) {
    return new LegalModule_ProvideLegalUrlsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Applies the same null check, but both data sources come from the caller instead of the
   * providers.
   */
  public static LegalUrlsRepository proxyProvideLegalUrlsRepository(LegalModule instance,
      LegalUrlsRemoteDataSource remoteDataSource, LegalUrlsLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(instance.provideLegalUrlsRepository(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

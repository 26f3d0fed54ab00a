/*
 * Produces a LegalUrlsRemoteDataSource by handing a RequestHelper to the held LegalModule's
 * provideLegalUrlsRemoteDataSouce. The factory stores the module and a RequestHelper provider, and
 * get() resolves the helper and calls the module on each request. The static proxy instead takes
 * both the module and a ready RequestHelper.
 */
package com.telvinor.android.di.modules.features.legal;

import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LegalModule_ProvideLegalUrlsRemoteDataSouceFactory implements Factory<LegalUrlsRemoteDataSource> {
  private final LegalModule module;

  /**
   * Resolved lazily inside get(), so building the factory does not create a RequestHelper.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public LegalModule_ProvideLegalUrlsRemoteDataSouceFactory(LegalModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    // The helper is fetched before the module call; if the module returns null,
    // NullPointerException carries this message.
    return Preconditions.checkNotNull(module.provideLegalUrlsRemoteDataSouce(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LegalModule_ProvideLegalUrlsRemoteDataSouceFactory create(LegalModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new LegalModule_ProvideLegalUrlsRemoteDataSouceFactory(module, requestHelperProvider);
  }

  /**
   * Lets a caller that already has a RequestHelper skip the provider, with the same null check.
   */
  public static LegalUrlsRemoteDataSource proxyProvideLegalUrlsRemoteDataSouce(LegalModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideLegalUrlsRemoteDataSouce(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

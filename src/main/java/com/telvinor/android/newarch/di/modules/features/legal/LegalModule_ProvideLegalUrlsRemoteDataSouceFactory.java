/*
 * Supplies a LegalUrlsRemoteDataSource by taking a RequestHelper from its provider and passing it
 * to the module's provide method. The result passes through a null check before it is returned.
 * The factory stores no result, so each get() runs the module method again, and whether that gives
 * a new object is up to the module.
 */
package com.telvinor.android.newarch.di.modules.features.legal;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.config.LegalUrlsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegalModule_ProvideLegalUrlsRemoteDataSouceFactory implements Factory<LegalUrlsRemoteDataSource> {
  /**
   * The module whose method builds the result. The factory is given this instance and does not
   * create it.
   */
  private final LegalModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public LegalModule_ProvideLegalUrlsRemoteDataSouceFactory(LegalModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LegalUrlsRemoteDataSource get() {
    // The RequestHelper is fetched first and then passed to the module. If the module returns
    // null, this throws a NullPointerException with the message below instead of handing null on.
    return Preconditions.checkNotNull(
        module.provideLegalUrlsRemoteDataSouce(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static shortcut for the constructor, with no extra checks.
   */
  public static LegalModule_ProvideLegalUrlsRemoteDataSouceFactory create(LegalModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new LegalModule_ProvideLegalUrlsRemoteDataSouceFactory(module, requestHelperProvider);
  }

  /** Proxies {@link LegalModule#provideLegalUrlsRemoteDataSouce(RequestHelper)}. */
  public static LegalUrlsRemoteDataSource proxyProvideLegalUrlsRemoteDataSouce(
      LegalModule instance, RequestHelper requestHelper) {
    // Runs the same null check as get(), but the caller passes the RequestHelper in directly
    // instead of through a provider.
    return Preconditions.checkNotNull(
        instance.provideLegalUrlsRemoteDataSouce(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the feature URLs data source for Dagger by passing a RequestHelper from its provider to
 * the sidebar module's provideFeatureUrlsRemoteDataSouce method. The factory path resolves the
 * helper on each get(), while the static proxy takes one already resolved. A null result from the
 * module throws a NullPointerException with the shown message.
 */
package com.telvinor.android.newarch.di.modules.orderflow;

import com.telvinor.android.repositories.cleanup.general.requests.RequestHelper;
import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory implements Factory<FeatureUrlsDataSource> {
  private final SidebarModule module;

  /**
   * Stored at construction but only resolved inside get(), so creating the factory has no side
   * effects.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory(SidebarModule module,
      Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public FeatureUrlsDataSource get() {
    return Preconditions.checkNotNull(module.provideFeatureUrlsRemoteDataSouce(requestHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory create(SidebarModule module,
      Provider<RequestHelper> requestHelperProvider) {
    return new SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory(module, requestHelperProvider);
  }

  /**
   * The method name must match the module's provideFeatureUrlsRemoteDataSouce exactly, spelling
   * included, for the call to compile.
   */
  public static FeatureUrlsDataSource proxyProvideFeatureUrlsRemoteDataSouce(SidebarModule instance,
      RequestHelper requestHelper) {
    return Preconditions.checkNotNull(instance.provideFeatureUrlsRemoteDataSouce(requestHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

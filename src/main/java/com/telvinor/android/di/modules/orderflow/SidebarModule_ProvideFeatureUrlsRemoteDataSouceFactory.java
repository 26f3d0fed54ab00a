/*
 * Creates the FeatureUrlsDataSource by handing a RequestHelper to SidebarModule's remote data
 * source method. get() pulls the helper from its Provider on each call, and the static proxy takes
 * one supplied by the caller. Both throw a NullPointerException on a null module result. The
 * static create method is equivalent to calling the constructor.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.featureurls.FeatureUrlsDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory
    implements Factory<FeatureUrlsDataSource> {
  private final SidebarModule module;

  private final Provider<RequestHelper> requestHelperProvider;

  public SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory(
      SidebarModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  /**
   * No instance is retained, so each call builds through the module again.
   */
  @Override
  public FeatureUrlsDataSource get() {
    return Preconditions.checkNotNull(
        module.provideFeatureUrlsRemoteDataSouce(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory create(
      SidebarModule module, Provider<RequestHelper> requestHelperProvider) {
    return new SidebarModule_ProvideFeatureUrlsRemoteDataSouceFactory(
        module, requestHelperProvider);
  }

  public static FeatureUrlsDataSource proxyProvideFeatureUrlsRemoteDataSouce(
      SidebarModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideFeatureUrlsRemoteDataSouce(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

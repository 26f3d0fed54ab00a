/*
 * Creates a LoyaltyPointsRemoteDataSource by passing a RequestHelper to SidebarModule. get()
 * resolves the helper via its Provider each time a source is requested, while the static proxy
 * takes the helper from the caller. Both paths convert a null module result into a
 * NullPointerException carrying the message shown below.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory
    implements Factory<LoyaltyPointsRemoteDataSource> {
  private final SidebarModule module;

  /**
   * Resolved in get(); the constructor only stores it and does not check it for null.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory(
      SidebarModule module, Provider<RequestHelper> requestHelperProvider) {
    this.module = module;
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public LoyaltyPointsRemoteDataSource get() {
    return Preconditions.checkNotNull(
        module.provideLoyaltyPointsRemoteDataSouce(requestHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory create(
      SidebarModule module, Provider<RequestHelper> requestHelperProvider) {
    return new SidebarModule_ProvideLoyaltyPointsRemoteDataSouceFactory(
        module, requestHelperProvider);
  }

  /**
   * Same null rule as get(), without the Provider lookup.
   */
  public static LoyaltyPointsRemoteDataSource proxyProvideLoyaltyPointsRemoteDataSouce(
      SidebarModule instance, RequestHelper requestHelper) {
    return Preconditions.checkNotNull(
        instance.provideLoyaltyPointsRemoteDataSouce(requestHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

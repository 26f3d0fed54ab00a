/*
 * Supplies a LoyaltyPointsRepository to Dagger by calling SidebarModule's provider method. It
 * passes in a remote data source taken from the injected Provider, fetched again on every get().
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.loyaltypoints.datasource.LoyaltyPointsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SidebarModule_ProvideLoyaltyPointsRepositoryFactory implements Factory<LoyaltyPointsRepository> {
  private final SidebarModule module;

  private final Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider;

  public SidebarModule_ProvideLoyaltyPointsRepositoryFactory(SidebarModule module,
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LoyaltyPointsRepository get() {
    // A null result from the module method becomes a NullPointerException carrying this message,
    // so a caller never receives null.
    return Preconditions.checkNotNull(module.provideLoyaltyPointsRepository(dataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SidebarModule_ProvideLoyaltyPointsRepositoryFactory create(SidebarModule module,
      Provider<LoyaltyPointsRemoteDataSource> dataSourceProvider) {
    return new SidebarModule_ProvideLoyaltyPointsRepositoryFactory(module, dataSourceProvider);
  }

  /**
   * Applies the same null check as get(), for callers that already hold the module and a data
   * source and need no Provider.
   */
  public static LoyaltyPointsRepository proxyProvideLoyaltyPointsRepository(SidebarModule instance,
      LoyaltyPointsRemoteDataSource dataSource) {
    return Preconditions.checkNotNull(instance.provideLoyaltyPointsRepository(dataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Combines an OrderDetailsRemoteDataSource and an OrderDetailsLocalDataSource into an
 * OrderDetailsRepository through the held OrderHistoryModule. The factory keeps one provider per
 * data source; get() resolves remote then local and passes both to providesOrderDetailsRepository.
 * The static proxy receives both sources ready-made. This class caches nothing, so whether the two
 * sources are new or shared on each call depends on their providers.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.orderdetails.OrderDetailsRepository;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsLocalDataSource;
import com.telvinor.android.repositories.orderdetails.datasource.OrderDetailsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory implements Factory<OrderDetailsRepository> {
  private final OrderHistoryModule module;

  private final Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<OrderDetailsLocalDataSource> localDataSourceProvider;

  public OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory(OrderHistoryModule module,
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OrderDetailsRepository get() {
    // Arguments evaluate left to right, so a failure in the remote provider stops the local one
    // from being asked. A null repository throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesOrderDetailsRepository(remoteDataSourceProvider.get(), localDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory create(
      OrderHistoryModule module,
      Provider<OrderDetailsRemoteDataSource> remoteDataSourceProvider,
      Provider<OrderDetailsLocalDataSource> localDataSourceProvider) {
    return new OrderHistoryModule_ProvidesOrderDetailsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Gives the same result and check for a caller that supplies the module and both data sources
   * itself.
   */
  public static OrderDetailsRepository proxyProvidesOrderDetailsRepository(OrderHistoryModule instance,
      OrderDetailsRemoteDataSource remoteDataSource,
      OrderDetailsLocalDataSource localDataSource) {
    return Preconditions.checkNotNull(instance.providesOrderDetailsRepository(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds the OrderHistoryRepository from four dependencies: a CoroutineContextProvider, a
 * RequestHelper, a DineInDataSource and an OrderHistoryDataDomainMapper, handed to the held
 * OrderHistoryModule's provideOrderHistoryRepository. The factory stores a provider for each and
 * resolves all four inside get() in argument order, so nothing is built until a repository is
 * asked for. The static proxy takes the module and the four objects ready-made and applies the
 * same non-null check. Every get() calls the module again, so any reuse of one repository has to
 * come from outside this class.
 */
package com.telvinor.android.di.modules.features.orderhistory;

import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.dinein.datasource.DineInDataSource;
import com.telvinor.android.repositories.orderhistory.OrderHistoryRepository;
import com.telvinor.android.repositories.orderhistory.mapper.OrderHistoryDataDomainMapper;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderHistoryModule_ProvideOrderHistoryRepositoryFactory implements Factory<OrderHistoryRepository> {
  private final OrderHistoryModule module;

  /**
   * A javax Provider whose get() yields the CoroutineContextProvider passed as the first module
   * argument.
   */
  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  private final Provider<RequestHelper> requestHelperProvider;

  /**
   * Typed as DineInDataSource and passed as the third module argument.
   */
  private final Provider<DineInDataSource> dineInLocalDataSourceProvider;

  private final Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider;

  public OrderHistoryModule_ProvideOrderHistoryRepositoryFactory(OrderHistoryModule module,
      Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    this.module = module;
    this.coroutineContextProvider = coroutineContextProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.dineInLocalDataSourceProvider = dineInLocalDataSourceProvider;
    this.orderHistoryDataDomainMapperProvider = orderHistoryDataDomainMapperProvider;
  }

  @Override
  public OrderHistoryRepository get() {
    // All four providers are queried, in this order, before the module runs, so if any of them
    // throws, the module is never called. A null repository throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideOrderHistoryRepository(coroutineContextProvider.get(), requestHelperProvider.get(), dineInLocalDataSourceProvider.get(), orderHistoryDataDomainMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderHistoryModule_ProvideOrderHistoryRepositoryFactory create(
      OrderHistoryModule module, Provider<CoroutineContextProvider> coroutineContextProvider,
      Provider<RequestHelper> requestHelperProvider,
      Provider<DineInDataSource> dineInLocalDataSourceProvider,
      Provider<OrderHistoryDataDomainMapper> orderHistoryDataDomainMapperProvider) {
    return new OrderHistoryModule_ProvideOrderHistoryRepositoryFactory(module, coroutineContextProvider, requestHelperProvider, dineInLocalDataSourceProvider, orderHistoryDataDomainMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all four dependencies.
   */
  public static OrderHistoryRepository proxyProvideOrderHistoryRepository(OrderHistoryModule instance,
      CoroutineContextProvider coroutineContextProvider, RequestHelper requestHelper,
      DineInDataSource dineInLocalDataSource,
      OrderHistoryDataDomainMapper orderHistoryDataDomainMapper) {
    return Preconditions.checkNotNull(instance.provideOrderHistoryRepository(coroutineContextProvider, requestHelper, dineInLocalDataSource, orderHistoryDataDomainMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies SearchAnalyticsInteractor instances to Dagger. It holds one provider per constructor
 * dependency and resolves all three only when get() is called. get() pulls the search analytics
 * repository, the order mode and order flow repository and the selected location repository, in
 * that order, and hands them to newInstance, which calls the constructor directly. create wraps
 * the constructor so callers can build the factory from providers. newInstance lets code that
 * already holds the repositories skip the providers entirely.
 */
package com.telvinor.android.domain.analytics.usecase;

import com.telvinor.android.domain.analytics.respository.SearchAnalyticsRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;
import com.telvinor.android.domain.selectedlocation.SelectedLocationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchAnalyticsInteractor_Factory implements Factory<SearchAnalyticsInteractor> {
  private final Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider;

  private final Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider;

  private final Provider<SelectedLocationRepository> selectedLocationRepositoryProvider;

  /**
   * Only stores the providers and queries none of them here, so wiring up the factory builds no
   * repository.
   */
  public SearchAnalyticsInteractor_Factory(
      Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    this.searchAnalyticsRepositoryProvider = searchAnalyticsRepositoryProvider;
    this.orderModeAndOrderFlowRepositoryProvider = orderModeAndOrderFlowRepositoryProvider;
    this.selectedLocationRepositoryProvider = selectedLocationRepositoryProvider;
  }

  @Override
  public SearchAnalyticsInteractor get() {
    // Java evaluates arguments left to right, so if one provider throws, the providers after it
    // are not queried and no interactor is built.
    return newInstance(searchAnalyticsRepositoryProvider.get(), orderModeAndOrderFlowRepositoryProvider.get(), selectedLocationRepositoryProvider.get());
  }

  public static SearchAnalyticsInteractor_Factory create(
      Provider<SearchAnalyticsRepository> searchAnalyticsRepositoryProvider,
      Provider<OrderModeAndOrderFlowRepository> orderModeAndOrderFlowRepositoryProvider,
      Provider<SelectedLocationRepository> selectedLocationRepositoryProvider) {
    return new SearchAnalyticsInteractor_Factory(searchAnalyticsRepositoryProvider, orderModeAndOrderFlowRepositoryProvider, selectedLocationRepositoryProvider);
  }

  public static SearchAnalyticsInteractor newInstance(
      SearchAnalyticsRepository searchAnalyticsRepository,
      OrderModeAndOrderFlowRepository orderModeAndOrderFlowRepository,
      SelectedLocationRepository selectedLocationRepository) {
    return new SearchAnalyticsInteractor(searchAnalyticsRepository, orderModeAndOrderFlowRepository, selectedLocationRepository);
  }
}

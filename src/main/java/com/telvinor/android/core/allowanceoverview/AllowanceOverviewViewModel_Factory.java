/*
 * Builds AllowanceOverviewViewModel instances for Dagger in two phases. get first pulls one value
 * from each of four providers and passes them to the constructor through newInstance. It then
 * pulls the three analytics providers and hands each value to BaseViewModel_MembersInjector, which
 * sets members that belong to the base view model. Member injection has to come second because it
 * writes into the object that newInstance returns. create and the public constructor only store
 * the seven providers, and nothing is resolved until get runs, so every get call asks every
 * provider again.
 */
package com.telvinor.android.core.allowanceoverview;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowanceoverview.mapper.AllowanceOverviewUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetAllowance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllowanceOverviewViewModel_Factory implements Factory<AllowanceOverviewViewModel> {
  /**
   * Providers are stored instead of values so each dependency is fetched at get time; whether two
   * view models share a dependency depends on how that provider is scoped, not on this class.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider;

  private final Provider<GetAllowance> getAllowanceProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AllowanceOverviewViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.allowanceOverviewUiMapperProvider = allowanceOverviewUiMapperProvider;
    this.getAllowanceProvider = getAllowanceProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * The three injector calls run between construction and return, so the view model handed back by
   * this method already has its analytics members set; if any provider throws, no instance is
   * returned.
   */
  @Override
  public AllowanceOverviewViewModel get() {
    AllowanceOverviewViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), allowanceOverviewUiMapperProvider.get(), getAllowanceProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same seven providers in the same
   * order.
   */
  public static AllowanceOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AllowanceOverviewUiMapper> allowanceOverviewUiMapperProvider,
      Provider<GetAllowance> getAllowanceProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AllowanceOverviewViewModel_Factory(configRepositoryProvider, dispatchersProvider, allowanceOverviewUiMapperProvider, getAllowanceProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Passes only the four constructor dependencies, so a view model built directly through this
   * method lacks the analytics members until something such as
   * AllowanceOverviewViewModel_MembersInjector sets them.
   */
  public static AllowanceOverviewViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, AllowanceOverviewUiMapper allowanceOverviewUiMapper,
      GetAllowance getAllowance) {
    return new AllowanceOverviewViewModel(configRepository, dispatchers, allowanceOverviewUiMapper, getAllowance);
  }
}

/*
 * Builds TakeawayPayOverviewViewModel objects for Dagger in two stages: get() first constructs the
 * view model from four constructor dependencies through newInstance, then sets three analytics and
 * tracking members through BaseViewModel_MembersInjector. The seven Provider fields are read only
 * inside get(). Nothing is resolved when the factory is created, and each get() call asks every
 * provider again.
 */
package com.telvinor.android.core.authentication.token;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.token.mapper.TakeawayPayWebViewParamsUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetTokenLegacy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TakeawayPayOverviewViewModel_Factory implements Factory<TakeawayPayOverviewViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * Supplies the CoroutineContextProvider that newInstance passes to the view model as its
   * dispatchers argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetTokenLegacy> getTokenLegacyProvider;

  private final Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider;

  /**
   * This and the next two providers feed only the member injection step in get(), never the
   * constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public TakeawayPayOverviewViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getTokenLegacyProvider = getTokenLegacyProvider;
    this.takeawayPayWebViewParamsUiMapperProvider = takeawayPayWebViewParamsUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public TakeawayPayOverviewViewModel get() {
    // Java evaluates the four provider calls left to right, so if one throws, the later providers
    // are not asked and no view model is created.
    TakeawayPayOverviewViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getTokenLegacyProvider.get(), takeawayPayWebViewParamsUiMapperProvider.get());
    // Member injection runs after construction, so these three members are still unset while the
    // constructor runs. The order of title, screen name, then tracking matches injectMembers in
    // the members injector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Each call returns a new object, because newInstance always uses new, so two calls give two
    // distinct view models.
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static TakeawayPayOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetTokenLegacy> getTokenLegacyProvider,
      Provider<TakeawayPayWebViewParamsUiMapper> takeawayPayWebViewParamsUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TakeawayPayOverviewViewModel_Factory(configRepositoryProvider, dispatchersProvider, getTokenLegacyProvider, takeawayPayWebViewParamsUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs the constructor alone. A view model built here has none of the three analytics and
   * tracking members set unless a caller injects them afterwards.
   */
  public static TakeawayPayOverviewViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, GetTokenLegacy getTokenLegacy,
      TakeawayPayWebViewParamsUiMapper takeawayPayWebViewParamsUiMapper) {
    return new TakeawayPayOverviewViewModel(configRepository, dispatchers, getTokenLegacy, takeawayPayWebViewParamsUiMapper);
  }
}

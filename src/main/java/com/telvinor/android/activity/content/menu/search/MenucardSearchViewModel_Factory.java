/*
 * Builds MenucardSearchViewModel instances in two stages. Three dependencies go through the
 * constructor, and then the three analytics and tracking dependencies are written into fields the
 * view model inherits, through BaseViewModel_MembersInjector. All six values come from Provider
 * objects captured at construction and read only when get() runs. Each get() call therefore reads
 * every provider again and constructs a new view model.
 */
package com.telvinor.android.activity.content.menu.search;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.optimizely.usecase.IsFuzzyWuzzySearchEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenucardSearchViewModel_Factory implements Factory<MenucardSearchViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public MenucardSearchViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.isFuzzyWuzzySearchEnabledProvider = isFuzzyWuzzySearchEnabledProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public MenucardSearchViewModel get() {
    // The constructor arguments are fetched first, in parameter order. The base-class fields are
    // set only after the constructor returns, so code running inside the MenucardSearchViewModel
    // constructor still sees them unset.
    MenucardSearchViewModel instance = newInstance(configRepositoryProvider.get(), isFuzzyWuzzySearchEnabledProvider.get(), dispatchersProvider.get());
    // These three calls set the same fields, from the same kinds of provider, as
    // MenucardSearchViewModel_MembersInjector.injectMembers does.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Returns a factory that holds the six providers unchanged. No provider is called until get()
   * runs.
   */
  public static MenucardSearchViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsFuzzyWuzzySearchEnabled> isFuzzyWuzzySearchEnabledProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MenucardSearchViewModel_Factory(configRepositoryProvider, isFuzzyWuzzySearchEnabledProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Plain construction from values that are already resolved, with no field injection. An instance
   * made here keeps its analytics and tracking fields unset until something injects them.
   */
  public static MenucardSearchViewModel newInstance(ConfigRepository configRepository,
      IsFuzzyWuzzySearchEnabled isFuzzyWuzzySearchEnabled,
      CoroutineContextProvider dispatchers) {
    return new MenucardSearchViewModel(configRepository, isFuzzyWuzzySearchEnabled, dispatchers);
  }
}

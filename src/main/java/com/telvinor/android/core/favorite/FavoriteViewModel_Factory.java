/*
 * Builds FavoriteViewModel objects in two steps. First the constructor receives a
 * ConfigRepository, a CoroutineContextProvider and a FavoriteRepository. Then three analytics
 * collaborators are set on the new instance through BaseViewModel_MembersInjector. The six
 * providers are stored by the constructor or by the static create, and each get call draws one
 * value from every provider. newInstance performs only the constructor step, so a view model made
 * through it does not receive the three analytics members from this class.
 */
package com.telvinor.android.core.favorite;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.favorite.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public FavoriteViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // The constructor runs before any of the three injections below, so code inside it cannot see
    // the values they set.
    FavoriteViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), favoriteRepositoryProvider.get());
    // Injection order is title manager, then screen name manager, then tracking manager, the same
    // order FavoriteViewModel_MembersInjector uses.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three members are set. If any provider throws, no
    // view model is returned.
    return instance;
  }

  public static FavoriteViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new FavoriteViewModel_Factory(configRepositoryProvider, dispatchersProvider, favoriteRepositoryProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes only the constructor arguments. A caller using this directly must set the analytics
   * members separately, as get does.
   */
  public static FavoriteViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, FavoriteRepository favoriteRepository) {
    return new FavoriteViewModel(configRepository, dispatchers, favoriteRepository);
  }
}

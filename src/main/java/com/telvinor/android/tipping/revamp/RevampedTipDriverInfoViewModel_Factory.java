/*
 * Builds RevampedTipDriverInfoViewModel objects for Dagger from six stored providers. get()
 * resolves the config repository, the TipDriverInfoUiMapper and the coroutine context provider for
 * the constructor and builds a new view model through newInstance. It then passes three analytics
 * objects to BaseViewModel_MembersInjector, so, as with the tipping factory, those members are set
 * only after the constructor returns.
 */
package com.telvinor.android.tipping.revamp;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.tipping.revamp.presentation.TipDriverInfoUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph can use it as a Provider that yields a fresh
 * view model on each request.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RevampedTipDriverInfoViewModel_Factory implements Factory<RevampedTipDriverInfoViewModel> {
  // The first three providers follow the constructor's parameter order; the last three serve
  // member injection only.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<TipDriverInfoUiMapper> uiMapperProvider;

  // Supplies the CoroutineContextProvider passed as the constructor's dispatchers argument.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Only stores the providers; each is first queried inside get().
  public RevampedTipDriverInfoViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TipDriverInfoUiMapper> uiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RevampedTipDriverInfoViewModel get() {
    // If any of the three constructor providers throws, no instance is built and no member
    // injection happens.
    RevampedTipDriverInfoViewModel instance = newInstance(configRepositoryProvider.get(), uiMapperProvider.get(), dispatchersProvider.get());
    // Runs after construction, so the view model constructor cannot rely on the analytics title
    // manager, screen name manager or tracking manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Static entry point with the same six parameters in constructor order; a null provider only
  // fails once get() calls it.
  public static RevampedTipDriverInfoViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<TipDriverInfoUiMapper> uiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RevampedTipDriverInfoViewModel_Factory(configRepositoryProvider, uiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Calls the constructor alone, so a view model obtained here has none of the three BaseViewModel
  // members until something such as RevampedTipDriverInfoViewModel_MembersInjector injects them.
  public static RevampedTipDriverInfoViewModel newInstance(ConfigRepository configRepository,
      TipDriverInfoUiMapper uiMapper, CoroutineContextProvider dispatchers) {
    return new RevampedTipDriverInfoViewModel(configRepository, uiMapper, dispatchers);
  }
}

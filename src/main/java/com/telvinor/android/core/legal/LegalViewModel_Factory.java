/*
 * Builds LegalViewModel objects in two steps. First the constructor receives a ConfigRepository, a
 * GetLegalInfo and a CoroutineContextProvider. Then three analytics collaborators are set on the
 * new instance through BaseViewModel_MembersInjector. The six providers are stored by the
 * constructor or by the static create, and each get call draws one value from every provider.
 * newInstance performs only the constructor step, so a view model made through it does not receive
 * the analytics members from this class.
 */
package com.telvinor.android.core.legal;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.legal.usecase.GetLegalInfo;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalViewModel_Factory implements Factory<LegalViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetLegalInfo> getLegalInfoProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LegalViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLegalInfo> getLegalInfoProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getLegalInfoProvider = getLegalInfoProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LegalViewModel get() {
    // The constructor runs before any of the three injections below, so code inside it cannot see
    // the values they set.
    LegalViewModel instance = newInstance(configRepositoryProvider.get(), getLegalInfoProvider.get(), dispatchersProvider.get());
    // Injection order is title manager, then screen name manager, then tracking manager, matching
    // LegalViewModel_MembersInjector.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three members are set. If any provider throws, no
    // view model is returned.
    return instance;
  }

  public static LegalViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetLegalInfo> getLegalInfoProvider, Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LegalViewModel_Factory(configRepositoryProvider, getLegalInfoProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes only the constructor arguments, in the order config repository, GetLegalInfo,
   * dispatchers. A caller using this directly must set the analytics members separately, as get
   * does.
   */
  public static LegalViewModel newInstance(ConfigRepository configRepository,
      GetLegalInfo getLegalInfo, CoroutineContextProvider dispatchers) {
    return new LegalViewModel(configRepository, getLegalInfo, dispatchers);
  }
}

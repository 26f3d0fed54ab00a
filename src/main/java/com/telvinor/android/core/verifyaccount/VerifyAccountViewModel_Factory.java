/*
 * Builds VerifyAccountViewModel objects under Dagger's Factory contract. The three constructor
 * dependencies come from their providers and go through newInstance. The title, screen name and
 * tracking values are then read and handed to BaseViewModel_MembersInjector together with the new
 * object. The providers are held from construction onward and read again on every get(). The class
 * keeps no other state.
 */
package com.telvinor.android.core.verifyaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ResendVerificationEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyAccountViewModel_Factory implements Factory<VerifyAccountViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<ResendVerificationEmail> resendVerificationEmailProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public VerifyAccountViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.resendVerificationEmailProvider = resendVerificationEmailProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Calls each of the six providers once per invocation, in a fixed order: the three constructor
  // arguments left to right, then the title, screen name and tracking managers. Whether any of
  // them returns a shared object is up to that provider, not this method.
  @Override
  public VerifyAccountViewModel get() {
    VerifyAccountViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), resendVerificationEmailProvider.get());
    // These calls need the finished instance, so they can only run after newInstance returns. As a
    // result, VerifyAccountViewModel's constructor cannot rely on any of these three values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Takes the same six providers in the same order as the constructor. None of them is read until
  // get() runs.
  public static VerifyAccountViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<ResendVerificationEmail> resendVerificationEmailProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new VerifyAccountViewModel_Factory(configRepositoryProvider, dispatchersProvider, resendVerificationEmailProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Calls only the constructor. An object made here gets none of the three analytics and tracking
  // values that get() hands over afterwards.
  public static VerifyAccountViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      ResendVerificationEmail resendVerificationEmail) {
    return new VerifyAccountViewModel(configRepository, dispatchers, resendVerificationEmail);
  }
}

package com.telvinor.android.activity.sidebar.login.connectsocialaccount;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.common.tools.AccessibilityUtils;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ConnectSocialAccountViewModel from five constructor dependencies and then fills the
 * three analytics members inherited from the base view model.
 */
public final class ConnectSocialAccountViewModel_Factory implements Factory<ConnectSocialAccountViewModel> {
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ConnectSocialAccountViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider, Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ConnectSocialAccountViewModel get() {
    // The argument order must follow the newInstance signature: authenticate user, logout,
    // accessibility utils, config repository, dispatchers. The types here differ, so a swap would
    // fail to compile, but adding a second parameter of one of these types would not.
    ConnectSocialAccountViewModel instance = newInstance(authenticateUserProvider.get(), logoutProvider.get(), accessibilityUtilsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    // These members are set only after the constructor returns, so the constructor and any
    // initializer must not read them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Takes the eight providers in the same order as the constructor; the last three feed member
   * injection, the first five feed construction.
   */
  public static ConnectSocialAccountViewModel_Factory create(
      Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ConnectSocialAccountViewModel_Factory(authenticateUserProvider, logoutProvider, accessibilityUtilsProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Creates the view model without its analytics members; callers outside the get method must
   * inject them separately or they stay unset.
   */
  public static ConnectSocialAccountViewModel newInstance(AuthenticateUser authenticateUser,
      Logout logout, AccessibilityUtils accessibilityUtils, ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new ConnectSocialAccountViewModel(authenticateUser, logout, accessibilityUtils, configRepository, dispatchers);
  }
}

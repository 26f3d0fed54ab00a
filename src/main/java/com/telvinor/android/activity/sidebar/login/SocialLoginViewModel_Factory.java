/*
 * Builds a SocialLoginViewModel in two stages. get() first takes the four constructor dependencies
 * from their providers and runs the constructor through newInstance. It then passes the new object
 * to three BaseViewModel_MembersInjector methods, which set its analytics title manager, screen
 * name manager and tracking manager. The seven providers are stored at construction and queried
 * only inside get(), so every get() call asks each provider again.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
  /**
   * Each field holds an unresolved provider; neither the constructor nor create() calls get() on
   * any of them, so resolution happens only when get() runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AuthenticateSocialUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the seven providers, in parameter order, with no null checks; a null provider
   * fails later with a NullPointerException inside get().
   */
  public SocialLoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public SocialLoginViewModel get() {
    // The four arguments go to the constructor in the order config, dispatchers, social-user
    // authentication, logout. Their types all differ, so a mismatch with the SocialLoginViewModel
    // constructor fails to compile rather than silently swapping values.
    SocialLoginViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), logoutProvider.get());
    // Member injection comes after the constructor returns, so these three values reach the
    // instance only once its constructor body has finished; the order is title manager, then
    // screen name manager, then tracking manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order and
   * adding no caching or checks.
   */
  public static SocialLoginViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateSocialUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new SocialLoginViewModel_Factory(configRepositoryProvider, dispatchersProvider, authenticateUserProvider, logoutProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Runs the constructor only and skips the three BaseViewModel_MembersInjector calls, so a caller
   * using it directly must inject the analytics members itself, for example through
   * SocialLoginViewModel_MembersInjector.
   */
  public static SocialLoginViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, AuthenticateSocialUser authenticateUser, Logout logout) {
    return new SocialLoginViewModel(configRepository, dispatchers, authenticateUser, logout);
  }
}

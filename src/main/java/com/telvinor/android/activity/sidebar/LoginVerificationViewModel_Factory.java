/*
 * Creates LoginVerificationViewModel instances for the dependency graph. Each get call builds a
 * new view model through newInstance from four constructor dependencies. It then fills three
 * analytics fields through BaseViewModel_MembersInjector, the same writes
 * LoginVerificationViewModel_MembersInjector performs. All seven values come from providers stored
 * at construction.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.util.SystemClock;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginVerificationViewModel_Factory implements Factory<LoginVerificationViewModel> {
  // The first four providers feed the constructor; the last three feed field injection after it.
  private final Provider<SystemClock> systemClockProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public LoginVerificationViewModel_Factory(Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.systemClockProvider = systemClockProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Returns a fresh object on every call, because newInstance always uses new. Any sharing of one
  // view model has to be arranged outside this class.
  @Override
  public LoginVerificationViewModel get() {
    LoginVerificationViewModel instance = newInstance(systemClockProvider.get(), authenticateUserProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
    // Field injection runs only after the constructor returns, so these three fields are still
    // unset while it runs. Code in the constructor therefore cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Static equivalent of the constructor. Each parameter has its own type, so argument order is
  // checked by the compiler.
  public static LoginVerificationViewModel_Factory create(
      Provider<SystemClock> systemClockProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoginVerificationViewModel_Factory(systemClockProvider, authenticateUserProvider, configRepositoryProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Builds the view model without its three analytics fields. A caller using this directly must
  // inject them itself, for example with LoginVerificationViewModel_MembersInjector.
  public static LoginVerificationViewModel newInstance(SystemClock systemClock,
      AuthenticateUser authenticateUser, ConfigRepository configRepository,
      CoroutineContextProvider dispatchers) {
    return new LoginVerificationViewModel(systemClock, authenticateUser, configRepository, dispatchers);
  }
}

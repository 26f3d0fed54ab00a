/*
 * Builds a new LoginViewModel on each get() call. It first passes five provider values to the
 * constructor through newInstance, then sets three analytics and tracking fields with static
 * setters from BaseViewModel_MembersInjector. Construction and field assignment are split because
 * those three values are not constructor parameters; they are written onto the object after it
 * exists. Every provider is asked again on each call.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The first five providers feed the constructor; the last three feed field setters after
   * construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;

  private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores providers without resolving them; nothing is created until get() is called.
   */
  public LoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
    this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // All five constructor arguments are resolved before the constructor runs. That constructor
    // therefore executes before the three assignments below, so any code in it sees those fields
    // as they were before injection.
    LoginViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), authenticateUserProvider.get(), loginTypeMapperProvider.get(), analyticsReferralConverterProvider.get());
    // Base setters are applied in this order: title manager, screen-name manager, tracking
    // manager. If one provider throws, no view model is returned at all.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Returns the concrete factory type, so callers can use get() or keep it as a Factory.
   */
  public static LoginViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
      Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new LoginViewModel_Factory(configRepositoryProvider, dispatchersProvider, authenticateUserProvider, loginTypeMapperProvider, analyticsReferralConverterProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Only calls the constructor. A view model built here lacks the three fields get() sets unless
   * LoginViewModel_MembersInjector or the base setters are applied afterwards.
   */
  public static LoginViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, AuthenticateUser authenticateUser,
      AnalyticsLoginTypeMapper loginTypeMapper,
      AnalyticsReferralConverter analyticsReferralConverter) {
    return new LoginViewModel(configRepository, dispatchers, authenticateUser, loginTypeMapper, analyticsReferralConverter);
  }
}

/*
 * Builds re-enter password view models for Dagger from six providers captured at construction.
 * Each get call reads every provider once and passes the values to the view model constructor.
 * Nothing is cached here, so every call yields a new view model. create is a static shorthand for
 * the constructor and takes the same six providers.
 */
package com.telvinor.android.activity.sidebar.login.reenterpassword;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.AuthenticateUser;
import com.telvinor.android.usecase.Logout;
import com.telvinor.android.util.AccessibilityUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReenterPasswordViewModel_Factory implements Factory<ReenterPasswordViewModel> {
  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<Logout> logoutProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<AccessibilityUtils> accessibilityUtilsProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  public ReenterPasswordViewModel_Factory(Provider<AuthenticateUser> authenticateUserProvider,
      Provider<Logout> logoutProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    this.authenticateUserProvider = authenticateUserProvider;
    this.logoutProvider = logoutProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.accessibilityUtilsProvider = accessibilityUtilsProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ReenterPasswordViewModel get() {
    // Providers are read left to right in the constructor's argument order: authentication,
    // logout, tracking, accessibility, config, then coroutine dispatchers. If any provider throws,
    // the exception leaves get before a view model is created.
    return new ReenterPasswordViewModel(authenticateUserProvider.get(), logoutProvider.get(), trackingManagerProvider.get(), accessibilityUtilsProvider.get(), configRepositoryProvider.get(), dispatchersProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static ReenterPasswordViewModel_Factory create(
      Provider<AuthenticateUser> authenticateUserProvider, Provider<Logout> logoutProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<AccessibilityUtils> accessibilityUtilsProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider) {
    return new ReenterPasswordViewModel_Factory(authenticateUserProvider, logoutProvider, trackingManagerProvider, accessibilityUtilsProvider, configRepositoryProvider, dispatchersProvider);
  }
}

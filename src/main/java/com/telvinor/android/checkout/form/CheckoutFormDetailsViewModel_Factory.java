/*
 * Builds CheckoutFormDetailsViewModel objects in two steps: newInstance runs the constructor with
 * four provided values, then get() hands the new object to BaseViewModel_MembersInjector to set
 * the analytics title manager, analytics screen name manager and tracking manager. The create
 * method and the public constructor both produce the same factory.
 */
package com.telvinor.android.checkout.form;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutFormDetailsViewModel_Factory implements Factory<CheckoutFormDetailsViewModel> {
  /**
   * The first four providers feed the constructor in this order; the last three are used only for
   * member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Providers are stored as given with no null check, so a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  public CheckoutFormDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutFormDetailsViewModel get() {
    // Java evaluates these four provider calls left to right; if one throws, no view model is
    // built and the three analytics providers are never asked.
    CheckoutFormDetailsViewModel instance = newInstance(configRepositoryProvider.get(), isLoggedInProvider.get(), getOrderModeProvider.get(), dispatchersProvider.get());
    // Member injection has to come after construction because the setters need an existing
    // instance, so the constructor runs before these three values are passed in.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Each get() call builds a new view model; whether its dependencies are shared depends on what
    // each provider returns.
    return instance;
  }

  public static CheckoutFormDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutFormDetailsViewModel_Factory(configRepositoryProvider, isLoggedInProvider, getOrderModeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Skips member injection, so a direct caller must set the three analytics members itself, for
   * example through CheckoutFormDetailsViewModel_MembersInjector.
   */
  public static CheckoutFormDetailsViewModel newInstance(ConfigRepository configRepository,
      IsLoggedIn isLoggedIn, GetOrderMode getOrderMode, CoroutineContextProvider dispatchers) {
    return new CheckoutFormDetailsViewModel(configRepository, isLoggedIn, getOrderMode, dispatchers);
  }
}

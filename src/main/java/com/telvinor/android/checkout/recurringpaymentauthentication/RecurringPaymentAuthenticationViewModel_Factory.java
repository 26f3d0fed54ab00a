/*
 * Builds RecurringPaymentAuthenticationViewModel instances in two stages. First, four constructor
 * dependencies are fetched from their providers and passed to the view model's constructor. Then
 * three analytics managers from the base view model are set on the finished object through
 * BaseViewModel_MembersInjector. The factory keeps only the seven providers it receives and does
 * no other work between calls. Each call to get fetches fresh values from every provider, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.telvinor.android.checkout.recurringpaymentauthentication;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringPaymentAuthenticationViewModel_Factory implements Factory<RecurringPaymentAuthenticationViewModel> {
  /**
   * None of the providers is queried when the factory is built; a dependency is fetched only when
   * get runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RecurringPaymentAuthenticationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RecurringPaymentAuthenticationViewModel get() {
    // The arguments are fetched in the order the view model's constructor takes them: config,
    // dispatchers, payment method, then UI mapper. If the constructor's parameters are reordered,
    // newInstance and this call must change with it.
    RecurringPaymentAuthenticationViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getPaymentMethodProvider.get(), uiMapperProvider.get());
    // The analytics managers are set only after the constructor has returned, so they are not yet
    // available to code that runs inside the view model's constructor.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that keeps the providers in the same order; it fetches
   * nothing.
   */
  public static RecurringPaymentAuthenticationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<RecurringPaymentAuthenticationUiMapper> uiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RecurringPaymentAuthenticationViewModel_Factory(configRepositoryProvider, dispatchersProvider, getPaymentMethodProvider, uiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from ready values and performs no member injection. A caller that uses
   * this method alone gets an instance whose three analytics managers have not been set by this
   * class.
   */
  public static RecurringPaymentAuthenticationViewModel newInstance(
      ConfigRepository configRepository, CoroutineContextProvider dispatchers,
      GetPaymentMethod getPaymentMethod, RecurringPaymentAuthenticationUiMapper uiMapper) {
    return new RecurringPaymentAuthenticationViewModel(configRepository, dispatchers, getPaymentMethod, uiMapper);
  }
}

/*
 * Produces RecurringPaymentInformationViewModel objects on request for Dagger, keeping a Provider
 * for each of nine dependencies. A get() call asks six providers for constructor values, builds
 * the view model, and then sets the analytics title manager, screen name manager and tracking
 * manager through BaseViewModel_MembersInjector before returning it. The static create bundles
 * providers into a new factory without resolving any of them, and newInstance builds the view
 * model from ready values only, leaving the three analytics and tracking members unset.
 */
package com.telvinor.android.checkout.recurringpayment;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.recurringpayment.uimapper.RecurringPaymentInformationUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.DeleteSavedPaymentCredentials;
import com.telvinor.android.usecase.GetPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringPaymentInformationViewModel_Factory implements Factory<RecurringPaymentInformationViewModel> {
  /**
   * Six of the nine providers supply constructor arguments; the last three supply only the members
   * set after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  private final Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * Read only in get() after the view model exists, never passed to its constructor.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public RecurringPaymentInformationViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.deleteSavedPaymentCredentialsProvider = deleteSavedPaymentCredentialsProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.recurringPaymentInformationUiMapperProvider = recurringPaymentInformationUiMapperProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public RecurringPaymentInformationViewModel get() {
    // Values are taken in constructor order: config repository, delete-saved-credentials use case,
    // set-selected-method use case, UI mapper, get-payment-method use case, dispatchers. The six
    // parameter types all differ, so swapping two arguments here fails to compile rather than
    // wiring the wrong object.
    RecurringPaymentInformationViewModel instance = newInstance(configRepositoryProvider.get(), deleteSavedPaymentCredentialsProvider.get(), setSelectedPaymentMethodProvider.get(), recurringPaymentInformationUiMapperProvider.get(), getPaymentMethodProvider.get(), dispatchersProvider.get());
    // These members are set only once the constructor has returned; the instance is handed back
    // only after all three calls complete.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Stores the nine providers and asks none of them for a value, so failures in resolving a
   * dependency surface only when get() runs.
   */
  public static RecurringPaymentInformationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<DeleteSavedPaymentCredentials> deleteSavedPaymentCredentialsProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<RecurringPaymentInformationUiMapper> recurringPaymentInformationUiMapperProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new RecurringPaymentInformationViewModel_Factory(configRepositoryProvider, deleteSavedPaymentCredentialsProvider, setSelectedPaymentMethodProvider, recurringPaymentInformationUiMapperProvider, getPaymentMethodProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Construction only: unlike get(), this path never sets the analytics title manager, screen name
   * manager or tracking manager.
   */
  public static RecurringPaymentInformationViewModel newInstance(ConfigRepository configRepository,
      DeleteSavedPaymentCredentials deleteSavedPaymentCredentials,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      RecurringPaymentInformationUiMapper recurringPaymentInformationUiMapper,
      GetPaymentMethod getPaymentMethod, CoroutineContextProvider dispatchers) {
    return new RecurringPaymentInformationViewModel(configRepository, deleteSavedPaymentCredentials, setSelectedPaymentMethod, recurringPaymentInformationUiMapper, getPaymentMethod, dispatchers);
  }
}

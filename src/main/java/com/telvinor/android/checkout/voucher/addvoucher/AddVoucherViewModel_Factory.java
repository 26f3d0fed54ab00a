/*
 * Builds AddVoucherViewModel instances. It first constructs the view model from four providers
 * (config repository, add-voucher use case, payment-method use case and dispatchers). It then sets
 * the three base-class analytics managers on the new object through BaseViewModel_MembersInjector.
 * The factory holds only its seven providers and queries each of them again on every get.
 */
package com.telvinor.android.checkout.voucher.addvoucher;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetPaymentMethod;
import com.telvinor.android.usecase.checkout.voucher.AddVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVoucherViewModel_Factory implements Factory<AddVoucherViewModel> {
  /**
   * The providers are kept unresolved, so building the factory triggers none of these
   * dependencies.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AddVoucher> addVoucherProvider;

  private final Provider<GetPaymentMethod> getPaymentMethodProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public AddVoucherViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddVoucher> addVoucherProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.addVoucherProvider = addVoucherProvider;
    this.getPaymentMethodProvider = getPaymentMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public AddVoucherViewModel get() {
    // Here the dispatchers come last, unlike in the recurring-payment factory where they are
    // second. The order must match newInstance and the constructor exactly, because two arguments
    // of different types cannot be silently swapped but a reordering of the constructor would
    // break this call.
    AddVoucherViewModel instance = newInstance(configRepositoryProvider.get(), addVoucherProvider.get(), getPaymentMethodProvider.get(), dispatchersProvider.get());
    // Field injection runs after the constructor returns, so the analytics managers are not set
    // while the AddVoucherViewModel constructor executes.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it stores the providers and resolves none of them.
   */
  public static AddVoucherViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AddVoucher> addVoucherProvider,
      Provider<GetPaymentMethod> getPaymentMethodProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new AddVoucherViewModel_Factory(configRepositoryProvider, addVoucherProvider, getPaymentMethodProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Constructs the view model from ready values only. The analytics managers are not set here; get
   * adds them afterwards.
   */
  public static AddVoucherViewModel newInstance(ConfigRepository configRepository,
      AddVoucher addVoucher, GetPaymentMethod getPaymentMethod,
      CoroutineContextProvider dispatchers) {
    return new AddVoucherViewModel(configRepository, addVoucher, getPaymentMethod, dispatchers);
  }
}

/*
 * Builds VoucherDetailsViewModel instances from nine providers. Six of them feed the constructor:
 * config, the get-voucher and remove-voucher use cases, the order subtotal, the voucher UI mapper
 * and the dispatchers. The remaining three supply the base-class analytics managers, which are set
 * on the new object through BaseViewModel_MembersInjector once it is constructed. No state is kept
 * besides the providers, and each get queries every provider afresh.
 */
package com.telvinor.android.checkout.voucher.voucherinfo;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.voucher.voucherinfo.uimapper.VoucherInformationUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.checkout.voucher.GetVoucher;
import com.telvinor.android.usecase.checkout.voucher.RemoveVoucher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherDetailsViewModel_Factory implements Factory<VoucherDetailsViewModel> {
  /**
   * Every provider is stored without being called; dependencies are fetched only when get runs.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetVoucher> getVoucherProvider;

  private final Provider<RemoveVoucher> removeVoucherProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  private final Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public VoucherDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getVoucherProvider = getVoucherProvider;
    this.removeVoucherProvider = removeVoucherProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.voucherInformationUiMapperProvider = voucherInformationUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public VoucherDetailsViewModel get() {
    // Resolves the six constructor arguments in the exact parameter order of
    // VoucherDetailsViewModel. GetVoucher and RemoveVoucher are distinct types, so swapping them
    // would fail to compile rather than misbehave.
    VoucherDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getVoucherProvider.get(), removeVoucherProvider.get(), getOrderSubtotalProvider.get(), voucherInformationUiMapperProvider.get(), dispatchersProvider.get());
    // Injection happens after construction, so these managers are unset during the constructor. If
    // any provider throws here, the half-initialised instance is discarded and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper over the constructor that keeps the nine providers in the same order and
   * fetches nothing.
   */
  public static VoucherDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetVoucher> getVoucherProvider, Provider<RemoveVoucher> removeVoucherProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<VoucherInformationUiMapper> voucherInformationUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new VoucherDetailsViewModel_Factory(configRepositoryProvider, getVoucherProvider, removeVoucherProvider, getOrderSubtotalProvider, voucherInformationUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Creates the view model from six ready values and sets none of the analytics managers; get
   * performs that step.
   */
  public static VoucherDetailsViewModel newInstance(ConfigRepository configRepository,
      GetVoucher getVoucher, RemoveVoucher removeVoucher, GetOrderSubtotal getOrderSubtotal,
      VoucherInformationUiMapper voucherInformationUiMapper, CoroutineContextProvider dispatchers) {
    return new VoucherDetailsViewModel(configRepository, getVoucher, removeVoucher, getOrderSubtotal, voucherInformationUiMapper, dispatchers);
  }
}

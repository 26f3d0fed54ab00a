/*
 * Builds PaymentMethodSelectionViewModel instances for Dagger's Factory interface from twenty
 * javax.inject providers that the factory holds for its whole lifetime. Seventeen of them feed the
 * view model's constructor through newInstance. The other three, for the analytics title, screen
 * name and tracking managers, are set afterwards through BaseViewModel_MembersInjector. Each get
 * call resolves every provider once and constructs a fresh view model, and the factory keeps no
 * instance between calls. create and the public constructor do the same wiring, while newInstance
 * lets code that already holds the seventeen dependencies skip the providers entirely.
 */
package com.telvinor.android.checkout.paymentmethodselection;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.CashPaymentOptionSelectorUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.PaymentMethodUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.SelectAllowance;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.payment.GetCashPaymentOptions;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedCashPaymentOption;
import com.telvinor.android.core.payment.SetSelectedPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetUserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All twenty provider fields are final and only read in get, so one factory can be kept and reused
 * for every view model it hands out.
 */
public final class PaymentMethodSelectionViewModel_Factory implements Factory<PaymentMethodSelectionViewModel> {
  /**
   * This field and the sixteen after it, up to dispatchersProvider, back the view model's
   * constructor arguments. They follow the same order as newInstance's parameters and the get
   * calls in get.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<GetUserInfo> getUserInfoProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider;

  private final Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider;

  private final Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider;

  private final Provider<SelectAllowance> selectAllowanceProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  private final Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  private final Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider;

  /**
   * Supplies the CoroutineContextProvider that newInstance receives under the parameter name
   * dispatchers; it is the last constructor argument.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This field and the two after it are never passed to the constructor. get hands their values to
   * BaseViewModel_MembersInjector once the instance exists.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers and calls none of their get methods, so nothing is resolved until
   * get runs. A dependency that fails to resolve therefore surfaces then, not here.
   */
  public PaymentMethodSelectionViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The twenty parameters follow the field order, and create forwards its arguments
    // positionally, so that order must stay aligned with this constructor.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.setSelectedPaymentMethodProvider = setSelectedPaymentMethodProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getCashPaymentOptionsProvider = getCashPaymentOptionsProvider;
    this.getSelectedCashPaymentOptionProvider = getSelectedCashPaymentOptionProvider;
    this.setSelectedCashPaymentOptionProvider = setSelectedCashPaymentOptionProvider;
    this.selectAllowanceProvider = selectAllowanceProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.paymentMethodUiMapperProvider = paymentMethodUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.cashPaymentOptionSelectorUiMapperProvider = cashPaymentOptionSelectorUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PaymentMethodSelectionViewModel get() {
    // Java evaluates the seventeen get calls left to right, so dependencies are resolved in
    // declaration order, starting with configRepositoryProvider. If any provider throws, the later
    // ones are not called and no view model is created.
    PaymentMethodSelectionViewModel instance = newInstance(configRepositoryProvider.get(), getRestaurantPaymentMethodsProvider.get(), getUserInfoProvider.get(), getRecurringPaymentsStatusProvider.get(), getPaymentCompositionProvider.get(), setSelectedPaymentMethodProvider.get(), getSelectedSubPaymentMethodProvider.get(), setSelectedSubPaymentMethodProvider.get(), getCashPaymentOptionsProvider.get(), getSelectedCashPaymentOptionProvider.get(), setSelectedCashPaymentOptionProvider.get(), selectAllowanceProvider.get(), getOrderSubtotalProvider.get(), paymentMethodUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), cashPaymentOptionSelectorUiMapperProvider.get(), dispatchersProvider.get());
    // Field injection has to follow construction, so the three analytics managers are not yet set
    // while the view model's constructor runs and the constructor cannot rely on them. Each of
    // these three providers is resolved only at this point.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has both its constructor dependencies and the three analytics fields
    // set. A caller that used newInstance directly gets an instance without those fields set.
    return instance;
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It caches nothing, so two
   * calls with the same providers yield two separate factories.
   */
  public static PaymentMethodSelectionViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<GetUserInfo> getUserInfoProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<SetSelectedPaymentMethod> setSelectedPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetCashPaymentOptions> getCashPaymentOptionsProvider,
      Provider<GetSelectedCashPaymentOption> getSelectedCashPaymentOptionProvider,
      Provider<SetSelectedCashPaymentOption> setSelectedCashPaymentOptionProvider,
      Provider<SelectAllowance> selectAllowanceProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider,
      Provider<PaymentMethodUiMapper> paymentMethodUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<CashPaymentOptionSelectorUiMapper> cashPaymentOptionSelectorUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PaymentMethodSelectionViewModel_Factory(configRepositoryProvider, getRestaurantPaymentMethodsProvider, getUserInfoProvider, getRecurringPaymentsStatusProvider, getPaymentCompositionProvider, setSelectedPaymentMethodProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getCashPaymentOptionsProvider, getSelectedCashPaymentOptionProvider, setSelectedCashPaymentOptionProvider, selectAllowanceProvider, getOrderSubtotalProvider, paymentMethodUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, cashPaymentOptionSelectorUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Constructs the view model from already-resolved dependencies, with no providers involved, and
   * does not inject the analytics managers. A caller that needs them sets them afterwards through
   * BaseViewModel_MembersInjector or PaymentMethodSelectionViewModel_MembersInjector.
   */
  public static PaymentMethodSelectionViewModel newInstance(ConfigRepository configRepository,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, GetUserInfo getUserInfo,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      GetPaymentComposition getPaymentComposition,
      SetSelectedPaymentMethod setSelectedPaymentMethod,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetCashPaymentOptions getCashPaymentOptions,
      GetSelectedCashPaymentOption getSelectedCashPaymentOption,
      SetSelectedCashPaymentOption setSelectedCashPaymentOption,
      SelectAllowance selectAllowance, GetOrderSubtotal getOrderSubtotal,
      PaymentMethodUiMapper paymentMethodUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      CashPaymentOptionSelectorUiMapper cashPaymentOptionSelectorUiMapper,
      CoroutineContextProvider dispatchers) {
    // Arguments are passed positionally, so this order has to match the view model constructor's
    // parameter order exactly.
    return new PaymentMethodSelectionViewModel(configRepository, getRestaurantPaymentMethods, getUserInfo, getRecurringPaymentsStatus, getPaymentComposition, setSelectedPaymentMethod, getSelectedSubPaymentMethod, setSelectedSubPaymentMethod, getCashPaymentOptions, getSelectedCashPaymentOption, setSelectedCashPaymentOption, selectAllowance, getOrderSubtotal, paymentMethodUiMapper, subPaymentMethodSelectorUiMapper, cashPaymentOptionSelectorUiMapper, dispatchers);
  }
}

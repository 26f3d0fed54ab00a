/*
 * Builds PaymentMethodViewModel objects in two steps. First, get resolves twenty-two providers and
 * passes their values, in a fixed order, through newInstance to the view model's constructor. Then
 * it resolves three more providers and hands those values to the base view model's inject methods
 * on the finished object. The constructor or create captures all twenty-five providers once, and
 * only get reads them, so every get call asks each provider again and returns a new view model.
 * newInstance skips the providers and takes ready values.
 */
package com.telvinor.android.checkout.paymentmethod.viewmodel;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.paymentmethod.uimapper.AddVoucherButtonUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.AllowanceCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.PaymentMethodCardUiMapper;
import com.telvinor.android.checkout.paymentmethod.uimapper.VoucherCardUiMapper;
import com.telvinor.android.checkout.paymentmethodselection.uimodel.mapper.SubPaymentMethodSelectorUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.cart.GetOrderSubtotal;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.optimizely.usecase.IsSodexoChainedEnabled;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;
import com.telvinor.android.usecase.GetSavedRecurringPaymentMethodId;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetSavedRecurringPaymentMethodId;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodViewModel_Factory implements Factory<PaymentMethodViewModel> {
  // Supplies the first constructor argument. From here through dispatchersProvider, the field
  // order matches the parameter order of newInstance, so the fields, the constructor, create and
  // newInstance must change together.
  private final Provider<ConfigRepository> configRepositoryProvider;

  // Second constructor argument. The argument types in newInstance are all distinct classes, so a
  // call in get with the arguments out of order fails to compile unless one of those types can be
  // assigned to another.
  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  // Fifth argument, followed directly by getOrderFlowProvider as the sixth. These two keep the
  // same neighbouring positions in the constructor, create and newInstance.
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderSubtotal> getOrderSubtotalProvider;

  // Eighth argument. It sits between the subtotal provider and the saved recurring payment pair.
  private final Provider<IsLoggedIn> isLoggedInProvider;

  // Ninth argument. The getter of the saved recurring payment method id comes before its setter,
  // which is the tenth argument.
  private final Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider;

  private final Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider;

  // Eleventh argument.
  private final Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  // Thirteenth argument. Here the set use case comes before the get use case, the reverse of the
  // saved recurring id pair above, so order cannot be inferred from how the other pair is
  // arranged.
  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  // Fifteenth argument. It starts the run of five UI mappers, which ends with the sub payment
  // method selector mapper as the nineteenth.
  private final Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider;

  private final Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider;

  private final Provider<VoucherCardUiMapper> voucherCardUiMapperProvider;

  private final Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider;

  private final Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider;

  // Twentieth argument. The field and the matching newInstance parameter are named
  // deliveryTypeMapper, while the type is AnalyticsDeliveryTypeMapper, so tracing by type finds it
  // more readily than tracing by name.
  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  // Twenty-second and last constructor argument. The name dispatchersProvider holds a Provider of
  // CoroutineContextProvider.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // This provider and the next two are not constructor inputs. get uses them only after the view
  // model exists, to fill in the base view model's members, and newInstance has no parameters for
  // them.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Stores all twenty-five providers without calling them and without null checks, so a null or
  // failing provider only shows up when get runs.
  public PaymentMethodViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.getRecurringPaymentsStatusProvider = getRecurringPaymentsStatusProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderSubtotalProvider = getOrderSubtotalProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getSavedRecurringPaymentMethodIdProvider = getSavedRecurringPaymentMethodIdProvider;
    this.setSavedRecurringPaymentMethodIdProvider = setSavedRecurringPaymentMethodIdProvider;
    this.isSodexoChainedEnabledProvider = isSodexoChainedEnabledProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.paymentMethodCardUiMapperProvider = paymentMethodCardUiMapperProvider;
    this.allowanceCardUiMapperProvider = allowanceCardUiMapperProvider;
    this.voucherCardUiMapperProvider = voucherCardUiMapperProvider;
    this.addVoucherButtonUiMapperProvider = addVoucherButtonUiMapperProvider;
    this.subPaymentMethodSelectorUiMapperProvider = subPaymentMethodSelectorUiMapperProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PaymentMethodViewModel get() {
    // Each provider is queried here, in parameter order from configRepositoryProvider to
    // dispatchersProvider, before the constructor runs. If any of these get calls throws, creation
    // stops and no view model is produced.
    PaymentMethodViewModel instance = newInstance(configRepositoryProvider.get(), getPaymentCompositionProvider.get(), getRecurringPaymentsStatusProvider.get(), getAllowanceReferenceProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), getOrderSubtotalProvider.get(), isLoggedInProvider.get(), getSavedRecurringPaymentMethodIdProvider.get(), setSavedRecurringPaymentMethodIdProvider.get(), isSodexoChainedEnabledProvider.get(), getRestaurantPaymentMethodsProvider.get(), setSelectedSubPaymentMethodProvider.get(), getSelectedSubPaymentMethodProvider.get(), paymentMethodCardUiMapperProvider.get(), allowanceCardUiMapperProvider.get(), voucherCardUiMapperProvider.get(), addVoucherButtonUiMapperProvider.get(), subPaymentMethodSelectorUiMapperProvider.get(), deliveryTypeMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), dispatchersProvider.get());
    // Injection has to come after construction because it needs the instance. The base members are
    // supplied only once these three calls return, which is why the instance is returned only
    // after them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor, with the same twenty-five parameters in the same order.
  // It forwards them unchanged and returns a new factory on each call.
  public static PaymentMethodViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentsStatusProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<GetOrderSubtotal> getOrderSubtotalProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetSavedRecurringPaymentMethodId> getSavedRecurringPaymentMethodIdProvider,
      Provider<SetSavedRecurringPaymentMethodId> setSavedRecurringPaymentMethodIdProvider,
      Provider<IsSodexoChainedEnabled> isSodexoChainedEnabledProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<PaymentMethodCardUiMapper> paymentMethodCardUiMapperProvider,
      Provider<AllowanceCardUiMapper> allowanceCardUiMapperProvider,
      Provider<VoucherCardUiMapper> voucherCardUiMapperProvider,
      Provider<AddVoucherButtonUiMapper> addVoucherButtonUiMapperProvider,
      Provider<SubPaymentMethodSelectorUiMapper> subPaymentMethodSelectorUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new PaymentMethodViewModel_Factory(configRepositoryProvider, getPaymentCompositionProvider, getRecurringPaymentsStatusProvider, getAllowanceReferenceProvider, getOrderModeProvider, getOrderFlowProvider, getOrderSubtotalProvider, isLoggedInProvider, getSavedRecurringPaymentMethodIdProvider, setSavedRecurringPaymentMethodIdProvider, isSodexoChainedEnabledProvider, getRestaurantPaymentMethodsProvider, setSelectedSubPaymentMethodProvider, getSelectedSubPaymentMethodProvider, paymentMethodCardUiMapperProvider, allowanceCardUiMapperProvider, voucherCardUiMapperProvider, addVoucherButtonUiMapperProvider, subPaymentMethodSelectorUiMapperProvider, deliveryTypeMapperProvider, analyticsPaymentMethodMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Takes values that are already resolved, but only the twenty-two constructor inputs.
  // newInstance supplies none of the three base members, so a direct caller has to inject them
  // afterwards, as get does itself or as PaymentMethodViewModel_MembersInjector does.
  public static PaymentMethodViewModel newInstance(ConfigRepository configRepository,
      GetPaymentComposition getPaymentComposition,
      GetRecurringPaymentsStatus getRecurringPaymentsStatus,
      GetAllowanceReference getAllowanceReference, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, GetOrderSubtotal getOrderSubtotal, IsLoggedIn isLoggedIn,
      GetSavedRecurringPaymentMethodId getSavedRecurringPaymentMethodId,
      SetSavedRecurringPaymentMethodId setSavedRecurringPaymentMethodId,
      IsSodexoChainedEnabled isSodexoChainedEnabled,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      PaymentMethodCardUiMapper paymentMethodCardUiMapper,
      AllowanceCardUiMapper allowanceCardUiMapper, VoucherCardUiMapper voucherCardUiMapper,
      AddVoucherButtonUiMapper addVoucherButtonUiMapper,
      SubPaymentMethodSelectorUiMapper subPaymentMethodSelectorUiMapper,
      AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      CoroutineContextProvider dispatchers) {
    // Arguments reach the constructor by position, with configRepository first and dispatchers
    // last.
    return new PaymentMethodViewModel(configRepository, getPaymentComposition, getRecurringPaymentsStatus, getAllowanceReference, getOrderMode, getOrderFlow, getOrderSubtotal, isLoggedIn, getSavedRecurringPaymentMethodId, setSavedRecurringPaymentMethodId, isSodexoChainedEnabled, getRestaurantPaymentMethods, setSelectedSubPaymentMethod, getSelectedSubPaymentMethod, paymentMethodCardUiMapper, allowanceCardUiMapper, voucherCardUiMapper, addVoucherButtonUiMapper, subPaymentMethodSelectorUiMapper, deliveryTypeMapper, analyticsPaymentMethodMapper, dispatchers);
  }
}

/*
 * Builds TipDriverViewModel objects for Dagger from nineteen Provider references held in final
 * fields. The constructor and the static create method only store the providers, and nothing is
 * resolved until get() runs. Each get() asks sixteen providers for the constructor arguments and
 * builds a new view model through newInstance. It then asks the remaining three providers for the
 * analytics title manager, screen name manager and tracking manager and hands them to
 * BaseViewModel_MembersInjector, so those three are set only after the constructor has returned.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.payment.SetSelectedSubPaymentMethod;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.PlaceTipPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Dagger's Factory, which extends Provider, the object graph can hold this
 * class wherever a Provider of TipDriverViewModel is expected, and asking it for a value always
 * builds a fresh instance.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TipDriverViewModel_Factory implements Factory<TipDriverViewModel> {
  // The first sixteen provider fields match the parameter order of the TipDriverViewModel
  // constructor, from this one down to dispatchersProvider; the last three feed member injection
  // instead.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetTippingPercentages> getTippingPercentagesProvider;

  private final Provider<GetTipAmount> getTipAmountProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<PlaceTipPayment> placeTipPaymentProvider;

  private final Provider<ClearOrderDetails> clearOrderDetailsProvider;

  private final Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

  private final Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider;

  private final Provider<GetCurrency> getCurrencyProvider;

  private final Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider;

  private final Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;

  // Supplies a CoroutineContextProvider, passed as the last constructor argument, named
  // dispatchers in newInstance.
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  // This provider and the two below are never passed to the constructor; get() uses them only once
  // the instance exists.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Holding providers rather than values means each get() call queries them again, so whether a
  // view model shares a dependency with other objects depends on how each provider is bound, not
  // on this class.
  public TipDriverViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingPercentages> getTippingPercentagesProvider,
      Provider<GetTipAmount> getTipAmountProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<ClearOrderDetails> clearOrderDetailsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<GetCurrency> getCurrencyProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getTippingPercentagesProvider = getTippingPercentagesProvider;
    this.getTipAmountProvider = getTipAmountProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.placeTipPaymentProvider = placeTipPaymentProvider;
    this.clearOrderDetailsProvider = clearOrderDetailsProvider;
    this.getTippingPaymentMethodsProvider = getTippingPaymentMethodsProvider;
    this.tippingPaymentMethodUiMapperProvider = tippingPaymentMethodUiMapperProvider;
    this.getCurrencyProvider = getCurrencyProvider;
    this.getTippingPaymentStatusProvider = getTippingPaymentStatusProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.setSelectedSubPaymentMethodProvider = setSelectedSubPaymentMethodProvider;
    this.getTipDistributionPolicyProvider = getTipDistributionPolicyProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  // Returns a new TipDriverViewModel on every call; nothing is cached here.
  @Override
  public TipDriverViewModel get() {
    // Providers are queried left to right in argument order; if one throws, the later ones are not
    // queried and no view model is returned.
    TipDriverViewModel instance = newInstance(configRepositoryProvider.get(), getTippingPercentagesProvider.get(), getTipAmountProvider.get(), getPaymentMethodsProvider.get(), placeTipPaymentProvider.get(), clearOrderDetailsProvider.get(), getTippingPaymentMethodsProvider.get(), tippingPaymentMethodUiMapperProvider.get(), getCurrencyProvider.get(), getTippingPaymentStatusProvider.get(), getSelectedSubPaymentMethodProvider.get(), setSelectedSubPaymentMethodProvider.get(), getTipDistributionPolicyProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTippingStatusConverterProvider.get(), dispatchersProvider.get());
    // Member injection runs after construction, so the view model constructor cannot rely on the
    // title manager, screen name manager or tracking manager being set; code that needs them must
    // run after get() returns.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // Tracking manager is injected last, just before the fully populated instance is handed back.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // Static entry point taking the same nineteen providers in the same order as the constructor. It
  // performs no checks, so a null provider only fails with a NullPointerException when get() calls
  // it.
  public static TipDriverViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingPercentages> getTippingPercentagesProvider,
      Provider<GetTipAmount> getTipAmountProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<ClearOrderDetails> clearOrderDetailsProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<GetCurrency> getCurrencyProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<SetSelectedSubPaymentMethod> setSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new TipDriverViewModel_Factory(configRepositoryProvider, getTippingPercentagesProvider, getTipAmountProvider, getPaymentMethodsProvider, placeTipPaymentProvider, clearOrderDetailsProvider, getTippingPaymentMethodsProvider, tippingPaymentMethodUiMapperProvider, getCurrencyProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, setSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Only calls the constructor, so an instance made this way lacks the three BaseViewModel
  // members; a caller using it directly must inject them itself, for example through
  // TipDriverViewModel_MembersInjector.
  public static TipDriverViewModel newInstance(ConfigRepository configRepository,
      GetTippingPercentages getTippingPercentages, GetTipAmount getTipAmount,
      GetPaymentMethods getPaymentMethods, PlaceTipPayment placeTipPayment,
      ClearOrderDetails clearOrderDetails, GetTippingPaymentMethods getTippingPaymentMethods,
      TippingPaymentMethodUiMapper tippingPaymentMethodUiMapper, GetCurrency getCurrency,
      GetTippingPaymentStatus getTippingPaymentStatus,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      SetSelectedSubPaymentMethod setSelectedSubPaymentMethod,
      GetTipDistributionPolicy getTipDistributionPolicy,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTippingStatusConverter analyticsTippingStatusConverter,
      CoroutineContextProvider dispatchers) {
    // Arguments pass straight through in the constructor's parameter order, with no provider
    // lookups.
    return new TipDriverViewModel(configRepository, getTippingPercentages, getTipAmount, getPaymentMethods, placeTipPayment, clearOrderDetails, getTippingPaymentMethods, tippingPaymentMethodUiMapper, getCurrency, getTippingPaymentStatus, getSelectedSubPaymentMethod, setSelectedSubPaymentMethod, getTipDistributionPolicy, analyticsPaymentMethodMapper, analyticsTippingStatusConverter, dispatchers);
  }
}

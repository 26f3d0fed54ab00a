/*
 * Builds a RevampedTipDriverViewModel on demand from nineteen javax.inject Providers held by the
 * factory. Sixteen of them feed the view model's constructor through newInstance. The other three
 * are written afterwards through BaseViewModel_MembersInjector, so get() always constructs first
 * and injects second. create and the public constructor only store the providers; no provider is
 * asked for a value until get() runs.
 */
package com.telvinor.android.tipping.revamp;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.orderdetail.usecase.GetTippingOrderTotal;
import com.telvinor.android.core.payment.GetSelectedSubPaymentMethod;
import com.telvinor.android.core.tipping.mapper.TippingPaymentMethodUiMapper;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.orderdetails.mapper.TippingUiModelMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.tipping.AnalyticsTippingStatusConverter;
import com.telvinor.android.usecase.GetPaymentMethods;
import com.telvinor.android.usecase.PlaceTipPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so that a graph can call get() whenever it needs a
 * RevampedTipDriverViewModel; the class itself keeps no state besides the final provider
 * references.
 */
public final class RevampedTipDriverViewModel_Factory implements Factory<RevampedTipDriverViewModel> {
  /**
   * The fields keep the constructor's parameter order, and get() reads them back in that same
   * order when it calls newInstance.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetTippingPercentages> getTippingPercentagesProvider;

  private final Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

  private final Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

  private final Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider;

  private final Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

  private final Provider<GetTipAmount> getTipAmountProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetPaymentMethods> getPaymentMethodsProvider;

  private final Provider<GetTippingOrderTotal> getTippingOrderTotalProvider;

  private final Provider<PlaceTipPayment> placeTipPaymentProvider;

  private final Provider<TippingUiModelMapper> tippingUiModelMapperProvider;

  private final Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;

  /**
   * Supplies the CoroutineContextProvider passed as the sixteenth and last constructor argument,
   * named dispatchers in newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This field and the next two are not constructor inputs; get() uses them only after the
   * instance exists, to set members declared on the base view model.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores each provider without calling it, so building the factory resolves no dependencies and
   * cannot fail because a dependency fails to build.
   */
  public RevampedTipDriverViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingPercentages> getTippingPercentagesProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetTipAmount> getTipAmountProvider, Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getTippingPercentagesProvider = getTippingPercentagesProvider;
    this.getTippingPaymentMethodsProvider = getTippingPaymentMethodsProvider;
    this.getTippingPaymentStatusProvider = getTippingPaymentStatusProvider;
    this.getSelectedSubPaymentMethodProvider = getSelectedSubPaymentMethodProvider;
    this.getTipDistributionPolicyProvider = getTipDistributionPolicyProvider;
    this.getTipAmountProvider = getTipAmountProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getPaymentMethodsProvider = getPaymentMethodsProvider;
    this.getTippingOrderTotalProvider = getTippingOrderTotalProvider;
    this.placeTipPaymentProvider = placeTipPaymentProvider;
    this.tippingUiModelMapperProvider = tippingUiModelMapperProvider;
    this.tippingPaymentMethodUiMapperProvider = tippingPaymentMethodUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call runs every provider's get() once, nineteen calls in all, and returns a fresh view
   * model from newInstance; whether the resolved dependencies are shared between calls depends
   * only on the providers passed in.
   */
  @Override
  public RevampedTipDriverViewModel get() {
    // Constructor dependencies are resolved here in parameter order; if any provider throws, the
    // exception propagates and no instance is returned.
    RevampedTipDriverViewModel instance = newInstance(configRepositoryProvider.get(),
        getTippingPercentagesProvider.get(), getTippingPaymentMethodsProvider.get(), getTippingPaymentStatusProvider.get(), getSelectedSubPaymentMethodProvider.get(), getTipDistributionPolicyProvider.get(), getTipAmountProvider.get(), getOrderDetailsProvider.get(), getPaymentMethodsProvider.get(), getTippingOrderTotalProvider.get(), placeTipPaymentProvider.get(), tippingUiModelMapperProvider.get(), tippingPaymentMethodUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTippingStatusConverterProvider.get(), dispatchersProvider.get());
    // Member injection must follow construction because it writes into the existing instance;
    // these three calls mirror RevampedTipDriverViewModel_MembersInjector.injectMembers one for
    // one.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has all sixteen constructor dependencies and the three base view model
    // members set.
    return instance;
  }

  /**
   * Static entry point that forwards the nineteen providers unchanged to the constructor, in the
   * same order; as every parameter has a distinct type, an argument passed in the wrong place
   * would not compile.
   */
  public static RevampedTipDriverViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetTippingPercentages> getTippingPercentagesProvider,
      Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider,
      Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider,
      Provider<GetSelectedSubPaymentMethod> getSelectedSubPaymentMethodProvider,
      Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider,
      Provider<GetTipAmount> getTipAmountProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetPaymentMethods> getPaymentMethodsProvider,
      Provider<GetTippingOrderTotal> getTippingOrderTotalProvider,
      Provider<PlaceTipPayment> placeTipPaymentProvider,
      Provider<TippingUiModelMapper> tippingUiModelMapperProvider,
      Provider<TippingPaymentMethodUiMapper> tippingPaymentMethodUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // A new factory is created on each call; nothing is cached here, unlike the shared instance
    // used by TipDriverInfoUiMapper_Factory.
    return new RevampedTipDriverViewModel_Factory(configRepositoryProvider, getTippingPercentagesProvider, getTippingPaymentMethodsProvider, getTippingPaymentStatusProvider, getSelectedSubPaymentMethodProvider, getTipDistributionPolicyProvider, getTipAmountProvider, getOrderDetailsProvider, getPaymentMethodsProvider, getTippingOrderTotalProvider, placeTipPaymentProvider, tippingUiModelMapperProvider, tippingPaymentMethodUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Calls the view model constructor directly and performs no member injection, so a caller using
   * this method alone receives an instance whose analytics title manager, screen name manager and
   * tracking manager have not been set by this class.
   */
  public static RevampedTipDriverViewModel newInstance(ConfigRepository configRepository,
      GetTippingPercentages getTippingPercentages,
      GetTippingPaymentMethods getTippingPaymentMethods,
      GetTippingPaymentStatus getTippingPaymentStatus,
      GetSelectedSubPaymentMethod getSelectedSubPaymentMethod,
      GetTipDistributionPolicy getTipDistributionPolicy, GetTipAmount getTipAmount,
      GetOrderDetails getOrderDetails, GetPaymentMethods getPaymentMethods,
      GetTippingOrderTotal getTippingOrderTotal, PlaceTipPayment placeTipPayment,
      TippingUiModelMapper tippingUiModelMapper,
      TippingPaymentMethodUiMapper tippingPaymentMethodUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTippingStatusConverter analyticsTippingStatusConverter,
      CoroutineContextProvider dispatchers) {
    // Arguments pass straight through in declared order; get() supplies them from the matching
    // providers.
    return new RevampedTipDriverViewModel(configRepository, getTippingPercentages, getTippingPaymentMethods, getTippingPaymentStatus, getSelectedSubPaymentMethod, getTipDistributionPolicy, getTipAmount, getOrderDetails, getPaymentMethods, getTippingOrderTotal, placeTipPayment, tippingUiModelMapper, tippingPaymentMethodUiMapper, analyticsPaymentMethodMapper, analyticsTippingStatusConverter, dispatchers);
  }
}

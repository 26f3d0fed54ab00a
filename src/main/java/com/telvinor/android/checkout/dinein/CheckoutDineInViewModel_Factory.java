/*
 * Builds CheckoutDineInViewModel objects for dependency injection. get() pulls eight providers and
 * passes their values through newInstance to the view model constructor. It then pulls three
 * analytics providers and hands their values to BaseViewModel_MembersInjector for the finished
 * instance. create wraps the eleven providers in a new factory, and newInstance builds from ready
 * values while leaving out the member injection step.
 */
package com.telvinor.android.checkout.dinein;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetDineInOrderDetails;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.SetDineInOrderDetails;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutDineInViewModel_Factory implements Factory<CheckoutDineInViewModel> {
  /**
   * Provider fields are read only in get(), so each call asks every provider anew. Whether the
   * results are shared depends on each provider's own binding.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider;

  private final Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  /**
   * This is the last of the eight constructor providers; the three below it are used only for
   * member injection after construction.
   */
  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the eleven providers without calling them, so nothing is created until get(). A null
   * provider is not rejected here and only fails with a NullPointerException when get() calls it.
   */
  public CheckoutDineInViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.setDineInOrderDetailsProvider = setDineInOrderDetailsProvider;
    this.getDineInOrderDetailsProvider = getDineInOrderDetailsProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CheckoutDineInViewModel get() {
    // Constructor providers are called left to right in argument order, which here puts
    // dispatchers second, unlike the delivery address factory. If getOrderModeProvider throws, the
    // mapper and setOrderMode providers are never called and no instance exists.
    CheckoutDineInViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), setDineInOrderDetailsProvider.get(), getDineInOrderDetailsProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), deliveryTypeMapperProvider.get(), setOrderModeProvider.get());
    // Member injection must follow construction because it needs the instance. The constructor
    // therefore cannot use the analytics title, screen name or tracking values.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // A new view model is returned on each call, since this factory caches nothing.
    return instance;
  }

  /**
   * Same as the constructor and returns a new factory per call. The providers must follow the
   * constructor's parameter order.
   */
  public static CheckoutDineInViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<SetDineInOrderDetails> setDineInOrderDetailsProvider,
      Provider<GetDineInOrderDetails> getDineInOrderDetailsProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CheckoutDineInViewModel_Factory(configRepositoryProvider, dispatchersProvider, setDineInOrderDetailsProvider, getDineInOrderDetailsProvider, getOrderFlowProvider, getOrderModeProvider, deliveryTypeMapperProvider, setOrderModeProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds from ready values without any provider and without member injection. The analytics
   * members stay uninjected until a CheckoutDineInViewModel_MembersInjector runs on the result.
   */
  public static CheckoutDineInViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers, SetDineInOrderDetails setDineInOrderDetails,
      GetDineInOrderDetails getDineInOrderDetails, GetOrderFlow getOrderFlow,
      GetOrderMode getOrderMode, AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      SetOrderMode setOrderMode) {
    return new CheckoutDineInViewModel(configRepository, dispatchers, setDineInOrderDetails, getDineInOrderDetails, getOrderFlow, getOrderMode, deliveryTypeMapper, setOrderMode);
  }
}

/*
 * Builds ReceiptViewModel for Dagger in two stages: newInstance passes nine dependencies to the
 * constructor, then get() sets three analytics managers through BaseViewModel_MembersInjector on
 * the finished object. The factory holds twelve providers, one per dependency, and stores them
 * unchanged. Nothing is resolved until get() runs, and each get() call produces a separate view
 * model.
 */
package com.telvinor.android.receipt;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.receipt.presentation.ReceiptUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetRestaurantPaymentMethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptViewModel_Factory implements Factory<ReceiptViewModel> {
  /**
   * The first nine providers feed the constructor. The last three (title manager, screen name
   * manager and tracking manager) are used only for member injection after construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider;

  private final Provider<ReceiptUiMapper> uiMapperProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory creates no
   * dependencies. The parameter order here matches create and the field list.
   */
  public ReceiptViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiMapper> uiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getRestaurantPaymentMethodsProvider = getRestaurantPaymentMethodsProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ReceiptViewModel get() {
    // Every provider is asked again on each call and a new ReceiptViewModel is built. Whether the
    // dependencies are shared between view models depends on what the providers return. If a
    // provider throws, construction stops before any member is injected.
    ReceiptViewModel instance = newInstance(configRepositoryProvider.get(), getOrderDetailsProvider.get(), getMenuAndRestaurantProvider.get(), clearCurrentOrderProvider.get(), clearReorderDataProvider.get(), clearCompletedOrderDataProvider.get(), getRestaurantPaymentMethodsProvider.get(), uiMapperProvider.get(), dispatchersProvider.get());
    // The analytics managers are set only after the constructor has returned, so code running
    // inside the ReceiptViewModel constructor cannot see them yet. They are set in this order:
    // title manager, screen name manager, tracking manager.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance is returned only after all three members are set, so a caller of get() never
    // receives a partly injected view model.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order:
   * nine constructor dependencies first, then three member dependencies.
   */
  public static ReceiptViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetRestaurantPaymentMethods> getRestaurantPaymentMethodsProvider,
      Provider<ReceiptUiMapper> uiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new ReceiptViewModel_Factory(configRepositoryProvider, getOrderDetailsProvider, getMenuAndRestaurantProvider, clearCurrentOrderProvider, clearReorderDataProvider, clearCompletedOrderDataProvider, getRestaurantPaymentMethodsProvider, uiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Constructs the view model directly and does no member injection. An instance made here has
   * none of the three analytics managers set by this code, so a caller that needs them must inject
   * them separately, for example through ReceiptViewModel_MembersInjector.
   */
  public static ReceiptViewModel newInstance(ConfigRepository configRepository,
      GetOrderDetails getOrderDetails, GetMenuAndRestaurant getMenuAndRestaurant,
      ClearCurrentOrder clearCurrentOrder, ClearReorderData clearReorderData,
      ClearCompletedOrderData clearCompletedOrderData,
      GetRestaurantPaymentMethods getRestaurantPaymentMethods, ReceiptUiMapper uiMapper,
      CoroutineContextProvider dispatchers) {
    return new ReceiptViewModel(configRepository, getOrderDetails, getMenuAndRestaurant, clearCurrentOrder, clearReorderData, clearCompletedOrderData, getRestaurantPaymentMethods, uiMapper, dispatchers);
  }
}

/*
 * Builds BasketViewModel objects for Dagger from twenty-two providers. The first nineteen feed the
 * constructor, covering config, menu and restaurant, order flow and mode, selected location,
 * basket reads and writes, delivery details, totals, minimum-order and cash checks, product
 * availability and age rules, mappers and coroutine dispatchers. The last three, the analytics
 * title manager, the screen-name manager and the tracking manager, are set only after
 * construction, through BaseViewModel_MembersInjector. The constructor and create just store
 * providers. Each get call asks every provider again and returns a new view model. newInstance
 * performs only the constructor step and sets none of the three analytics members.
 */
package com.telvinor.android.activity.basket;

import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.basket.GetBasketDetails;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.payment.ValidateCashComposition;
import com.telvinor.android.core.restaurantinfo.GetDeliveryDetails;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetMenuRules;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.IsProductAgeRestricted;
import com.telvinor.android.usecase.SetBasket;
import com.telvinor.android.usecase.SetOrderMode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketViewModel_Factory implements Factory<BasketViewModel> {
  /**
   * From here through dispatchersProvider, the providers are passed to the BasketViewModel
   * constructor in exactly this order.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<SetBasket> setBasketProvider;

  private final Provider<GetBasketDetails> getBasketDetailsProvider;

  private final Provider<GetDeliveryDetails> getDeliveryDetailsProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  private final Provider<ValidateCashComposition> validateCashCompositionProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetMenuRules> getMenuRulesProvider;

  private final Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider;

  private final Provider<BasketUiMapper> basketUiMapperProvider;

  /**
   * Supplies the coroutine contexts the view model is built with; it is still a constructor
   * argument, unlike the three analytics providers after it.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next two providers are not constructor arguments; get injects their values into
   * the finished instance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers; no dependency is created until get is called.
   */
  public BasketViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getBasketProvider = getBasketProvider;
    this.setBasketProvider = setBasketProvider;
    this.getBasketDetailsProvider = getBasketDetailsProvider;
    this.getDeliveryDetailsProvider = getDeliveryDetailsProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.validateCashCompositionProvider = validateCashCompositionProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getMenuRulesProvider = getMenuRulesProvider;
    this.isProductAgeRestrictedProvider = isProductAgeRestrictedProvider;
    this.deliveryTypeMapperProvider = deliveryTypeMapperProvider;
    this.basketUiMapperProvider = basketUiMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public BasketViewModel get() {
    // Java evaluates these arguments left to right, so providers are asked in parameter order; if
    // one throws, the later providers are not asked and no view model is returned.
    BasketViewModel instance = newInstance(configRepositoryProvider.get(), getMenuAndRestaurantProvider.get(), getOrderFlowProvider.get(), getOrderModeProvider.get(), setOrderModeProvider.get(), getSelectedLocationProvider.get(), getBasketProvider.get(), setBasketProvider.get(), getBasketDetailsProvider.get(), getDeliveryDetailsProvider.get(), getOrderTotalProvider.get(), isMinimumOrderValueReachedProvider.get(), validateCashCompositionProvider.get(), getUnavailableProductsForBasketProvider.get(), getMenuRulesProvider.get(), isProductAgeRestrictedProvider.get(), deliveryTypeMapperProvider.get(), basketUiMapperProvider.get(), dispatchersProvider.get());
    // Any code that runs inside the BasketViewModel constructor runs before these three values are
    // set, so it cannot rely on them.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has all twenty-two dependencies in place.
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor's parameter order; swapping two providers of
   * the same type here would go unnoticed by the compiler, so the order must match the field
   * names.
   */
  public static BasketViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetOrderFlow> getOrderFlowProvider, Provider<GetOrderMode> getOrderModeProvider,
      Provider<SetOrderMode> setOrderModeProvider,
      Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetBasket> getBasketProvider, Provider<SetBasket> setBasketProvider,
      Provider<GetBasketDetails> getBasketDetailsProvider,
      Provider<GetDeliveryDetails> getDeliveryDetailsProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<ValidateCashComposition> validateCashCompositionProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetMenuRules> getMenuRulesProvider,
      Provider<IsProductAgeRestricted> isProductAgeRestrictedProvider,
      Provider<AnalyticsDeliveryTypeMapper> deliveryTypeMapperProvider,
      Provider<BasketUiMapper> basketUiMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new BasketViewModel_Factory(configRepositoryProvider, getMenuAndRestaurantProvider, getOrderFlowProvider, getOrderModeProvider, setOrderModeProvider, getSelectedLocationProvider, getBasketProvider, setBasketProvider, getBasketDetailsProvider, getDeliveryDetailsProvider, getOrderTotalProvider, isMinimumOrderValueReachedProvider, validateCashCompositionProvider, getUnavailableProductsForBasketProvider, getMenuRulesProvider, isProductAgeRestrictedProvider, deliveryTypeMapperProvider, basketUiMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Takes values already resolved, not providers, and only calls the constructor. A view model
   * made this way lacks the three analytics members until something injects them, for example
   * BasketViewModel_MembersInjector.
   */
  public static BasketViewModel newInstance(ConfigRepository configRepository,
      GetMenuAndRestaurant getMenuAndRestaurant, GetOrderFlow getOrderFlow,
      GetOrderMode getOrderMode, SetOrderMode setOrderMode,
      GetSelectedLocation getSelectedLocation, GetBasket getBasket, SetBasket setBasket,
      GetBasketDetails getBasketDetails, GetDeliveryDetails getDeliveryDetails,
      GetOrderTotal getOrderTotal, IsMinimumOrderValueReached isMinimumOrderValueReached,
      ValidateCashComposition validateCashComposition,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket, GetMenuRules getMenuRules,
      IsProductAgeRestricted isProductAgeRestricted, AnalyticsDeliveryTypeMapper deliveryTypeMapper,
      BasketUiMapper basketUiMapper, CoroutineContextProvider dispatchers) {
    return new BasketViewModel(configRepository, getMenuAndRestaurant, getOrderFlow, getOrderMode, setOrderMode, getSelectedLocation, getBasket, setBasket, getBasketDetails, getDeliveryDetails, getOrderTotal, isMinimumOrderValueReached, validateCashComposition, getUnavailableProductsForBasket, getMenuRules, isProductAgeRestricted, deliveryTypeMapper, basketUiMapper, dispatchers);
  }
}

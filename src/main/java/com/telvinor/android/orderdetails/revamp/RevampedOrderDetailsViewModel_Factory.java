/*
 * Builds RevampedOrderDetailsViewModel in two stages. get first resolves twenty-seven providers
 * and passes them positionally to the constructor through newInstance. It then resolves three
 * analytics providers and sets their values on the new instance through
 * BaseViewModel_MembersInjector. create and the constructor only store providers, so no dependency
 * is resolved until get runs. newInstance skips the second stage, and a caller that uses it
 * directly must set those three members itself, for example with
 * RevampedOrderDetailsViewModel_MembersInjector.
 */
package com.telvinor.android.orderdetails.revamp;

import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.dinein.GetDineInMaxDistance;
import com.telvinor.android.core.location.GetSelectedLocation;
import com.telvinor.android.core.orderdetail.usecase.GetOrderDetails;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.successpage.usecase.ClearCompletedOrderData;
import com.telvinor.android.domain.loyalty.usecase.GetLoyaltyBannerContent;
import com.telvinor.android.optimizely.usecase.CreateAccountDialogAbTest;
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled;
import com.telvinor.android.orderdetails.mapper.OrderDetailsUiMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.userlocation.UserLocationProvider;
import com.telvinor.android.usecase.ClearCurrentOrder;
import com.telvinor.android.usecase.ClearReorderData;
import com.telvinor.android.usecase.GetAgeRestrictionsForBasket;
import com.telvinor.android.usecase.GetAgeRestrictionsForOrder;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetCurrentOrder;
import com.telvinor.android.usecase.GetMenuAndRestaurant;
import com.telvinor.android.usecase.GetReorderData;
import com.telvinor.android.usecase.GetUserAddresses;
import com.telvinor.android.usecase.IsLoggedIn;
import com.telvinor.android.usecase.SetReorderData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevampedOrderDetailsViewModel_Factory implements Factory<RevampedOrderDetailsViewModel> {
  /**
   * The thirty fields each hold one provider, and none is called before get. The first
   * twenty-seven are listed in the same order as the view model constructor's parameters, which is
   * the order get passes them in.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetCurrentOrder> getCurrentOrderProvider;

  private final Provider<GetOrderDetails> getOrderDetailsProvider;

  private final Provider<ClearCurrentOrder> clearCurrentOrderProvider;

  private final Provider<GetReorderData> getReorderDataProvider;

  private final Provider<SetReorderData> setReorderDataProvider;

  private final Provider<ClearReorderData> clearReorderDataProvider;

  /**
   * The name drops the type's prefix; it is the eighth constructor argument and is passed as
   * locationProvider in newInstance.
   */
  private final Provider<UserLocationProvider> locationProvider;

  private final Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider;

  private final Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider;

  private final Provider<GetBasket> getBasketProvider;

  private final Provider<GetSelectedLocation> getSelectedLocationProvider;

  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider;

  private final Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider;

  private final Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider;

  private final Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider;

  private final Provider<GetUserAddresses> getUserAddressesProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider;

  private final Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider;

  /**
   * Supplies the CoroutineContextProvider that is passed last to the constructor, as the
   * dispatchers parameter of newInstance.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * The remaining three providers never reach the constructor. get uses them only after
   * construction, through BaseViewModel_MembersInjector, so the view model's constructor cannot
   * see these values.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only assigns fields. Nothing here calls a provider or checks for null, so a null provider
   * fails only when get calls it.
   */
  public RevampedOrderDetailsViewModel_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Each assignment keeps the provider itself and not its value, so every get call can receive
    // whatever the bindings return at that moment.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getCurrentOrderProvider = getCurrentOrderProvider;
    this.getOrderDetailsProvider = getOrderDetailsProvider;
    this.clearCurrentOrderProvider = clearCurrentOrderProvider;
    this.getReorderDataProvider = getReorderDataProvider;
    this.setReorderDataProvider = setReorderDataProvider;
    this.clearReorderDataProvider = clearReorderDataProvider;
    this.locationProvider = locationProvider;
    this.getDineInMaxDistanceProvider = getDineInMaxDistanceProvider;
    this.getMenuAndRestaurantProvider = getMenuAndRestaurantProvider;
    this.getBasketProvider = getBasketProvider;
    this.getSelectedLocationProvider = getSelectedLocationProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.clearCompletedOrderDataProvider = clearCompletedOrderDataProvider;
    this.getAgeRestrictionsForOrderProvider = getAgeRestrictionsForOrderProvider;
    this.getAgeRestrictionsForBasketProvider = getAgeRestrictionsForBasketProvider;
    this.isAgeVerificationEnabledProvider = isAgeVerificationEnabledProvider;
    this.getUserAddressesProvider = getUserAddressesProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getLoyaltyBannerContentProvider = getLoyaltyBannerContentProvider;
    this.consentRequiredUiMapperProvider = consentRequiredUiMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.orderDetailsUiMapperProvider = orderDetailsUiMapperProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.createAccountDialogAbTestProvider = createAccountDialogAbTestProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call resolves all thirty providers once, left to right in the order of the argument list.
   * Whether the instances are new or shared is up to the provider bindings and not this class.
   */
  @Override
  public RevampedOrderDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the configuration repository is resolved
    // first and the dispatchers last. If any provider throws, no view model is created and the
    // later providers are not called.
    RevampedOrderDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getCurrentOrderProvider.get(), getOrderDetailsProvider.get(), clearCurrentOrderProvider.get(), getReorderDataProvider.get(), setReorderDataProvider.get(), clearReorderDataProvider.get(), locationProvider.get(), getDineInMaxDistanceProvider.get(), getMenuAndRestaurantProvider.get(), getBasketProvider.get(), getSelectedLocationProvider.get(), getPaymentCompositionProvider.get(), clearCompletedOrderDataProvider.get(), getAgeRestrictionsForOrderProvider.get(), getAgeRestrictionsForBasketProvider.get(), isAgeVerificationEnabledProvider.get(), getUserAddressesProvider.get(), isLoggedInProvider.get(), getLoyaltyBannerContentProvider.get(), consentRequiredUiMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), orderDetailsUiMapperProvider.get(), getPersonalDetailsProvider.get(), createAccountDialogAbTestProvider.get(), dispatchersProvider.get());
    // The three injections run only after the constructor returns. The title manager is set first,
    // then the screen name manager, then the tracking manager. If one of these providers throws,
    // the constructed instance is discarded and never returned.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The caller receives an instance that has all constructor dependencies and the three
    // analytics members set.
    return instance;
  }

  /**
   * Static entry point that takes the same thirty providers in the same order as the constructor
   * and wraps them without resolving any. Changing the parameter order here means changing it in
   * the constructor call below too, because every argument is passed by position.
   */
  public static RevampedOrderDetailsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<GetCurrentOrder> getCurrentOrderProvider,
      Provider<GetOrderDetails> getOrderDetailsProvider,
      Provider<ClearCurrentOrder> clearCurrentOrderProvider,
      Provider<GetReorderData> getReorderDataProvider,
      Provider<SetReorderData> setReorderDataProvider,
      Provider<ClearReorderData> clearReorderDataProvider,
      Provider<UserLocationProvider> locationProvider,
      Provider<GetDineInMaxDistance> getDineInMaxDistanceProvider,
      Provider<GetMenuAndRestaurant> getMenuAndRestaurantProvider,
      Provider<GetBasket> getBasketProvider, Provider<GetSelectedLocation> getSelectedLocationProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<ClearCompletedOrderData> clearCompletedOrderDataProvider,
      Provider<GetAgeRestrictionsForOrder> getAgeRestrictionsForOrderProvider,
      Provider<GetAgeRestrictionsForBasket> getAgeRestrictionsForBasketProvider,
      Provider<IsAgeVerificationEnabled> isAgeVerificationEnabledProvider,
      Provider<GetUserAddresses> getUserAddressesProvider, Provider<IsLoggedIn> isLoggedInProvider,
      Provider<GetLoyaltyBannerContent> getLoyaltyBannerContentProvider,
      Provider<ConsentRequiredUiMapper> consentRequiredUiMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CreateAccountDialogAbTest> createAccountDialogAbTestProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Forwards the arguments unchanged and in order; no provider is called and no caching wrapper
    // is added here.
    return new RevampedOrderDetailsViewModel_Factory(configRepositoryProvider, getCurrentOrderProvider, getOrderDetailsProvider, clearCurrentOrderProvider, getReorderDataProvider, setReorderDataProvider, clearReorderDataProvider, locationProvider, getDineInMaxDistanceProvider, getMenuAndRestaurantProvider, getBasketProvider, getSelectedLocationProvider, getPaymentCompositionProvider, clearCompletedOrderDataProvider, getAgeRestrictionsForOrderProvider, getAgeRestrictionsForBasketProvider, isAgeVerificationEnabledProvider, getUserAddressesProvider, isLoggedInProvider, getLoyaltyBannerContentProvider, consentRequiredUiMapperProvider, analyticsPaymentMethodMapperProvider, analyticsDeliveryTypeMapperProvider, orderDetailsUiMapperProvider, getPersonalDetailsProvider, createAccountDialogAbTestProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the view model from already-resolved values and does no member injection. The title
   * manager, screen name manager and tracking manager are therefore not set by this path.
   */
  public static RevampedOrderDetailsViewModel newInstance(ConfigRepository configRepository,
      GetCurrentOrder getCurrentOrder, GetOrderDetails getOrderDetails,
      ClearCurrentOrder clearCurrentOrder, GetReorderData getReorderData,
      SetReorderData setReorderData, ClearReorderData clearReorderData,
      UserLocationProvider locationProvider, GetDineInMaxDistance getDineInMaxDistance,
      GetMenuAndRestaurant getMenuAndRestaurant, GetBasket getBasket,
      GetSelectedLocation getSelectedLocation, GetPaymentComposition getPaymentComposition,
      ClearCompletedOrderData clearCompletedOrderData,
      GetAgeRestrictionsForOrder getAgeRestrictionsForOrder,
      GetAgeRestrictionsForBasket getAgeRestrictionsForBasket,
      IsAgeVerificationEnabled isAgeVerificationEnabled, GetUserAddresses getUserAddresses,
      IsLoggedIn isLoggedIn, GetLoyaltyBannerContent getLoyaltyBannerContent,
      ConsentRequiredUiMapper consentRequiredUiMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      OrderDetailsUiMapper orderDetailsUiMapper, GetPersonalDetails getPersonalDetails,
      CreateAccountDialogAbTest createAccountDialogAbTest, CoroutineContextProvider dispatchers) {
    // Passes the twenty-seven values positionally in the order of the parameter list above. This
    // order must match the constructor's parameters, and dispatchers comes last.
    return new RevampedOrderDetailsViewModel(configRepository, getCurrentOrder, getOrderDetails, clearCurrentOrder, getReorderData, setReorderData, clearReorderData, locationProvider, getDineInMaxDistance, getMenuAndRestaurant, getBasket, getSelectedLocation, getPaymentComposition, clearCompletedOrderData, getAgeRestrictionsForOrder, getAgeRestrictionsForBasket, isAgeVerificationEnabled, getUserAddresses, isLoggedIn, getLoyaltyBannerContent, consentRequiredUiMapper, analyticsPaymentMethodMapper, analyticsDeliveryTypeMapper, orderDetailsUiMapper, getPersonalDetails, createAccountDialogAbTest, dispatchers);
  }
}

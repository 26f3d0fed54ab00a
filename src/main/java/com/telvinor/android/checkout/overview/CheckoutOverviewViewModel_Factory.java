/*
 * Builds CheckoutOverviewViewModel objects for Dagger from forty-seven javax.inject Provider
 * handles, one for each dependency the checkout overview screen needs. The constructor, or the
 * static create method that wraps it, only stores the handles. The get() method resolves
 * forty-four of them, passes them in a fixed order to newInstance, which calls the ViewModel
 * constructor, and then hands the last three (title manager, screen-name manager, tracking
 * manager) to BaseViewModel_MembersInjector on the new object. Callers can also call newInstance
 * directly with ready values, which skips the provider lookups and those three later steps. The
 * factory keeps no state beyond the stored handles, so get() can be called any number of times.
 */
package com.telvinor.android.checkout.overview;

import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper;
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper;
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper;
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper;
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper;
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper;
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper;
import com.telvinor.android.repositories.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference;
import com.telvinor.android.core.cart.GetOrderTotal;
import com.telvinor.android.core.cart.IsMinimumOrderValueReached;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber;
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription;
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage;
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder;
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime;
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket;
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime;
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen;
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout;
import com.telvinor.android.core.payment.GetPaymentComposition;
import com.telvinor.android.core.placeorder.usecase.PlaceOrder;
import com.telvinor.android.core.time.GetServerTime;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.menu.MenuRepository;
import com.telvinor.android.repositories.restaurant.RestaurantRepository;
import com.telvinor.android.usecase.ClearNewsletterOptInCache;
import com.telvinor.android.usecase.GetBasket;
import com.telvinor.android.usecase.GetOrderFlow;
import com.telvinor.android.usecase.GetOrderMode;
import com.telvinor.android.usecase.GetRecurringPaymentsStatus;
import com.telvinor.android.usecase.SetOrderMode;
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory<CheckoutOverviewViewModel>, so code that holds it as a Provider gets
 * a ViewModel from get(). Each parameter type appears only once in the constructor, create and
 * newInstance lists. As a result, an argument placed in the wrong slot is a compile error, not a
 * silent mix-up of dependencies.
 */
public final class CheckoutOverviewViewModel_Factory implements Factory<CheckoutOverviewViewModel> {
  /**
   * Every field is final and is assigned once in the constructor. A stored Provider is not asked
   * for its value until get() runs, so a null handle passed at construction causes no error until
   * get() dereferences it and throws a NullPointerException.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  /**
   * The config, menu and restaurant repositories are the first three values resolved in get().
   * Java evaluates method arguments left to right, so these are fetched before any use case or
   * mapper.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  /**
   * This and the next four handles cover server time, available order times, unavailable basket
   * products, and reading and setting the selected order time. They fill slots four to eight of
   * newInstance, in this order.
   */
  private final Provider<GetServerTime> getServerTimeProvider;

  private final Provider<GetAvailableTimesForOrder> getAvailableTimesProvider;

  private final Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider;

  private final Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider;

  private final Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider;

  /**
   * Restaurant-open check, resolved ninth in get() and passed as the ninth argument.
   */
  private final Provider<IsRestaurantOpen> isRestaurantOpenProvider;

  /**
   * Start of seven validators, from full name through street and house number, postcode and city
   * to payment method. They take slots ten to sixteen of newInstance, and get() resolves all seven
   * on every call, whether or not the ViewModel later uses them.
   */
  private final Provider<IsValidFullName> isValidFullNameProvider;

  private final Provider<IsValidEmailAddress> isValidEmailAddressProvider;

  private final Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

  private final Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider;

  private final Provider<IsValidPostcode> isValidPostcodeProvider;

  private final Provider<IsValidCity> isValidCityProvider;

  private final Provider<IsValidPaymentMethod> isValidPaymentMethodProvider;

  /**
   * The two save use cases, for personal details and delivery address, fill slots seventeen and
   * eighteen, right after the validators.
   */
  private final Provider<SavePersonalDetails> savePersonalDetailsProvider;

  private final Provider<SaveDeliveryAddress> saveDeliveryAddressProvider;

  /**
   * Form description and selected-location update fill slots nineteen and twenty.
   */
  private final Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider;

  private final Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider;

  /**
   * Reading the order mode, reading the order flow and setting the order mode fill slots
   * twenty-one to twenty-three. Getter and setter come from separate handles, so they are resolved
   * independently.
   */
  private final Provider<GetOrderMode> getOrderModeProvider;

  private final Provider<GetOrderFlow> getOrderFlowProvider;

  private final Provider<SetOrderMode> setOrderModeProvider;

  /**
   * Page prefill use case, slot twenty-four.
   */
  private final Provider<PrefillCheckoutPage> prefillPageProvider;

  /**
   * Basket, minimum-order-value check and order total fill slots twenty-five to twenty-seven.
   */
  private final Provider<GetBasket> getBasketProvider;

  private final Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider;

  private final Provider<GetOrderTotal> getOrderTotalProvider;

  /**
   * Payment composition, allowance reference and recurring payment status fill slots twenty-eight
   * to thirty.
   */
  private final Provider<GetPaymentComposition> getPaymentCompositionProvider;

  private final Provider<GetAllowanceReference> getAllowanceReferenceProvider;

  private final Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider;

  /**
   * Order placement and newsletter opt-in cache clearing fill slots thirty-one and thirty-two, the
   * last use cases before the mappers.
   */
  private final Provider<PlaceOrder> placeOrderProvider;

  private final Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider;

  /**
   * Six UI mappers, from order placement errors through payment status, fill slots thirty-three to
   * thirty-eight.
   */
  private final Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider;

  private final Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider;

  private final Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider;

  private final Provider<OrderTimeUiMapper> orderTimeUiMapperProvider;

  private final Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider;

  private final Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider;

  /**
   * Five analytics mappers, for delivery type, form error type, card error message, payment method
   * and reference number, fill slots thirty-nine to forty-three.
   */
  private final Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider;

  private final Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider;

  private final Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider;

  /**
   * The coroutine context provider is the forty-fourth and last constructor argument of the
   * ViewModel.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This and the next two handles are not ViewModel constructor arguments. get() resolves them
   * only after newInstance has returned an instance, then passes each to
   * BaseViewModel_MembersInjector together with that instance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Copies the handles into fields and calls none of them, so creating the factory resolves no
   * dependency and cannot fail because of one. The parameter order matches the field list, create,
   * and the order in which get() uses the fields.
   */
  public CheckoutOverviewViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider, Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<SavePersonalDetails> savePersonalDetailsProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider, Provider<PrefillCheckoutPage> prefillPageProvider,
      Provider<GetBasket> getBasketProvider, Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Each assignment stores the reference it receives, with no null check. get() later resolves
    // the same Provider objects passed in here.
    this.configRepositoryProvider = configRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.getServerTimeProvider = getServerTimeProvider;
    this.getAvailableTimesProvider = getAvailableTimesProvider;
    this.getUnavailableProductsForBasketProvider = getUnavailableProductsForBasketProvider;
    this.getSelectedOrderTimeProvider = getSelectedOrderTimeProvider;
    this.setSelectedOrderTimeProvider = setSelectedOrderTimeProvider;
    this.isRestaurantOpenProvider = isRestaurantOpenProvider;
    this.isValidFullNameProvider = isValidFullNameProvider;
    this.isValidEmailAddressProvider = isValidEmailAddressProvider;
    this.isValidPhoneNumberProvider = isValidPhoneNumberProvider;
    this.isValidStreetAndHouseNumberProvider = isValidStreetAndHouseNumberProvider;
    this.isValidPostcodeProvider = isValidPostcodeProvider;
    this.isValidCityProvider = isValidCityProvider;
    this.isValidPaymentMethodProvider = isValidPaymentMethodProvider;
    this.savePersonalDetailsProvider = savePersonalDetailsProvider;
    this.saveDeliveryAddressProvider = saveDeliveryAddressProvider;
    this.getCheckoutFormDescriptionProvider = getCheckoutFormDescriptionProvider;
    this.updateSelectedLocationProvider = updateSelectedLocationProvider;
    this.getOrderModeProvider = getOrderModeProvider;
    this.getOrderFlowProvider = getOrderFlowProvider;
    this.setOrderModeProvider = setOrderModeProvider;
    this.prefillPageProvider = prefillPageProvider;
    this.getBasketProvider = getBasketProvider;
    this.isMinimumOrderValueReachedProvider = isMinimumOrderValueReachedProvider;
    this.getOrderTotalProvider = getOrderTotalProvider;
    this.getPaymentCompositionProvider = getPaymentCompositionProvider;
    this.getAllowanceReferenceProvider = getAllowanceReferenceProvider;
    this.getRecurringPaymentStatusProvider = getRecurringPaymentStatusProvider;
    this.placeOrderProvider = placeOrderProvider;
    this.clearNewsletterOptInCacheProvider = clearNewsletterOptInCacheProvider;
    this.orderPlacementErrorUiMapperProvider = orderPlacementErrorUiMapperProvider;
    this.orderDetailsUiMapperProvider = orderDetailsUiMapperProvider;
    this.validationErrorUiMapperProvider = validationErrorUiMapperProvider;
    this.orderTimeUiMapperProvider = orderTimeUiMapperProvider;
    this.checkoutFormUiMapperProvider = checkoutFormUiMapperProvider;
    this.paymentStatusUiMapperProvider = paymentStatusUiMapperProvider;
    this.analyticsDeliveryTypeMapperProvider = analyticsDeliveryTypeMapperProvider;
    this.analyticsFormErrorTypeMapperProvider = analyticsFormErrorTypeMapperProvider;
    this.analyticsCardErrorMapperProvider = analyticsCardErrorMapperProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTakeawayPayReferenceMapperProvider = analyticsTakeawayPayReferenceMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  /**
   * Each call builds a new ViewModel, because newInstance always uses new. Whether the
   * dependencies inside it are fresh or shared across calls depends on how each Provider passed in
   * behaves.
   */
  @Override
  public CheckoutOverviewViewModel get() {
    // Java evaluates these forty-four get() calls left to right before newInstance runs. If any
    // Provider throws, the later ones are not resolved and no ViewModel is constructed. Each
    // argument must sit in the slot whose type it matches.
    CheckoutOverviewViewModel instance = newInstance(configRepositoryProvider.get(), menuRepositoryProvider.get(), restaurantRepositoryProvider.get(), getServerTimeProvider.get(), getAvailableTimesProvider.get(), getUnavailableProductsForBasketProvider.get(), getSelectedOrderTimeProvider.get(), setSelectedOrderTimeProvider.get(), isRestaurantOpenProvider.get(), isValidFullNameProvider.get(), isValidEmailAddressProvider.get(), isValidPhoneNumberProvider.get(), isValidStreetAndHouseNumberProvider.get(), isValidPostcodeProvider.get(), isValidCityProvider.get(), isValidPaymentMethodProvider.get(), savePersonalDetailsProvider.get(), saveDeliveryAddressProvider.get(), getCheckoutFormDescriptionProvider.get(), updateSelectedLocationProvider.get(), getOrderModeProvider.get(), getOrderFlowProvider.get(), setOrderModeProvider.get(), prefillPageProvider.get(), getBasketProvider.get(), isMinimumOrderValueReachedProvider.get(), getOrderTotalProvider.get(), getPaymentCompositionProvider.get(), getAllowanceReferenceProvider.get(), getRecurringPaymentStatusProvider.get(), placeOrderProvider.get(), clearNewsletterOptInCacheProvider.get(), orderPlacementErrorUiMapperProvider.get(), orderDetailsUiMapperProvider.get(), validationErrorUiMapperProvider.get(), orderTimeUiMapperProvider.get(), checkoutFormUiMapperProvider.get(), paymentStatusUiMapperProvider.get(), analyticsDeliveryTypeMapperProvider.get(), analyticsFormErrorTypeMapperProvider.get(), analyticsCardErrorMapperProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTakeawayPayReferenceMapperProvider.get(), dispatchersProvider.get());
    // Runs only after the ViewModel constructor has returned, so the constructor and any code it
    // triggers cannot yet have the title manager, screen-name manager or tracking manager. These
    // injections must follow newInstance because they need the instance it returns.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    // The tracking manager is the last of the forty-seven handles resolved. If this call throws,
    // the instance already built is never returned and the caller gets the exception.
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The instance returned has received all forty-seven values: forty-four through the
    // constructor and three through the members injector.
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same forty-seven handles in the same order.
   * It adds no checks or caching, so two calls produce two independent factories holding whatever
   * handles each call was given.
   */
  public static CheckoutOverviewViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<GetServerTime> getServerTimeProvider,
      Provider<GetAvailableTimesForOrder> getAvailableTimesProvider,
      Provider<GetUnavailableProductsForBasket> getUnavailableProductsForBasketProvider,
      Provider<GetSelectedOrderTime> getSelectedOrderTimeProvider,
      Provider<SetSelectedOrderTime> setSelectedOrderTimeProvider,
      Provider<IsRestaurantOpen> isRestaurantOpenProvider,
      Provider<IsValidFullName> isValidFullNameProvider,
      Provider<IsValidEmailAddress> isValidEmailAddressProvider,
      Provider<IsValidPhoneNumber> isValidPhoneNumberProvider,
      Provider<IsValidStreetNameAndHouseNumber> isValidStreetAndHouseNumberProvider,
      Provider<IsValidPostcode> isValidPostcodeProvider, Provider<IsValidCity> isValidCityProvider,
      Provider<IsValidPaymentMethod> isValidPaymentMethodProvider,
      Provider<SavePersonalDetails> savePersonalDetailsProvider,
      Provider<SaveDeliveryAddress> saveDeliveryAddressProvider,
      Provider<GetCheckoutFormDescription> getCheckoutFormDescriptionProvider,
      Provider<UpdateSelectedLocationOnCheckout> updateSelectedLocationProvider,
      Provider<GetOrderMode> getOrderModeProvider, Provider<GetOrderFlow> getOrderFlowProvider,
      Provider<SetOrderMode> setOrderModeProvider, Provider<PrefillCheckoutPage> prefillPageProvider,
      Provider<GetBasket> getBasketProvider, Provider<IsMinimumOrderValueReached> isMinimumOrderValueReachedProvider,
      Provider<GetOrderTotal> getOrderTotalProvider,
      Provider<GetPaymentComposition> getPaymentCompositionProvider,
      Provider<GetAllowanceReference> getAllowanceReferenceProvider,
      Provider<GetRecurringPaymentsStatus> getRecurringPaymentStatusProvider,
      Provider<PlaceOrder> placeOrderProvider,
      Provider<ClearNewsletterOptInCache> clearNewsletterOptInCacheProvider,
      Provider<OrderPlacementErrorUiMapper> orderPlacementErrorUiMapperProvider,
      Provider<OrderDetailsUiMapper> orderDetailsUiMapperProvider,
      Provider<ValidationErrorUiMapper> validationErrorUiMapperProvider,
      Provider<OrderTimeUiMapper> orderTimeUiMapperProvider,
      Provider<CheckoutFormUiMapper> checkoutFormUiMapperProvider,
      Provider<PaymentStatusUiMapper> paymentStatusUiMapperProvider,
      Provider<AnalyticsDeliveryTypeMapper> analyticsDeliveryTypeMapperProvider,
      Provider<AnalyticsFormErrorTypeMapper> analyticsFormErrorTypeMapperProvider,
      Provider<AnalyticsCheckoutCardErrorMessageMapper> analyticsCardErrorMapperProvider,
      Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider,
      Provider<AnalyticsTakeawayPayReferenceNumberMapper> analyticsTakeawayPayReferenceMapperProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // Passes every handle through unchanged and in declaration order. The resulting factory
    // behaves exactly as one built with new.
    return new CheckoutOverviewViewModel_Factory(configRepositoryProvider, menuRepositoryProvider, restaurantRepositoryProvider, getServerTimeProvider, getAvailableTimesProvider, getUnavailableProductsForBasketProvider, getSelectedOrderTimeProvider, setSelectedOrderTimeProvider, isRestaurantOpenProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isValidStreetAndHouseNumberProvider, isValidPostcodeProvider, isValidCityProvider, isValidPaymentMethodProvider, savePersonalDetailsProvider, saveDeliveryAddressProvider, getCheckoutFormDescriptionProvider, updateSelectedLocationProvider, getOrderModeProvider, getOrderFlowProvider, setOrderModeProvider, prefillPageProvider, getBasketProvider, isMinimumOrderValueReachedProvider, getOrderTotalProvider, getPaymentCompositionProvider, getAllowanceReferenceProvider, getRecurringPaymentStatusProvider, placeOrderProvider, clearNewsletterOptInCacheProvider, orderPlacementErrorUiMapperProvider, orderDetailsUiMapperProvider, validationErrorUiMapperProvider, orderTimeUiMapperProvider, checkoutFormUiMapperProvider, paymentStatusUiMapperProvider, analyticsDeliveryTypeMapperProvider, analyticsFormErrorTypeMapperProvider, analyticsCardErrorMapperProvider, analyticsPaymentMethodMapperProvider, analyticsTakeawayPayReferenceMapperProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Builds the ViewModel from values that are already resolved and takes only forty-four of the
   * forty-seven dependencies. An object made here has not received the three
   * BaseViewModel_MembersInjector calls that get() makes, so a direct caller must supply the title
   * manager, screen-name manager and tracking manager separately.
   */
  public static CheckoutOverviewViewModel newInstance(ConfigRepository configRepository,
      MenuRepository menuRepository, RestaurantRepository restaurantRepository,
      GetServerTime getServerTime, GetAvailableTimesForOrder getAvailableTimes,
      GetUnavailableProductsForBasket getUnavailableProductsForBasket,
      GetSelectedOrderTime getSelectedOrderTime, SetSelectedOrderTime setSelectedOrderTime,
      IsRestaurantOpen isRestaurantOpen, IsValidFullName isValidFullName,
      IsValidEmailAddress isValidEmailAddress, IsValidPhoneNumber isValidPhoneNumber,
      IsValidStreetNameAndHouseNumber isValidStreetAndHouseNumber, IsValidPostcode isValidPostcode,
      IsValidCity isValidCity, IsValidPaymentMethod isValidPaymentMethod,
      SavePersonalDetails savePersonalDetails, SaveDeliveryAddress saveDeliveryAddress,
      GetCheckoutFormDescription getCheckoutFormDescription,
      UpdateSelectedLocationOnCheckout updateSelectedLocation, GetOrderMode getOrderMode,
      GetOrderFlow getOrderFlow, SetOrderMode setOrderMode, PrefillCheckoutPage prefillPage,
      GetBasket getBasket, IsMinimumOrderValueReached isMinimumOrderValueReached,
      GetOrderTotal getOrderTotal, GetPaymentComposition getPaymentComposition,
      GetAllowanceReference getAllowanceReference, GetRecurringPaymentsStatus getRecurringPaymentStatus,
      PlaceOrder placeOrder, ClearNewsletterOptInCache clearNewsletterOptInCache,
      OrderPlacementErrorUiMapper orderPlacementErrorUiMapper,
      OrderDetailsUiMapper orderDetailsUiMapper, ValidationErrorUiMapper validationErrorUiMapper,
      OrderTimeUiMapper orderTimeUiMapper, CheckoutFormUiMapper checkoutFormUiMapper,
      PaymentStatusUiMapper paymentStatusUiMapper,
      AnalyticsDeliveryTypeMapper analyticsDeliveryTypeMapper,
      AnalyticsFormErrorTypeMapper analyticsFormErrorTypeMapper,
      AnalyticsCheckoutCardErrorMessageMapper analyticsCardErrorMapper,
      AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper,
      AnalyticsTakeawayPayReferenceNumberMapper analyticsTakeawayPayReferenceMapper,
      CoroutineContextProvider dispatchers) {
    // Forwards each argument unchanged and in parameter order, with no null checks. A null passed
    // here reaches the ViewModel constructor as given, and how it is handled is up to that
    // constructor.
    return new CheckoutOverviewViewModel(configRepository, menuRepository, restaurantRepository, getServerTime, getAvailableTimes, getUnavailableProductsForBasket, getSelectedOrderTime, setSelectedOrderTime, isRestaurantOpen, isValidFullName, isValidEmailAddress, isValidPhoneNumber, isValidStreetAndHouseNumber, isValidPostcode, isValidCity, isValidPaymentMethod, savePersonalDetails, saveDeliveryAddress, getCheckoutFormDescription, updateSelectedLocation, getOrderMode, getOrderFlow, setOrderMode, prefillPage, getBasket, isMinimumOrderValueReached, getOrderTotal, getPaymentComposition, getAllowanceReference, getRecurringPaymentStatus, placeOrder, clearNewsletterOptInCache, orderPlacementErrorUiMapper, orderDetailsUiMapper, validationErrorUiMapper, orderTimeUiMapper, checkoutFormUiMapper, paymentStatusUiMapper, analyticsDeliveryTypeMapper, analyticsFormErrorTypeMapper, analyticsCardErrorMapper, analyticsPaymentMethodMapper, analyticsTakeawayPayReferenceMapper, dispatchers);
  }
}

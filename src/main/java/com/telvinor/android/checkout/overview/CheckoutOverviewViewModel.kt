package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormDescription
import com.telvinor.android.core.checkout.form.usecase.PrefillCheckoutPage
import com.telvinor.android.core.checkout.ordertime.GetAvailableTimesForOrder
import com.telvinor.android.core.checkout.ordertime.GetSelectedOrderTime
import com.telvinor.android.core.checkout.ordertime.GetUnavailableProductsForBasket
import com.telvinor.android.core.checkout.ordertime.SetSelectedOrderTime
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.checkout.overview.UpdateSelectedLocationOnCheckout
import com.telvinor.android.core.payment.GetPaymentComposition
import com.telvinor.android.core.placeorder.usecase.PlaceOrder
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.repositories.service.RequestError
import com.telvinor.android.ui.fragment.cta.CheckoutCtaFragment
import com.telvinor.android.usecase.ClearNewsletterOptInCache
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.GetRecurringPaymentsStatus
import com.telvinor.android.usecase.SetOrderMode
import com.telvinor.android.usecase.checkout.IsValidPaymentMethod
import com.telvinor.android.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex

/**
 * These are detekt rule names, suppressed for the whole class. Removing one brings back that
 * rule's findings for every member here.
 */
@SuppressWarnings(
    "LargeClass",
    "LongParameterList",
    "LongMethod",
    "ClassOrdering",
    "TooManyFunctions",
    "ComplexMethod"
)
/**
 * Every dependency arrives through injection. configRepository and dispatchers are also handed to
 * BaseViewModel, and configRepository is not kept as a field of this class.
 */
class CheckoutOverviewViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val menuRepository: MenuRepository,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getAvailableTimes: GetAvailableTimesForOrder,
    private val getUnavailableProductsForBasket: GetUnavailableProductsForBasket,
    private val getSelectedOrderTime: GetSelectedOrderTime,
    private val setSelectedOrderTime: SetSelectedOrderTime,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val isValidFullName: IsValidFullName,
    private val isValidEmailAddress: IsValidEmailAddress,
    private val isValidPhoneNumber: IsValidPhoneNumber,
    private val isValidStreetAndHouseNumber: IsValidStreetNameAndHouseNumber,
    private val isValidPostcode: IsValidPostcode,
    private val isValidCity: IsValidCity,
    private val isValidPaymentMethod: IsValidPaymentMethod,
    private val savePersonalDetails: SavePersonalDetails,
    private val saveDeliveryAddress: SaveDeliveryAddress,
    private val getCheckoutFormDescription: GetCheckoutFormDescription,
    private val updateSelectedLocation: UpdateSelectedLocationOnCheckout,
    private val getOrderMode: GetOrderMode,
    private val getOrderFlow: GetOrderFlow,
    private val setOrderMode: SetOrderMode,
    private val prefillPage: PrefillCheckoutPage,
    private val getBasket: GetBasket,
    private val isMinimumOrderValueReached: IsMinimumOrderValueReached,
    private val getOrderTotal: GetOrderTotal,
    private val getPaymentComposition: GetPaymentComposition,
    private val getAllowanceReference: GetAllowanceReference,
    private val getRecurringPaymentStatus: GetRecurringPaymentsStatus,
    private val placeOrder: PlaceOrder,
    private val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    private val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val checkoutFormUiMapper: CheckoutFormUiMapper,
    private val paymentStatusUiMapper: PaymentStatusUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val analyticsFormErrorTypeMapper: AnalyticsFormErrorTypeMapper,
    private val analyticsCardErrorMapper: AnalyticsCheckoutCardErrorMessageMapper,
    private val analyticsPaymentMethodMapper: AnalyticsPaymentMethodMapper,
    private val analyticsTakeawayPayReferenceMapper: AnalyticsTakeawayPayReferenceNumberMapper,
    private val dispatchers: CoroutineContextProvider
) : BaseViewModel(
    configRepository,
    dispatchers
) {

    // These fields are typed as read-only LiveData but hold MutableLiveData instances. Setting a
    // value therefore needs the mutable type, and exposing one of them hands out no setter.
    private val isTimeSelected: LiveData<Boolean> = MutableLiveData<Boolean>()
    private val isAnyProductUnavailable: LiveData<Boolean> = MutableLiveData<Boolean>()
    private val emailAddressValidation: LiveData<String> = MutableLiveData<String>()
    private val fullNameValidation: LiveData<String> = MutableLiveData<String>()
    private val phoneNumberValidation: LiveData<String> = MutableLiveData<String>()
    private val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData<String>()
    private val postcodeValidation: LiveData<String> = MutableLiveData<String>()
    private val cityValidation: LiveData<String> = MutableLiveData<String>()
    private val currentValidEmail: LiveData<String> = MutableLiveData<String>()

    // requestError keeps its concrete SingleLiveEvent type instead of being narrowed to LiveData
    // like the other events.
    private val requestError = SingleLiveEvent<RequestError>()

    private val restaurant: LiveData<Restaurant> = MutableLiveData<Restaurant>()
    private val menu: LiveData<Menu> = MutableLiveData<Menu>()
    private val isLoadingInitialData: LiveData<Boolean> = MutableLiveData<Boolean>()

    private val selectedOrderTime: LiveData<String> = MutableLiveData<String>()
    private val availableTimes: LiveData<List<String>> = MutableLiveData<List<String>>()

    // Holds the CheckoutCtaFragment button state, so this view model shares that nested type with
    // the fragment.
    private val orderButtonState: LiveData<CheckoutCtaFragment.ButtonState> = MutableLiveData<CheckoutCtaFragment.ButtonState>()

    // Unlike its neighbours, this one is backed by CheckoutBannerLiveData rather than a plain
    // MutableLiveData.
    private val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()

    private val showDineInSection: LiveData<Boolean> = MutableLiveData<Boolean>()
    private val orderMode: LiveData<OrderMode> = MutableLiveData<OrderMode>()
    private val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData<CheckoutFormMode>()
    private val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData<RestaurantAddressUiModel>()
    private val formCard: LiveData<FormCardUiModel> = MutableLiveData<FormCardUiModel>()
    private val orderData: LiveData<OrderDetailsUiModel> = MutableLiveData<OrderDetailsUiModel>()
    private val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData<EmptyStateUiModel>()
    // This is a SingleLiveEvent rather than plain MutableLiveData, so it is kept apart from the
    // state holders above even though it is exposed through the same LiveData type.
    private val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent<String>()

    private val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent<OrderPlacementErrorUiModel>()

    // Like paymentStatus, this is created as a SingleLiveEvent but typed as LiveData.
    private val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent<GooglePayUiModel>()
    private val paymentStatus: LiveData<PaymentStatusUiModel> = SingleLiveEvent<PaymentStatusUiModel>()

    // This is derived from isTimeSelected and isAnyProductUnavailable through hasTimeError, so it
    // is not written directly. Both inputs are created without an initial value.
    private val timeSelectionError = isTimeSelected.combineWith(isAnyProductUnavailable) { isTimeSelected, isAnyProductsUnavailable ->
        hasTimeError(isTimeSelected, isAnyProductsUnavailable)
    }
    // Starts as true, so Google Pay counts as enabled until something in this class sets it false.
    private var googlePayEnabled = true

    // Must be assigned before first use. Reading it earlier throws
    // UninitializedPropertyAccessException rather than yielding an empty id.
    lateinit var restaurantId: String

    // Resolved once, on first access, by blocking on the order flow use case
    private val orderFlow: OrderFlow by lazy {
        // The first read blocks the thread that makes it until getOrderFlow returns, so touching
        // orderFlow from the main thread can stall the UI. Kotlin's default lazy is synchronized,
        // so concurrent first readers wait for that one call, and later reads reuse the stored
        // result.
        runBlocking { getOrderFlow() }
    }

    // A coroutine that already holds this Mutex and tries to lock it again suspends forever,
    // because kotlinx Mutex is not reentrant. Code run under the lock must not lock it again.
    private val mutex = Mutex()

    // A var, so the whole validation state can be swapped for a new CheckoutValidationState. It
    // starts from the no-argument default.
    private var validationState: CheckoutValidationState =
        CheckoutValidationState()

}

/*
 * Drives the checkout overview screen: it loads the restaurant, menu, order times and form prefill
 * for one restaurantId, validates the checkout form and order time, and publishes the results
 * through LiveData for the screen to observe. loadInitialData runs the loaders in a fixed order.
 * Later user input goes back through validate, selectTime, setOrderMode and the update methods,
 * and these re-run executeValidation. executeValidation keeps a CheckoutValidationState under a
 * mutex and ends by setting the order button state. Each change in that state is also passed to
 * the analytics tracking, which reads the current order mode from the orderMode LiveData.
 */
package com.telvinor.android.checkout.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.analytics.AnalyticsCheckoutCardErrorMessageMapper
import com.telvinor.android.analytics.AnalyticsCheckoutCardName
import com.telvinor.android.analytics.AnalyticsCheckoutFieldName
import com.telvinor.android.analytics.AnalyticsCheckoutType
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsFormErrorType
import com.telvinor.android.analytics.AnalyticsFormErrorTypeMapper
import com.telvinor.android.analytics.AnalyticsFormType
import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper
import com.telvinor.android.analytics.AnalyticsScreenName
import com.telvinor.android.analytics.AnalyticsTakeawayPayReferenceNumberMapper
import com.telvinor.android.asCurrencyString
import com.telvinor.android.checkout.R
import com.telvinor.android.checkout.overview.uimapper.CheckoutFormUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderDetailsUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderPlacementErrorUiMapper
import com.telvinor.android.checkout.overview.uimapper.OrderTimeUiMapper
import com.telvinor.android.checkout.overview.uimapper.PaymentStatusUiMapper
import com.telvinor.android.checkout.overview.uimapper.ValidationErrorUiMapper
import com.telvinor.android.checkout.overview.uimodel.GooglePayRequestUiModel
import com.telvinor.android.checkout.overview.uimodel.OrderPlacementErrorUiModel
import com.telvinor.android.checkout.overview.uimodel.PaymentStatusUiModel
import com.telvinor.android.repositories.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.repositories.cache.CachePolicy
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.allowance.usecase.GetAllowanceReference
import com.telvinor.android.core.cart.GetOrderTotal
import com.telvinor.android.core.cart.IsMinimumOrderValueReached
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidCity
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidPostcode
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.IsValidStreetNameAndHouseNumber
import com.telvinor.android.core.checkout.form.deliveryaddress.usecases.SaveDeliveryAddress
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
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
import com.telvinor.android.deprecateddata.Basket
import com.telvinor.android.domain.checkoutform.validation.CheckoutFormValidation
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.ordermode.OrderMode
import com.telvinor.android.domain.payment.model.isOnlinePaymentMethod
import com.telvinor.android.domain.paymentmethod.model.PaymentComposition
import com.telvinor.android.domain.placeorder.OrderPlacementError
import com.telvinor.android.getTimeString
import com.telvinor.android.repositories.checkout.formmode.model.CheckoutFormMode
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.recurringpayment.model.RecurringPaymentStatus
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.repositories.restaurant.datasources.RestaurantParameters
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
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Holds the checkout screen state for one restaurant. restaurantId must be assigned before any
 * loader, validator or tracker runs, since nearly every use case call is built from it.
 */
@SuppressWarnings(
    "LargeClass",
    "LongParameterList",
    "LongMethod",
    "ClassOrdering",
    "TooManyFunctions",
    "ComplexMethod"
)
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
    internal val savePersonalDetails: SavePersonalDetails,
    internal val saveDeliveryAddress: SaveDeliveryAddress,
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
    internal val placeOrder: PlaceOrder,
    internal val clearNewsletterOptInCache: ClearNewsletterOptInCache,
    internal val orderPlacementErrorUiMapper: OrderPlacementErrorUiMapper,
    private val orderDetailsUiMapper: OrderDetailsUiMapper,
    private val validationErrorUiMapper: ValidationErrorUiMapper,
    private val orderTimeUiMapper: OrderTimeUiMapper,
    private val checkoutFormUiMapper: CheckoutFormUiMapper,
    internal val paymentStatusUiMapper: PaymentStatusUiMapper,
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

    // True once a concrete time is chosen and false when selectTime gets null; it feeds
    // timeSelectionError and isOrderTimeSelected.
    private val isTimeSelected: LiveData<Boolean> = MutableLiveData<Boolean>()
    // Set by orderTimeNotAvailableUpdate and orderTimeAvailableUpdate, so it is true while basket
    // products cannot be ordered at the selected time.
    private val isAnyProductUnavailable: LiveData<Boolean> = MutableLiveData<Boolean>()
    // Each of the six field LiveData below carries the message that validationErrorUiMapper
    // produces for that field's latest validation result, posted by updateFormValidationUi.
    val emailAddressValidation: LiveData<String> = MutableLiveData<String>()
    val fullNameValidation: LiveData<String> = MutableLiveData<String>()
    val phoneNumberValidation: LiveData<String> = MutableLiveData<String>()
    val streetAndHouseNumberValidation: LiveData<String> = MutableLiveData<String>()
    val postcodeValidation: LiveData<String> = MutableLiveData<String>()
    val cityValidation: LiveData<String> = MutableLiveData<String>()
    val currentValidEmail: LiveData<String> = MutableLiveData<String>()

    // A one-shot event posted when the restaurant or menu request comes back with a request error.
    val requestError = SingleLiveEvent<RequestError>()

    // Stays null until loadRestaurantData gets a successful body; loadInitialData uses that null
    // to show the error state.
    val restaurant: LiveData<Restaurant> = MutableLiveData<Restaurant>()
    val menu: LiveData<Menu> = MutableLiveData<Menu>()
    // Only ever set to false here, either after loading finishes with a restaurant or after
    // authentication changes.
    val isLoadingInitialData: LiveData<Boolean> = MutableLiveData<Boolean>()

    // Holds the display string from orderTimeUiMapper, not the raw stored time, so it can be
    // compared with the mapped entries of availableTimes.
    val selectedOrderTime: LiveData<String> = MutableLiveData<String>()
    // Display strings for the times offered by the use case; entries the mapper returns null for
    // are dropped.
    val availableTimes: LiveData<List<String>> = MutableLiveData<List<String>>()

    // BLOCKED while the restaurant is closed; otherwise ENABLED or DISABLED, as set by
    // setOrderButtonState.
    val orderButtonState: LiveData<CheckoutCtaFragment.ButtonState> = MutableLiveData<CheckoutCtaFragment.ButtonState>()

    // Built as CheckoutBannerLiveData so that the mutable() cast further down can reach its update
    // and remove operations.
    val banners: LiveData<List<CheckoutBanner>> = CheckoutBannerLiveData()

    // Visible only when the order flow is DINE_IN.
    val showDineInSection: LiveData<Boolean> = MutableLiveData<Boolean>()
    val orderMode: LiveData<OrderMode> = MutableLiveData<OrderMode>()
    val checkoutFormMode: LiveData<CheckoutFormMode> = MutableLiveData<CheckoutFormMode>()
    val restaurantAddressCard: LiveData<RestaurantAddressUiModel> = MutableLiveData<RestaurantAddressUiModel>()
    val formCard: LiveData<FormCardUiModel> = MutableLiveData<FormCardUiModel>()
    val orderData: LiveData<OrderDetailsUiModel> = MutableLiveData<OrderDetailsUiModel>()
    val initializationError: LiveData<EmptyStateUiModel> = MutableLiveData<EmptyStateUiModel>()
    // These SingleLiveEvent fields carry one-shot events: navigation, order placement errors, the
    // Google Pay start and payment status.
    val navigateToPasswordFragment: LiveData<String> = SingleLiveEvent<String>()

    val orderPlacementError: LiveData<OrderPlacementErrorUiModel> = SingleLiveEvent<OrderPlacementErrorUiModel>()

    val startGooglePayment: LiveData<GooglePayUiModel> = SingleLiveEvent<GooglePayUiModel>()
    val paymentStatus: LiveData<PaymentStatusUiModel> = SingleLiveEvent<PaymentStatusUiModel>()

    // Derived from both flags via hasTimeError, so the screen shows a time error when no time is
    // chosen or when a chosen time leaves products unavailable.
    val timeSelectionError = isTimeSelected.combineWith(isAnyProductUnavailable) { isTimeSelected, isAnyProductsUnavailable ->
        hasTimeError(isTimeSelected, isAnyProductsUnavailable)
    }
    var googlePayEnabled = true

    // Must be set by the screen before loadInitialData; reading it before assignment throws
    // UninitializedPropertyAccessException.
    lateinit var restaurantId: String

    // Resolved once, on first access, by blocking on the order flow use case
    val orderFlow: OrderFlow by lazy {
        // Blocks the first calling thread until the use case returns. Because the value is then
        // cached, updateAddressCardUi queries the flow again on each call instead of reading this
        // property.
        runBlocking { getOrderFlow.execute().value }
    }

    // Makes executeValidation calls run one at a time, so each run's copy() steps build on the
    // state left by the previous run rather than overwriting it.
    private val mutex = Mutex()

    // Latest validation result for every field, the order time, the basket and the payment method;
    // it starts from the defaults of CheckoutValidationState.
    internal var validationState: CheckoutValidationState =
        CheckoutValidationState()

    // Reports the change to the tracking before the new state replaces the old one.
    private fun setValidationState(value: CheckoutValidationState) {
        // Passes the old state first so that only transitions are reported, such as valid to
        // invalid.
        trackValidationErrors(validationState, value)
        validationState = value
    }

    // Runs the loaders one after another in a single coroutine. prefillForms comes first so that
    // the form mode exists before executeValidation checks isFullForm, and restaurant data comes
    // before the null check at the end.
    fun loadInitialData() {
        launch {

            // Posts the stored order mode first because the tracking helpers and updateFormCardUi
            // read orderMode.value; the cast expects the use case to succeed.
            orderMode.mutable().postValue((getOrderMode.execute() as Result.Success).value)

            withContext(dispatchers.main) {
            }

            prefillForms()
            loadRestaurantData()
            loadMenu()
            loadOrderTimes()
            // Validates every scope, because the vararg defaults to all ValidationScope values.
            executeValidation()
            updateDineInSectionVisibility()

            // Launches its own coroutine, so the order summary can still be loading when the
            // restaurant check below runs.
            updateOrderData()

            // A missing restaurant means loading failed: the screen gets an error empty state
            // built from localised texts, and the loading flag is left as it was.
            if (restaurant.value == null) {
                initializationError.mutable().postValue(
                    EmptyStateUiModel(
                        icon = R.drawable.ic_emptystate_error,
                        title = TextProvider.get("orders", "empty_state", "error_title"),
                        message = TextProvider.get("takeaway", "general", "connection_error_description"),
                        action = TextProvider.get("orders", "empty_state", "error_button")
                    )
                )
            } else {
                isLoadingInitialData.mutable().postValue(false)
            }
        }
    }

    // Writes the new mode and blocks the caller until it is stored, so later getOrderMode calls
    // inside validation see the new mode.
    fun setOrderMode(orderMode: OrderMode) {
        runBlocking {
            setOrderMode.execute(orderMode)
        }
        this.orderMode.mutable().postValue(orderMode)
        // Only the order time is re-checked, because the offered times and their validity depend
        // on the mode.
        validate(ValidationScope.ORDER_TIME)
    }

    // Both form checks read the mode posted by prefillForms; while that is null, neither check is
    // true.
    fun isSummarisedForm() = checkoutFormMode.value == CheckoutFormMode.SUMMARIZED

    fun isFullForm() = checkoutFormMode.value == CheckoutFormMode.FULL_FORM

    // Both mode checks block the calling thread while the stored mode is read; executeValidation
    // calls isDelivery several times in one run.
    fun isDineIn(): Boolean = runBlocking {
        getOrderMode.execute().successValue() == OrderMode.DINE_IN
    }

    fun isDelivery(): Boolean = runBlocking {
        getOrderMode.execute().successValue() == OrderMode.DELIVERY
    }
    // Uses the cached orderFlow, so visibility reflects the flow as it was on first access.
    private fun updateDineInSectionVisibility() {
        showDineInSection.mutable().postValue(orderFlow == OrderFlow.DINE_IN)
    }

    // Forces a refresh instead of a cached restaurant. A success body and a request error are each
    // handled on their own, so a response could post both.
    internal suspend fun loadRestaurantData() {
        val restaurantResponse =
            restaurantRepository.get(
                args = RestaurantParameters(restaurantId, language),
                CachePolicy(CachePolicy.Type.REFRESH)
            )

        restaurantResponse.successBody?.let {
            restaurant.mutable().postValue(it.restaurant)
            updateAddressCardUi(it.restaurant)
        }

        restaurantResponse.requestError?.let {
            requestError.postValue(it)
        }
    }

    // Recomputes the pickup address card from the current stored flow and mode.
    private suspend fun updateAddressCardUi(restaurant: Restaurant) {
        val currentOrderFlow = (getOrderFlow.execute() as Result.Success<OrderFlow>).value
        val currentOrderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        // A blank formatted address hides the card even for a pickup order.
        val formattedRestaurantAddress = restaurant.getFormattedAddress(true)
        val hasValidAddress = formattedRestaurantAddress.isNotBlank()

        // Example: PICKUP with REGULAR flow and a non-blank address shows the card; DELIVERY, or a
        // DINE_IN flow, hides it, though the address text is still posted.
        val restaurantAddressCard = RestaurantAddressUiModel(
            visible = currentOrderMode == OrderMode.PICKUP && currentOrderFlow == OrderFlow.REGULAR && hasValidAddress,
            address = formattedRestaurantAddress
        )

        // Re-posts the stored mode alongside the card so that both reflect the same read.
        orderMode.mutable().postValue(currentOrderMode)
        this.restaurantAddressCard.mutable().postValue(restaurantAddressCard)
    }

    // Posts the menu only after validateCategoriesOrderTime has run against the server's current
    // time.
    internal suspend fun loadMenu() {
        val menuResponse = menuRepository.get(
            MenuParameters(restaurantId, language),
            true
        )

        menuResponse.successBody?.let {
            // Server time is fetched only when a menu arrives; the cast expects the time use case
            // to succeed.
            val now = (getServerTime.execute() as Result.Success<java.util.Calendar>).value

            it.menu.validateCategoriesOrderTime(now)
            menu.mutable().postValue(it.menu)
        }

        // Request errors go to the shared one-shot requestError event, the same one the restaurant
        // load uses.
        menuResponse.requestError?.let {
            requestError.postValue(it)
        }
    }

    /**
     * Runs the checkout form validations for the requested scopes under [mutex] and then
     * updates the order button state. Ordering is blocked while the restaurant is closed.
     */
    suspend fun executeValidation(vararg types: ValidationScope = ValidationScope.values()) {
        // A closed restaurant ends the call before the mutex is taken, so the validation state and
        // the form card are left unchanged while the button shows BLOCKED.
        if (!isRestaurantOpen()) {
            orderButtonState.mutable().postValue(CheckoutCtaFragment.ButtonState.BLOCKED)
            banners.mutable().update(CheckoutBanner.RestaurantClosed())
            return
        }
        mutex.withLock {
            // Saved so that trackValidationErrors can compare the whole run's start and end states
            // in one pass.
            val previousValidationState = validationState
            if (ValidationScope.FULL_NAME in types) {
                validationState = validationState.copy(fullNameValidation = validateFullName())
                updateFullNameValidationUi()
            }
            if (ValidationScope.EMAIL_ADDRESS in types) {
                validationState = validationState.copy(emailAddressValidation = validateEmailAddress())
                updateEmailAddressValidationUi()
            }
            if (ValidationScope.PHONE_NUMBER in types) {
                validationState = validationState.copy(phoneNumberValidation = validatePhoneNumber())
                updatePhoneNumberValidationUi()
            }
            // Address scopes run only for delivery; for other modes the address results keep
            // whatever values they last had.
            if (isDelivery() && ValidationScope.STREET_AND_HOUSE_NUMBER in types) {
                validationState = validationState.copy(
                    streetAndHouseNumberValidation = validateStreetAndHouseNumber()
                )
                updateStreetAndHouseNumberValidationUi()
            }
            if (isDelivery() && ValidationScope.POSTCODE in types) {
                validationState = validationState.copy(postcodeValidation = validatePostcode())
                updatePostcodeValidationUi()
            }
            if (isDelivery() && ValidationScope.CITY in types) {
                validationState = validationState.copy(cityValidation = validateCity())
                updateCityValidationUi()
            }
            // Both the validity and the selected flag are refreshed together; isOrderTimeValid can
            // also update the product banners as a side effect.
            if (ValidationScope.ORDER_TIME in types) {
                validationState = validationState.copy(
                    orderTimeIsValid = isOrderTimeValid(),
                    isOrderTimeSelected = isOrderTimeSelected()
                )
            }
            if (ValidationScope.BASKET in types) {
                validationState = validationState.copy(
                    basketIsValid = isMinimumOrderValueReached()
                )
            }
            if (ValidationScope.PAYMENT_METHOD in types) {
                validationState =
                    validationState.copy(paymentMethodIsValid = isPaymentMethodValid())
            }
            // The state is assigned directly inside this method, so tracking happens once here
            // with the run's full difference.
            trackValidationErrors(previousValidationState, validationState)
            updateFormCardUi()

            // The full form always enables the button. Otherwise delivery needs
            // validationState.isValid() and any other mode needs isValidForPickup(). Example: a
            // summarised pickup form with a valid pickup state gives ENABLED.
            setOrderButtonState(
                isFullForm() ||
                    if (isDelivery()) {
                        validationState.isValid()
                    } else {
                        validationState.isValidForPickup()
                    }
            )
        }
    }

    // A failed check counts as an invalid payment method, unlike the form validators, which treat
    // a failure as VALID.
    private suspend fun isPaymentMethodValid(): Boolean {
        val result = isValidPaymentMethod.execute(IsValidPaymentMethod.Parameters(restaurantId))
        return if (result is Result.Success) result.value else false
    }

    // Switches to the main dispatcher so that the value is set synchronously rather than posted.
    private suspend fun setOrderButtonState(orderButtonEnabled: Boolean) =
        withContext(dispatchers.main) {
            orderButtonState.mutable().value =
                if (orderButtonEnabled) CheckoutCtaFragment.ButtonState.ENABLED else CheckoutCtaFragment.ButtonState.DISABLED
        }

    // Only a successful "closed" answer counts as closed; a failed lookup is treated as open.
    private suspend fun isRestaurantOpen(): Boolean {
        return isRestaurantOpen.execute(IsRestaurantOpen.Parameters(restaurantId)).successValue() != false
    }

    // Each field validator below falls back to VALID when its use case gives no success value, so
    // a failed check never marks a field as invalid.
    private suspend fun validateFullName() =
        isValidFullName.execute().successValue() ?: FullNameValidator.Validation.VALID

    private suspend fun validateEmailAddress() =
        isValidEmailAddress.execute().successValue() ?: EmailAddressValidator.Validation.VALID

    private suspend fun validatePhoneNumber() =
        isValidPhoneNumber.execute().successValue() ?: PhoneNumberValidator.Validation.VALID

    private suspend fun validateStreetAndHouseNumber() =
        isValidStreetAndHouseNumber.execute().successValue() ?: StreetAndHouseNumberValidator.Validation.VALID

    // The postcode is checked with a null parameter here.
    private suspend fun validatePostcode() =
        isValidPostcode.execute(IsValidPostcode.Parameters(null)).successValue() ?: PostcodeValidator.Validation.VALID

    private suspend fun validateCity() = isValidCity.execute().successValue() ?: CityValidator.Validation.VALID

    // Reads the last value delivered to isTimeSelected; before any selection this is null and
    // counts as false.
    private fun isOrderTimeSelected() = isTimeSelected.value ?: false

    // Returns false when no time is stored. Otherwise the result depends on whether any basket
    // product is unavailable, and the product banner is updated on the main dispatcher as a side
    // effect.
    private suspend fun isOrderTimeValid(): Boolean {
            val selectedTime =
                getSelectedOrderTime
                    .execute(GetSelectedOrderTime.Params(restaurantId))
                    .successValue()
            // An "as soon as possible" order is checked against the current server time
            val time =
                if (selectedTime == ASAP) {
                    // The cast expects the server time use case to succeed.
                    val calendar = (getServerTime.execute() as Result.Success<Calendar>).value
                    calendar.getTimeString()
                } else {
                    selectedTime
                }

            if (time != null) {

                // Product availability is looked up by restaurant only, using whatever selected
                // time the use case itself reads.
                val errorOrUnavailableProducts =
                    getUnavailableProductsForBasket.execute(
                        GetUnavailableProductsForBasket.Parameters(restaurantId)
                    )

                // An error result throws IllegalStateException out of the validation run instead
                // of returning false.
                if (errorOrUnavailableProducts is Result.Error)
                    error("getUnavailableProductsForBasket error occurred")

                val unavailableProducts = errorOrUnavailableProducts.successValue()
                // A null or empty product list counts as every product being available.
                if (!unavailableProducts.isNullOrEmpty()) {
                    withContext(dispatchers.main) {
                        orderTimeNotAvailableUpdate(
                            unavailableProducts.map { ProductNotAvailableForTimeUiModel(it.productName, it.timePeriod) }
                        )
                    }
                    return false
                }

                // Clears the unavailable-products flag and banner whenever the check passes.
                withContext(dispatchers.main) { orderTimeAvailableUpdate() }
                return true
            }

        // Reached only when no time is selected, or when ASAP has no server time string.
        return false
    }

    // Example: selected null gives an error; selected true with unavailable true gives an error;
    // selected true with unavailable false or null gives none.
    private fun hasTimeError(
        isTimeSelected: Boolean?,
        isAnyProductUnavailable: Boolean?,
    ) = isTimeSelected != true || isAnyProductUnavailable == true

    // Only an explicit successful true counts as reaching the minimum order value.
    private suspend fun isMinimumOrderValueReached(): Boolean  =
        isMinimumOrderValueReached.execute(IsMinimumOrderValueReached.Parameters(restaurantId)).successValue() == true

    // Rebuilds the form card from the stored mode, the form description and the current form
    // validity.
    private suspend fun updateFormCardUi() {
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value
        // A missing description becomes empty rather than stopping the update.
        val formDescription = getCheckoutFormDescription.execute().successValue().orEmpty()
        val uiModel =
            checkoutFormUiMapper.mapToUiModel(
                formDescription,
                orderMode,
                validationState.isFormValid()
            )
        formCard.mutable().postValue(uiModel)
    }

    private fun updateFullNameValidationUi() {
        updateFormValidationUi(fullNameValidation, validationState.fullNameValidation)
    }

    private fun updateEmailAddressValidationUi() {
        updateFormValidationUi(emailAddressValidation, validationState.emailAddressValidation)
    }

    private fun updatePhoneNumberValidationUi() {
        updateFormValidationUi(phoneNumberValidation, validationState.phoneNumberValidation)
    }

    private fun updateStreetAndHouseNumberValidationUi() {
        updateFormValidationUi(
            streetAndHouseNumberValidation,
            validationState.streetAndHouseNumberValidation
        )
    }

    // The postcode result can be null; in that case nothing is posted and the function returns
    // null.
    private fun updatePostcodeValidationUi(): Unit? =
        validationState.postcodeValidation?.let {
            updateFormValidationUi(postcodeValidation, it)
        }

    private fun updateCityValidationUi() {
        updateFormValidationUi(cityValidation, validationState.cityValidation)
    }

    // All field error LiveData are updated through this one path, so each one shows exactly what
    // validationErrorUiMapper returns.
    private fun updateFormValidationUi(
        liveData: LiveData<String>,
        validationResult: CheckoutFormValidation,
    ) {
        liveData.mutable().postValue(toErrorMessage(validationResult))
    }

    // Runs updatePersonalDetailsCoroutine in a new coroutine, so the call returns before saving
    // and validation finish; the three flags choose which fields to validate and default to none.
    fun updatePersonalDetails(
        fullName: String,
        emailAddress: String,
        phoneNumber: String,
        validateFullName: Boolean = false,
        validateEmailAddress: Boolean = false,
        validatePhoneNumber: Boolean = false,
    ) {
        launch {
            updatePersonalDetailsCoroutine(fullName, emailAddress, phoneNumber, validateFullName, validateEmailAddress, validatePhoneNumber)
        }
    }

    fun updateDeliveryAddress(
        userAddressId: String?,
        streetAndHouseNumber: String,
        postcode: String?,
        city: String,
        accessCode: String?,
        apartmentName: String?,
        door: String?,
        entrance: String?,
        flatNumber: String?,
        floor: String?,
        intercom: String?,
        stock: String?,
        companyName: String?,
        validateStreetAndHouseNumber: Boolean = false,
        validatePostcode: Boolean = false,
        validateCity: Boolean = false,
    ) {
        // Forwards every argument to updateDeliveryAddressCoroutine in the same order; the call
        // returns before that work ends.
        launch {
            updateDeliveryAddressCoroutine(
                userAddressId, streetAndHouseNumber, postcode, city, accessCode, apartmentName, door, entrance,
                flatNumber, floor, intercom, stock, companyName, validateStreetAndHouseNumber, validatePostcode, validateCity
            )
        }
    }

    // Reports only what changed between two states, so running validation again with the same
    // results tracks nothing new.
    private fun trackValidationErrors(
        oldValidationState: CheckoutValidationState,
        newValidationState: CheckoutValidationState,
    ) {
        with(newValidationState) {
            // Fields are compared by reference (!==). A null new result is skipped by takeIf and
            // let, and any other changed result is passed to trackFormError.
            streetAndHouseNumberValidation
                .takeIf { it !== oldValidationState.streetAndHouseNumberValidation }
                ?.let { trackFormError(it) }
            postcodeValidation
                .takeIf { it !== oldValidationState.postcodeValidation }
                ?.let { trackFormError(it) }
            cityValidation
                .takeIf { it !== oldValidationState.cityValidation }
                ?.let { trackFormError(it) }
            fullNameValidation
                .takeIf { it !== oldValidationState.fullNameValidation }
                ?.let { trackFormError(it) }
            emailAddressValidation
                .takeIf { it !== oldValidationState.emailAddressValidation }
                ?.let { trackFormError(it) }
            phoneNumberValidation
                .takeIf { it !== oldValidationState.phoneNumberValidation }
                ?.let { trackFormError(it) }

            // The form card error is tracked only when the form goes from valid to invalid, not
            // while it stays invalid.
            if (!isFormValid() && oldValidationState.isFormValid()) {
                trackHasSeenFormCardError()
            }

            // Order time errors fire only on a true-to-false transition; both the card error and
            // the field error are reported.
            orderTimeIsValid
                .takeIf { !it && oldValidationState.orderTimeIsValid }
                ?.let {
                    trackHasSeenOrderTimeCardError()
                    trackOrderTimeValidationError()
                }
        }
    }

    companion object {
        /**
         * loadOrderTimes compares with the same text as a literal, so the two must stay equal.
         */
        private const val ASAP = "ASAP"
    }


    // Analytics

    fun trackSubmittedOrder() {
        // Collects the order details from several use cases and sends one submitted-order event.
        launch {
            // Each return@launch in this block drops the whole event when a required value is
            // missing: payment composition, payment method id, order mode or order total.
            val paymentComposition = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue() ?: return@launch
            // The cast expects the basket use case to succeed.
            val basket = (getBasket.execute(GetBasket.Parameters(restaurantId)) as Result.Success).value
            // savedPaymentMethod is true when the recurring status stored for the chosen method id
            // is AVAILABLE or AUTHENTICATION_REQUIRED; a missing status gives false.
            trackingManager.trackSubmittedOrder(
                analyticsEventTitle = analyticsTitleManager.submittedOrder,
                restaurantId = restaurantId,
                paymentMethod = analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch),
                referenceNumber = analyticsTakeawayPayReferenceMapper.map(
                    isReferredToByTakeAwayPay = paymentComposition.selectedAllowance != null,
                    allowanceReference = getAllowanceReference.execute(GetAllowanceReference.Parameters(restaurantId)).successValue().orEmpty()
                ),
                deliveryType = analyticsDeliveryTypeMapper.map(orderMode.value ?: return@launch),
                totalBasketPrice = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId)).successValue()?.asCurrencyString(country, language) ?: return@launch,
                dishNames = basket.map { it.name },
                productsCount = basket.size,
                savedPaymentMethod = listOf(RecurringPaymentStatus.AVAILABLE, RecurringPaymentStatus.AUTHENTICATION_REQUIRED)
                    .contains(getRecurringPaymentStatus.execute().successValue()?.get(paymentComposition.paymentMethod?.id)),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    // Sends the event only when the chosen payment method is an online one; a missing composition
    // or method id sends nothing.
    fun trackHasSeenOnlinePaymentScreen() {
        launch {
            val paymentComposition = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId)).successValue() ?: return@launch

            if (paymentComposition.paymentMethod?.isOnlinePaymentMethod() == true) {
                trackingManager.trackHasSeenOnlinePaymentScreen(
                    analyticsPaymentMethodMapper.map(paymentComposition.paymentMethod?.id ?: return@launch)
                )
            }
        }
    }

    // Logs every call, but tracks only when the mapper returns a field and error pair and an order
    // mode has been posted.
    private fun trackFormError(validationType: CheckoutFormValidation) {
        TakeawayLog.log("Tracking hasFormError: $validationType")
        val fieldAndError = analyticsFormErrorTypeMapper.mapValidationTypeToAnalyticsFieldAndError(validationType)
        val currentOrderMode = orderMode.value

        if (fieldAndError != null && currentOrderMode != null) {
            trackingManager.trackHasFormError(
                analyticsEventTitle = analyticsTitleManager.hasFormError,
                formErrorType = fieldAndError,
                formType = AnalyticsFormType.CHECKOUT,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    // The error type joins the delivery time or pickup time field name and INVALID with a hyphen,
    // chosen by whether the mode is DELIVERY.
    private fun trackOrderTimeValidationError() {
        TakeawayLog.log("Tracking hasFormError: orderTime")
        orderMode.value?.let { currentOrderMode ->
            trackingManager.trackHasFormError(
                analyticsEventTitle = analyticsTitleManager.hasFormError,
                formErrorType = "${if (currentOrderMode == OrderMode.DELIVERY) AnalyticsCheckoutFieldName.DELIVERY_TIME else AnalyticsCheckoutFieldName.PICKUP_TIME}-${AnalyticsFormErrorType.INVALID}",
                formType = AnalyticsFormType.CHECKOUT,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    // Every mode other than DELIVERY is reported with the pickup time error and card name.
    private fun trackHasSeenOrderTimeCardError() {
        TakeawayLog.log("Tracking hasSeenCardError: orderTime")
        orderMode.value?.let { currentOrderMode ->
            trackingManager.trackHasSeenCardError(
                analyticsEventTitle = analyticsTitleManager.hasSeenCardError,
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(
                    if (currentOrderMode == OrderMode.DELIVERY) {
                        AnalyticsCheckoutCardErrorMessageMapper.ErrorType.DELIVERY_TIME
                    } else {
                        AnalyticsCheckoutCardErrorMessageMapper.ErrorType.PICKUP_TIME
                    }
                ),
                cardName = if (currentOrderMode == OrderMode.DELIVERY) {
                    AnalyticsCheckoutCardName.DELIVERY_TIME
                } else {
                    AnalyticsCheckoutCardName.PICKUP_TIME
                },
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode)
            )
        }
    }

    // Like the other tracking helpers, this does nothing until orderMode has a value.
    fun trackHasOpenedBasket() {
        TakeawayLog.log("Tracking hasOpenedBasket")
        orderMode.value?.let { currentOrderMode ->
            trackingManager.trackHasOpenedBasket(
                analyticsEventTitle = analyticsTitleManager.hasOpenedBasket,
                screenName = AnalyticsScreenName.CHECKOUT,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    fun trackHasExpandedAddressCard() {
        TakeawayLog.log("Tracking hasClickedAddressCard")
        orderMode.value?.let { currentOrderMode ->
            trackingManager.trackHasClickedAddressCard(
                analyticsEventTitle = analyticsTitleManager.hasClickedAddressCard,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    // The three expand trackers differ only in the card name they pass to trackHasExpandedCard.
    fun trackHasExpandedDeliveryTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.DELIVERY_TIME)
    }

    fun trackHasExpandedPickupAddressCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_ADDRESS)
    }

    fun trackHasExpandedPickupTimeCard() {
        trackHasExpandedCard(AnalyticsCheckoutCardName.PICKUP_TIME)
    }

    // The parameter takes any card name, not only the pickup time card.
    private fun trackHasExpandedCard(checkoutCardNamePickupTime: AnalyticsCheckoutCardName) {
        TakeawayLog.log("Tracking hasExpandedCard $checkoutCardNamePickupTime")
        orderMode.value?.let { currentOrderMode ->
            trackingManager.trackHasExpandedCard(
                analyticsEventTitle = analyticsTitleManager.hasExpandedCard,
                cardName = checkoutCardNamePickupTime,
                deliveryType = analyticsDeliveryTypeMapper.map(currentOrderMode),
                checkoutType = AnalyticsCheckoutType.V2
            )
        }
    }

    // Uses the mode passed in rather than orderMode.value, so it tracks even before a mode has
    // been posted.
    fun trackOrderModeSwitchEvent(orderMode: OrderMode) {
        trackingManager.trackOrderModeSwitch(
            analyticsEventTitle = analyticsTitleManager.switchOrderMode,
            orderMode = analyticsDeliveryTypeMapper.map(orderMode),
            analyticsScreenName = AnalyticsScreenName.CHECKOUT
        )
    }

    // Passes the screen name resource id straight through to trackingManager.
    fun trackScreenName(screenName: Int) {
        trackingManager.trackScreenName(screenName = screenName)
    }

    // A failed prefill posts null, so neither isFullForm nor isSummarisedForm holds afterwards.
    private suspend fun prefillForms() {
        val result = prefillPage.execute(PrefillCheckoutPage.Parameters(restaurantId))
        checkoutFormMode.mutable().postValue(result.successValue())
    }

    // Builds the order summary from the basket size, the order total and the chosen payment
    // method.
    fun updateOrderData() {
        launch {
            // The cast expects the basket use case to succeed; the item count is the number of
            // basket entries.
            val itemsResult = getBasket.execute(GetBasket.Parameters(restaurantId))
            val itemCount = (itemsResult as Result.Success<Basket>).value.size

            val paymentCompositionResult = getPaymentComposition.execute(GetPaymentComposition.Parameters(restaurantId))
            val paymentComposition = paymentCompositionResult.successValue<PaymentComposition?>()

            val totalResult = getOrderTotal.execute(GetOrderTotal.Parameters(restaurantId))
            // A missing total is shown as zero rather than skipping the update.
            val total = totalResult.successValue<BigDecimal?>() ?: BigDecimal.ZERO

            orderData.mutable().postValue(
                orderDetailsUiMapper.map(
                    itemCount,
                    total,
                    paymentComposition?.paymentMethod,
                    country,
                    language
                )
            )
        }
    }

    // Runs the given scopes in a new coroutine; with no arguments every scope is validated.
    fun validate(vararg scope: ValidationScope) {
        launch {
            executeValidation(*scope)
        }
    }

    fun refreshAvailableOrderTime() {
        launch {
            loadOrderTimes()
        }
    }

    // Publishes the offered times and then picks one. Each pick goes through selectTime, so it
    // also stores the time and re-validates the order time.
    suspend fun loadOrderTimes() {
        val orderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value

        val result = getAvailableTimes.execute(GetAvailableTimesForOrder.Params(restaurantId))

        if (result is Result.Success) {
            val availableTimes = result.value
            // Order mode is passed in because the mapper formats times differently for each mode.
            this.availableTimes.mutable().postValue(availableTimes.mapNotNull { orderTimeUiMapper.mapToString(it, orderMode) })

            // Keep the stored time while it is still offered, otherwise fall back to ASAP or no time
            val selectedOrderTime = getSelectedOrderTime.execute(GetSelectedOrderTime.Params(restaurantId)).successValue<String?>()
            // Example: offered [ASAP, 18:00] with 19:00 stored selects ASAP; offered [18:00] with
            // nothing stored selects null, which marks no time as selected.
            if (availableTimes.contains(selectedOrderTime) && selectedOrderTime != null) selectTime(selectedOrderTime)
            else {
                if (availableTimes.contains("ASAP")) selectTime("ASAP")
                else selectTime(null)
            }
        }
    }

    // Reported against the combined address and personal details card.
    private fun trackHasSeenFormCardError() {
        TakeawayLog.log("Tracking hasSeenCardError (form)")
        orderMode.value?.let {
            trackingManager.trackHasSeenCardError(
                analyticsEventTitle = analyticsTitleManager.hasSeenCardError,
                errorMessage = analyticsCardErrorMapper.mapToErrorMessage(AnalyticsCheckoutCardErrorMessageMapper.ErrorType.FORM),
                cardName = AnalyticsCheckoutCardName.ADDRESS_AND_PERSONAL_DETAILS,
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it)
            )
        }
    }

    // A null message is tracked as "-".
    fun trackHasSeenErrorMessage(errorMessage: String?) {
        TakeawayLog.log("Tracking hasSeenErrorMessage")
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorMessage(
                analyticsEventTitle = analyticsTitleManager.hasSeenErrorMessage,
                errorMessage = errorMessage ?: "-",
                checkoutType = AnalyticsCheckoutType.V2,
                deliveryType = analyticsDeliveryTypeMapper.map(it)
            )
        }
    }

    fun trackHasSeenErrorPopup(
        errorMessage: String,
        action: String
    ) {
        orderMode.value?.let {
            trackingManager.trackHasSeenErrorPopup(
                analyticsTitleManager.hasSeenErrorPopup,
                AnalyticsScreenName.CHECKOUT,
                errorMessage,
                action,
                analyticsDeliveryTypeMapper.map(it),
                AnalyticsCheckoutType.V2
            )
        }
    }

    // The index refers to the list returned by the use case, before null display strings are
    // removed; an index out of range gives null.
    private suspend fun getSelectedTimeByIndex(index: Int) =
        getAvailableTimes.execute(GetAvailableTimesForOrder.Params(restaurantId)).successValue()
            ?.getOrNull(index)

    // Shows the mapped time, stores the raw value and then re-checks only the order time. Passing
    // null clears the selection.
    suspend fun selectTime(time: String?) {
        val currentOrderMode = (getOrderMode.execute() as Result.Success<OrderMode>).value
        selectedOrderTime.mutable().postValue(
            orderTimeUiMapper.mapToString(time, currentOrderMode)
        )
        isTimeSelected.mutable().postValue(time != null)
        // The time is stored before validation so that isOrderTimeValid reads the new selection.
        setSelectedOrderTime.execute(SetSelectedOrderTime.Params(restaurantId, time))
        executeValidation(ValidationScope.ORDER_TIME)
    }

    // Turns a picker position into a stored time in a new coroutine.
    fun setSelectedTimeIndex(index: Int) {
        launch {
            selectTime(getSelectedTimeByIndex(index))
        }
    }

    // Position of the selected time in the available times, 0 while none are loaded
    fun getSelectedTimeIndex(): Int = availableTimes.value?.indexOf(selectedOrderTime.value) ?: 0

    // Re-runs the prefill and all validation after authentication changes, because stored details
    // may differ for the new user.
    fun onAuthenticationChanged() {
        launch {
            prefillForms()
            executeValidation()
            isLoadingInitialData.mutable().postValue(false)
            updateOrderData()
        }
    }

    // JvmOverloads gives Java callers versions without the optional arguments. The coroutine takes
    // the Google Pay request first, so the two arguments are passed in reverse order.
    @JvmOverloads
    fun placeOrder(
        recurringPaymentPassword: String? = null,
        googlePayRequest: GooglePayRequestUiModel? = null
    ) {
        launch { placeOrderCoroutine(googlePayRequest, recurringPaymentPassword) }
    }

    // Converts the Google Pay data carried by the placement error into a one-shot event;
    // totalPrice is passed on as its toString form.
    internal fun initiateGooglePay(orderPlacementError: OrderPlacementError.GooglePayDataRequired) {
        GooglePayUiModel(
            countryInternalCode = orderPlacementError.countryInternalCode,
            countryIsoCode = orderPlacementError.countryIsoCode,
            totalPrice = orderPlacementError.totalPrice.toString(),
            currencyCode = orderPlacementError.currencyCode,
            merchantName = orderPlacementError.platformName
        ).also {
            startGooglePayment.mutable().postValue(it)
        }
    }

    // Blocks the calling thread until the selected location is updated.
    fun updateSelectedLocation() {
        runBlocking {
            updateSelectedLocation.execute()
        }
    }

    // Casts to CheckoutBannerLiveData to reach update and remove; this works because banners is
    // created as that type.
    internal fun LiveData<List<CheckoutBanner>>.mutable() =
        this as CheckoutBannerLiveData

    // Converts a field validation result into the message shown beside that field.
    private fun toErrorMessage(checkoutFormValidation: CheckoutFormValidation) =
        validationErrorUiMapper.map(checkoutFormValidation)

    // The time chosen leaves these basket products unavailable: the time is in error and the banner names them.
    private fun orderTimeNotAvailableUpdate(products: List<ProductNotAvailableForTimeUiModel>) {
        isAnyProductUnavailable.mutable().postValue(true)
        banners.mutable().update(CheckoutBanner.ProductNotAvailable(products))
    }

    // Removes every ProductNotAvailable banner; other banners, such as the closed-restaurant one,
    // stay.
    private fun orderTimeAvailableUpdate() {
        isAnyProductUnavailable.mutable().postValue(false)
        banners.mutable().remove { it is CheckoutBanner.ProductNotAvailable }
    }
}

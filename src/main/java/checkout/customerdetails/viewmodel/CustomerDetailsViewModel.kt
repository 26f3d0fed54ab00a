package checkout.customerdetails.viewmodel

import android.telephony.PhoneNumberUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import address.format.CountryVisibilityFlag
import app.basket4.BasketStore
import app.checkout.CustomerDetailsEvent as ScreenEvent
import app.checkout.CustomerDetailsNavigation
import app.checkout.FormInput
import app.checkout.GoToAddressBook
import app.checkout.GoToCashCardPaymentEvent
import app.checkout.GoToLogin
import app.checkout.GoToMapValidation
import app.checkout.GoToOnlinePaymentFlow
import app.checkout.GoToOrderConfirmation
import app.checkout.GoToPaymentSelection
import app.checkout.GoToSignIn
import app.checkout.ViewAction
import app.checkout.model2.EditSection
import app.checkout.model2.OrderPaymentResult
import app.checkout.model2.WalletType
import app.checkout.model2.isIdVerificationRequired
import app.checkout.model2.toCustomerInfo
import app.checkout.repository.CheckoutRepository
import app.checkout2.OrderParty
import app.checkout6.CheckoutUseCases
import app.consumer.repository.ConsumerRepository
import app.datetime.Clock2
import app.format.MoneyFormatter
import app.livedata.SingleLiveEvent
import app.location.bestaddress.AddressSuggestion
import app.payment.ActionStatus
import app.payment.BrowserType
import app.payment.PaymentDataStore
import app.preferences.AppPreferences
import app.pridato.CheckoutAnalytics
import app.pridato.TrackingComponents
import app.resources7.StringIds
import app.result.Result
import app.userlocation.UserLocationProvider
import auth.AuthStateProvider
import auth.toAuthSession
import checkout.customerdetails.mapper.CheckoutErrorMapper
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.customerdetails.mapper.DisplayCustomerDetailsMapper
import checkout.customerdetails.mapper.IdVerificationFlagProvider
import checkout.customerdetails.mapper.IdVerificationStateMapper
import checkout.domain.CheckoutBasket
import checkout.domain.CheckoutError
import checkout.domain.DomainCheckoutPay
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import checkout.request.PaymentCapabilitiesRequest
import checkout.tracking.CheckoutTracker
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import com.renvalio.checkout.customerdetails.model.DisplayBasketBreakdown
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.DisplayNote
import com.renvalio.checkout.customerdetails.view.events.DeleteNoteCompose
import com.renvalio.checkout.customerdetails.view.events.DeliveryOptionsEvent
import com.renvalio.checkout.customerdetails.view.events.ApplyVoucherCompose
import com.renvalio.checkout.customerdetails.view.events.CheckoutEnabledCompose
import com.renvalio.checkout.customerdetails.view.events.CloseBottomSheetEvent
import com.renvalio.checkout.customerdetails.view.events.ConfirmOrder
import com.renvalio.checkout.customerdetails.view.events.CustomerDetailsEvent
import com.renvalio.checkout.customerdetails.view.events.DismissBottomSheet
import com.renvalio.checkout.customerdetails.view.events.ExternalBrowserPaymentStatus
import com.renvalio.checkout.customerdetails.view.events.IdVerificationCompose
import com.renvalio.checkout.customerdetails.view.events.OnlinePaymentSuccessEvent
import com.renvalio.checkout.customerdetails.view.events.OpenAddressSearch
import com.renvalio.checkout.customerdetails.view.events.OpenTippingEvent
import com.renvalio.checkout.customerdetails.view.events.OpenBottomSheetModel
import com.renvalio.checkout.customerdetails.view.events.ReloadDetails
import com.renvalio.checkout.customerdetails.view.events.RemoveVoucherEvent
import com.renvalio.checkout.customerdetails.view.events.RetryEvent
import com.renvalio.checkout.customerdetails.view.events.SelectAddress
import com.renvalio.checkout.customerdetails.view.events.SelectedPaymentSuccessCompose
import com.renvalio.checkout.customerdetails.view.events.ShowPaymentOptions
import com.renvalio.checkout.customerdetails.view.events.ShowVoucherEvent
import com.renvalio.checkout.customerdetails.view.events.SubmitCheckout
import com.renvalio.checkout.customerdetails.view.events.UndoNotesCompose
import com.renvalio.checkout.customerdetails.view.events.UpdateCustomerDetailField
import com.renvalio.checkout.customerdetails.view.events.UpdateFormInputEvent
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import com.renvalio.utilities.text.TextResource
import config.CountryCode
import googlepay.GooglePayPaymentsUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import location.resolution.LocationVerificationUiState
import order.types.OrderType
import app.checkout.CheckoutField

/**
 * State holder of the customer details screen: loads the checkout of the dispatched basket, keeps
 * the form (name, phone, table, fulfilment time, notes, payment choice) with its field errors, and
 * places the order. The activity, the compose screen and the error handler send it the screen's
 * events through dispatchUiEvent; one-off screen events and navigation come back wrapped once.
 */
class CustomerDetailsViewModel(
    private val checkoutRepository: CheckoutRepository,
    private val consumerRepository: ConsumerRepository,
    private val dispatcherData: CheckoutDispatcherData,
    private val checkoutFeatures: CheckoutFeatures,
    private val addressSuggestion: AddressSuggestion,
    private val paymentTracking: TrackingComponents,
    private val checkoutUseCases: CheckoutUseCases,
    private val googlePayPaymentUtil: GooglePayPaymentsUtil,
    private val authStateProvider: AuthStateProvider,
    private val checkoutTracker: CheckoutTracker,
    private val checkoutAnalytics: CheckoutAnalytics,
    private val checkoutLogger: CheckoutLogger,
    private val basketStore: BasketStore,
    private val selectedCountry: CountryCode,
    private val userLocationData: UserLocationProvider,
    private val moneyFormatter: MoneyFormatter,
    private val renvaLioPreferences: AppPreferences,
    private val clock: Clock2,
    private val customerDetailsMapper: DisplayCustomerDetailsMapper,
    private val customerDetailsErrorRennoRio: CheckoutErrorMapper,
    private val customerDetailsDisplayDataMapper: CustomerDetailsMapper,
    private val legacyJeCountriesConfiguration: CountryVisibilityFlag,
    private val idVerificationFlagProvider: IdVerificationFlagProvider,
    private val idVerificationStateMapper: IdVerificationStateMapper,
    private val paymentDataStore: PaymentDataStore,
    savedStateHandle: SavedStateHandle = SavedStateHandle(),
) : ViewModel() {

    private val mutableCustomerDetailsState =
        MutableStateFlow(savedStateHandle.get<DisplayCustomerDetails>(KEY_DETAILS) ?: DisplayCustomerDetails())
    val customerDetailsState: StateFlow<DisplayCustomerDetails> = mutableCustomerDetailsState

    /** The section the bottom sheet shows; NOTHING while it is closed. */
    val bottomSheetState: MutableState<EditSection> = mutableStateOf(EditSection.NOTHING)

    /** Screen actions (focus, scroll, keyboard) for the compose screen. */
    val viewActionChannel = Channel<ViewAction>(Channel.BUFFERED)

    /** Actions for the bottom sheets' content. */
    val actionChannel = Channel<ViewAction>(Channel.BUFFERED)

    /** Field inputs, applied in order by ComposeInputEventsCollector. */
    val formInputChannel = Channel<FormInput>(Channel.UNLIMITED)

    val sideEffects: Flow<ViewAction> = actionChannel.receiveAsFlow()

    private val mutableEventFlow = MutableSharedFlow<SingleLiveEvent<ScreenEvent>>(replay = 1, extraBufferCapacity = 8)
    val eventFlow: Flow<SingleLiveEvent<ScreenEvent>> = mutableEventFlow

    private val mutableUiStateFlow = MutableSharedFlow<SingleLiveEvent<CustomerDetailsNavigation>>(extraBufferCapacity = 8)
    val uiStateFlow: Flow<SingleLiveEvent<CustomerDetailsNavigation>> = mutableUiStateFlow

    private val locationStatus = MutableStateFlow(LocationVerificationUiState.UNKNOWN)

    /** The restaurant the basket is from; the payment options are loaded for it. */
    val partnerId: String get() = dispatcherData.restaurantId

    val serviceType: OrderType get() = dispatcherData.serviceType

    private var checkoutBasket: CheckoutBasket? = null

    /** Whether the submit that the map step or the ID verification stopped was Order & Pay: the confirmed pin or ID goes on with that one. */
    private var isOrderAndPayPending = false

    init {
        checkoutUseCases.vouchersUseCase.customerDetailsViewModel = this
        viewModelScope.launch {
            formInputChannel.receiveAsFlow().collect(ComposeInputEventsCollector(this@CustomerDetailsViewModel))
        }
        viewModelScope.launch {
            mutableCustomerDetailsState.collect { savedStateHandle[KEY_DETAILS] = it }
        }
    }

    fun getEvents(): Flow<ViewAction> = viewActionChannel.receiveAsFlow()

    fun getLocationStatus(): StateFlow<LocationVerificationUiState> = locationStatus

    fun resetBottomSheet() {
        bottomSheetState.value = EditSection.NOTHING
    }

    fun dispatchUiEvent(event: CustomerDetailsEvent) {
        when (event) {
            RetryEvent, ReloadDetails -> loadCustomerDetails()
            is UpdateFormInputEvent -> formInputChannel.trySend(event.formInput)
            is UpdateCustomerDetailField -> if (event.customerDetailsField == CheckoutField.FULFILMENT_TIME) {
                updateDetails { it.copy(fulfilmentTime = event.value) }
            }
            is OpenBottomSheetModel -> bottomSheetState.value = event.bottomSheetType
            DismissBottomSheet, CloseBottomSheetEvent -> resetBottomSheet()
            // The payment options open in the sheet (the modal presentation), else on the payment selection screen.
            ShowPaymentOptions -> if (checkoutFeatures.isPaymentOptionModalEnabled()) bottomSheetState.value = EditSection.PAYMENT_SELECTION
            else customerDetailsState.value.displayPaymentSelection.let {
                navigate(GoToPaymentSelection(partnerId, serviceType.rawValue, it, it.hasPaymentMethodOfflineRestriction, it.deductionsUnavailableTextResourceList))
            }
            OpenAddressSearch -> navigate(GoToAddressBook(customerDetailsDisplayDataMapper.buildDispatcherAddress(customerDetailsState.value), false))
            is SelectAddress -> navigate(GoToAddressBook(customerDetailsDisplayDataMapper.buildDispatcherAddress(customerDetailsState.value), event.displayGeocodingError))
            // The online payment flow came back cancelled (RemoveVoucherEvent) or failed (ShowVoucherEvent).
            RemoveVoucherEvent -> emitEvent(ScreenEvent.Submitted)
            ShowVoucherEvent -> emitEvent(ScreenEvent.Resumed)
            is SelectedPaymentSuccessCompose -> event.displayPaymentSelection?.let { selection ->
                resetBottomSheet()
                updateDetails { it.copy(displayPaymentSelection = selection, isPaymentTypeEmptyError = false) }
            }
            is CheckoutEnabledCompose -> updateDetails { it.copy(isCheckoutEnabled = event.isCheckoutEnabled) }
            is DeliveryOptionsEvent -> updateDetails { it.copy(deliveryOptions = event.deliveryOptions) }
            is IdVerificationCompose -> if (event.isIdVerified) {
                updateDetails { it.copy(idVerificationState = it.idVerificationState.copy(isIdVerified = true)) }
                submitCheckout(isOrderAndPayPending)
            }
            SubmitCheckout, ConfirmOrder -> submitCheckout()
            OpenTippingEvent -> submitCheckout(orderAndPay = true)
            // The notes sheet's Cancel puts back the note it opened with; a row's bin empties its note.
            is UndoNotesCompose -> updateDetails { it.copy(notes = it.notes.withNote(NOTE_PARTIES.getValue(event.customerDetailsFieldNotes), event.noteOriginal)) }
            is DeleteNoteCompose -> updateDetails { it.copy(notes = it.notes.withNote(event.noteType, "")) }
            is ApplyVoucherCompose -> updateDetails { it.copy(displayVoucher = it.displayVoucher.copy(voucher = event.voucher)) }
            is OnlinePaymentSuccessEvent -> navigate(GoToOrderConfirmation(event.orderId))
            is ExternalBrowserPaymentStatus -> onExternalBrowserPayment(event)
            else -> Unit
        }
    }

    /** Applies one field's input, re-validating that field. */
    suspend fun applyInputEvent(event: FormInput) {
        updateDetails { details ->
            when (event) {
                is FormInput.FirstName -> details.copy(firstName = event.input).validated(CheckoutField.FIRST_NAME)
                is FormInput.LastName -> details.copy(lastName = event.input).validated(CheckoutField.LAST_NAME)
                is FormInput.PhoneNumber -> details.copy(phoneNumber = event.input).validated(CheckoutField.PHONE)
                is FormInput.TableNumber -> details.copy(table = event.input).validated(CheckoutField.TABLE)
                is FormInput.OrderNotes -> details.copy(notes = details.notes.withNote(OrderParty.ORDER, event.input))
                is FormInput.KitchenNotes -> details.copy(notes = details.notes.withNote(OrderParty.KITCHEN, event.input))
                is FormInput.CourierNotes -> details.copy(notes = details.notes.withNote(OrderParty.COURIER, event.input))
                is FormInput.Voucher -> details.copy(displayVoucher = details.displayVoucher.copy(voucher = event.input))
                else -> details
            }
        }
    }

    fun showCheckoutError(domainCheckoutError: CheckoutError, event: CustomerDetailsEvent) {
        emitEvent(
            ScreenEvent.Error(
                displayCustomerDetailsErrors = customerDetailsErrorRennoRio.mapDomainErrors(domainCheckoutError),
                customerDetailsUiEvent = event,
                basketId = dispatcherData.basketId,
                conversationIdApi = customerDetailsState.value.conversationIdGetCheckout,
                uniqueRef = clock.currentMillis()
            )
        )
    }

    fun onDeliveryAddressPinned() {
        locationStatus.value = LocationVerificationUiState.CONFIRM_VALIDATED
        submitCheckout(isOrderAndPayPending)
    }

    fun onAddressSelected(address: ConsumerAddress) {
        updateDetails { customerDetailsDisplayDataMapper.withSelectedAddress(address, it).copy(isAddressError = false) }
        resolveGeolocation()
        emitEvent(ScreenEvent.AddressSelected(address))
    }

    /** The address's position (its pin, else geocoded, else the latest search's): without a valid one the order asks for a pin. */
    private fun resolveGeolocation() {
        viewModelScope.launch {
            val geolocation = checkoutUseCases.locationResolutionUseCase.resolveDeliveryAddressGeolocation(customerDetailsState.value.toCustomerInfo())
            updateDetails { it.copy(deliveryAddressGeolocation = geolocation) }
            updateLocationStatus()
        }
    }

    private fun updateLocationStatus() {
        locationStatus.value = if (customerDetailsDisplayDataMapper.hasValidGeolocation(customerDetailsState.value)) {
            LocationVerificationUiState.VALIDATED
        } else {
            LocationVerificationUiState.UNKNOWN
        }
    }

    /** With no address to pick on the first launch there is nothing to check out to: the screen closes (GoToLogin finishes it). */
    fun onNoSelectableAddress(isInitialLaunch: Boolean) {
        if (isInitialLaunch) navigate(GoToLogin)
    }

    fun onCloseRequested() = navigate(GoToLogin)

    fun onGooglePaySelected() {
        updateDetails { it.copy(previousSelectedPaymentOption = WalletType.GOOGLE_PAY) }
    }

    fun onPaymentDataReceived(paymentData: PaymentData) {
        emitEvent(ScreenEvent.PaymentDataFetched(paymentData))
        submitCheckout()
    }

    fun onPaymentDataError(status: Status) {
        emitEvent(ScreenEvent.PaymentDataError(status.statusMessage))
    }

    private fun loadCustomerDetails() {
        viewModelScope.launch {
            emitEvent(ScreenEvent.Loading)
            val request = PaymentCapabilitiesRequest(
                basketId = dispatcherData.basketId,
                partnerId = dispatcherData.restaurantId,
                tenantId = selectedCountry.isoCode,
                customerId = authStateProvider.currentAuthState().toAuthSession()?.userId.orEmpty(),
                serviceType = dispatcherData.serviceType
            )
            when (val result = checkoutRepository.getCustomerDetails(
                useFanCashVoucherService = checkoutFeatures.isVouchersEnabled(),
                isPaymentCapabilitiesEnabled = checkoutFeatures.isPaymentOptionsOrderApiCallEnabled(),
                paymentCapabilitiesRequest = request
            )) {
                is Result.Success -> {
                    val basket = result.value
                    checkoutBasket = basket
                    checkoutUseCases.vouchersUseCase.updateFromCheckout(basket)
                    val fetched = customerDetailsMapper.mapDomainDetailToCustomerDetailState(
                        authStateProvider = authStateProvider,
                        domainCheckoutDetails = basket,
                        address = customerDetailsState.value.selectedAddress,
                        dateOfBirth = customerDetailsState.value.dateOfBirth,
                        serviceType = dispatcherData.serviceType,
                        displayBasketBreakdown = checkoutUseCases.basketQueryUseCase.let { b ->
                            b.buildDisplayDetails(b.getBasket(), customerDetailsState.value, dispatcherData).displayBasketBreakdown
                        },
                        braintreeClientToken = basket.payPalToken,
                        isUnlimitedFreeDelivery = checkoutUseCases.vouchersUseCase::containsVoucherCode
                    )
                    // An age-restricted item asks for the ID verification, unless this checkout has it already.
                    mutableCustomerDetailsState.value = fetched.displayCustomerDetails.let {
                        it.copy(idVerificationState = idVerificationStateMapper.buildIdVerificationState(it, customerDetailsState.value.idVerificationState.isIdVerified))
                    }
                    updateLocationStatus()
                    emitEvent(ScreenEvent.BindCustomerDetails(customerDetailsState.value))
                    if (fetched.displayCustomerDetails.deliveryAddressGeolocation == null && fetched.displayCustomerDetails.addressLine1.isNotBlank()) {
                        resolveGeolocation()
                    }
                }
                is Result.Error -> showCheckoutError(result.value, RetryEvent)
            }
        }
    }

    /**
     * Checks every field the order needs; the rows show the faults, and the first faulty field gets the focus while the
     * details sheet, which holds the fields, is open (closed, its fields have no focus to take). When all hold, the
     * checkout is updated with the form and the order created; an order id moves on to payment,
     * issues come back as errors.
     */
    private fun submitCheckout(orderAndPay: Boolean = false) {
        val details = validateAll(customerDetailsState.value)
        mutableCustomerDetailsState.value = details
        firstInvalidField(details)?.let { field ->
            if (bottomSheetState.value == EditSection.PERSONAL_DETAILS) viewActionChannel.trySend(ViewAction.FocusField(field))
            return
        }
        if (details.displayPaymentSelection.selectedPaymentType.isEmpty()) {
            updateDetails { it.copy(isPaymentTypeEmptyError = true) }
            dispatchUiEvent(ShowPaymentOptions)
            return
        }
        if (customerDetailsDisplayDataMapper.requiresMapValidation(details) &&
            locationStatus.value != LocationVerificationUiState.CONFIRM_VALIDATED
        ) {
            locationStatus.value = LocationVerificationUiState.SHOULD_VALIDATE_WITH_LOCATION
            isOrderAndPayPending = orderAndPay
            customerDetailsDisplayDataMapper.buildMapParams(details, checkoutFeatures.isAddressAuEnabled())
                ?.let { navigate(GoToMapValidation(it)) }
            return
        }
        // The age gate: the ID verification first (the navigation's GoToSignIn opens it); verified, the submit goes on.
        if (details.idVerificationState.isIdVerificationRequired()) {
            isOrderAndPayPending = orderAndPay
            return navigate(GoToSignIn)
        }
        updateDetails { it.copy(isCheckoutEnabled = false) }
        if (orderAndPay) return payCheckout(details)
        viewModelScope.launch {
            val result = checkoutRepository.getOrderDetails(
                orderId = dispatcherData.basketId,
                updateRequest = customerDetailsDisplayDataMapper.buildCheckoutUpdate(details),
                shouldReturnIssues = true
            )
            when (result) {
                is Result.Success -> {
                    val update = result.value
                    updateDetails { it.copy(isCheckoutEnabled = true, orderId = update.orderId) }
                    if (update.issues.isNotEmpty() || update.orderId.isEmpty()) {
                        emitEvent(
                            ScreenEvent.Error(
                                displayCustomerDetailsErrors = customerDetailsErrorRennoRio.mapIssues(update.issues),
                                customerDetailsUiEvent = SubmitCheckout,
                                basketId = dispatcherData.basketId,
                                conversationIdApi = details.conversationIdGetCheckout,
                                uniqueRef = clock.currentMillis()
                            )
                        )
                    } else {
                        navigate(GoToCashCardPaymentEvent(update.orderId, customerDetailsState.value))
                    }
                }
                is Result.Error -> DomainCheckoutErrorHandler(this@CustomerDetailsViewModel, SubmitCheckout)
                    .handleDomainError(result.value)
            }
        }
    }

    /**
     * Order & Pay: the checkout is updated with the form, then paid with the chosen method. Accepted (cash) opens the
     * order's confirmation, awaiting action the provider's page; the checkout's issues or a rejection are shown.
     */
    private fun payCheckout(details: DisplayCustomerDetails) {
        viewModelScope.launch {
            val update = customerDetailsDisplayDataMapper.buildCheckoutUpdate(details)
            val updated = checkoutRepository.updateCheckoutAllDetails(dispatcherData.basketId, update)
            val issues = if (updated is Result.Success) updated.value.issues else emptyList()
            val paid = if (updated is Result.Success && issues.isEmpty()) {
                checkoutRepository.payForCheckout(dispatcherData.basketId, customerDetailsDisplayDataMapper.buildPayCheckoutRequest(details), update)
            } else null
            updateDetails { it.copy(isCheckoutEnabled = true) }
            val pay: DomainCheckoutPay? = if (paid is Result.Success) paid.value else null
            when {
                updated is Result.Error -> DomainCheckoutErrorHandler(this@CustomerDetailsViewModel, OpenTippingEvent).handleDomainError(updated.value)
                paid is Result.Error -> DomainCheckoutErrorHandler(this@CustomerDetailsViewModel, OpenTippingEvent).handleDomainError(paid.value)
                pay != null && pay.payStatusCode == ActionStatus.ACCEPTED -> navigate(GoToOrderConfirmation(pay.orderId))
                pay != null && pay.payStatusCode == ActionStatus.AWAITING_ACTION -> navigate(
                    GoToOnlinePaymentFlow(pay.pspUrl, pay.pollingUrl, pay.browser, pay.browser == BrowserType.EXTERNAL_BROWSER, pay.paymentId)
                )
                else -> emitEvent(
                    ScreenEvent.Error(
                        displayCustomerDetailsErrors = if (pay != null) listOf(OrderPaymentResult.OrderPayError(pay.rejectedReason, pay.failedMessage))
                        else customerDetailsErrorRennoRio.mapIssues(issues),
                        customerDetailsUiEvent = OpenTippingEvent,
                        basketId = dispatcherData.basketId,
                        conversationIdApi = details.conversationIdGetCheckout,
                        uniqueRef = clock.currentMillis()
                    )
                )
            }
        }
    }

    /** The browser returns the provider's status; a paid order goes on, anything else is reported. */
    private fun onExternalBrowserPayment(event: ExternalBrowserPaymentStatus) {
        val orderId = event.orderId
        if (orderId != null && event.paymentStatus.equals("success", ignoreCase = true)) {
            navigate(GoToOrderConfirmation(orderId))
        } else {
            emitEvent(ScreenEvent.Resumed)
        }
    }

    private fun validateAll(details: DisplayCustomerDetails) = VALIDATED_FIELDS.fold(details) { checked, field -> checked.validated(field) }

    private fun firstInvalidField(details: DisplayCustomerDetails): CheckoutField? = when {
        details.isFirstNameError -> CheckoutField.FIRST_NAME
        details.isLastNameError -> CheckoutField.LAST_NAME
        details.isPhoneNumberError -> CheckoutField.PHONE
        details.isTableError -> CheckoutField.TABLE
        details.isAddressError -> CheckoutField.ADDRESS
        else -> null
    }

    /**
     * The form's rules: names and table are mandatory (empty fails, whitespace passes), the phone
     * number must be a global phone number, and a delivery needs an address line.
     */
    private fun DisplayCustomerDetails.validated(field: CheckoutField): DisplayCustomerDetails = when (field) {
        CheckoutField.FIRST_NAME -> firstName.isNullOrEmpty().let {
            copy(isFirstNameError = it, firstNameErrorText = errorText(it, StringIds.customer_details_form_validation_first_name_empty))
        }
        CheckoutField.LAST_NAME -> lastName.isNullOrEmpty().let {
            copy(isLastNameError = it, lastNameErrorText = errorText(it, StringIds.customer_details_form_validation_mandatory_last_name))
        }
        CheckoutField.PHONE -> if (phoneNumber.isNullOrEmpty()) {
            copy(isPhoneNumberError = true, phoneErrorText = errorText(true, StringIds.customer_details_form_validation_mandatory_phone_number))
        } else {
            (!PhoneNumberUtils.isGlobalPhoneNumber(phoneNumber)).let {
                copy(isPhoneNumberError = it, phoneErrorText = errorText(it, StringIds.customer_details_form_validation_invalid_phone_number))
            }
        }
        CheckoutField.TABLE -> (isTableRequired() && table.isEmpty()).let {
            copy(isTableError = it, tableErrorText = errorText(it, StringIds.customer_details_form_validation_mandatory_table_number))
        }
        CheckoutField.ADDRESS -> (dispatcherData.serviceType == OrderType.DELIVERY && addressLines.all { it.isBlank() }).let {
            copy(isAddressError = it, addressErrorText = errorText(it, StringIds.customer_details_form_validation_mandatory_address))
        }
        else -> this
    }

    private fun errorText(isError: Boolean, id: Int) = if (isError) TextResource.formatted(id) else TextResource.simple("")

    private fun isTableRequired() = dispatcherData.serviceType == OrderType.DINE_IN

    private fun List<DisplayNote>.withNote(type: OrderParty, text: String) =
        filterNot { it.type == type } + DisplayNote(type, text)

    private inline fun updateDetails(change: (DisplayCustomerDetails) -> DisplayCustomerDetails) {
        mutableCustomerDetailsState.value = change(mutableCustomerDetailsState.value)
    }

    private fun emitEvent(event: ScreenEvent) {
        mutableEventFlow.tryEmit(SingleLiveEvent(event))
    }

    private fun navigate(navigation: CustomerDetailsNavigation) {
        mutableUiStateFlow.tryEmit(SingleLiveEvent(navigation))
    }

    private companion object {
        const val KEY_DETAILS = "customer_details"
        val NOTE_PARTIES = mapOf(CheckoutField.NOTE to OrderParty.ORDER, CheckoutField.NOTE_COURIER to OrderParty.COURIER, CheckoutField.NOTE_KITCHEN to OrderParty.KITCHEN)
        val VALIDATED_FIELDS = listOf(
            CheckoutField.FIRST_NAME, CheckoutField.LAST_NAME, CheckoutField.PHONE, CheckoutField.TABLE, CheckoutField.ADDRESS
        )
    }
}

/*
 * Builds a checkout customer-details screen: a modal bottom sheet layout wrapped around a
 * scaffold, with the view model's customer details state driving the top bar, the body and
 * whichever sheet is open. The view model's bottomSheetState picks the sheet's content, and user
 * input from the body and the sheets goes to the event emitter, the view model or onUiAction.
 * Screen events from the view model are gated to the STARTED lifecycle state, collected in one
 * effect and passed to handleScreenEvent, along with the focus requesters, sheet state, scroll
 * state and coroutine scope. Whenever the sheet becomes hidden, resetBottomSheet is called, which
 * keeps the view model's sheet selection in step with what is on screen.
 */
package checkout.customerdetails.ui

import androidx.activity.compose.BackHandler
import app.checkout.model2.isIdVerificationRequired
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.checkout.ViewAction
import checkout.customerdetails.dispatch.CustomerDetailsEventEmitter
import app.checkout.model2.EditSection
import checkout.customerdetails.preview.CustomerDetailsPreviewProvider
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import app.checkout2.OrderParty
import app.checkout.payment.PaymentPartnersViewModel
import checkout.paymentproviders.bottomsheet.PaymentOptionsBottomSheetContent
import checkout.paymentproviders.events.PaymentProvidersAction
import com.renvalio.checkout.customerdetails.model.DeliveryOptions
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.view.events.ShowPaymentOptions
import app.elevation.AppTheme
import kotlinx.coroutines.flow.Flow
import location.resolution.LocationVerificationUiState

/**
 * A static composition local whose value is false wherever no provider supplies one; when a
 * provided value changes, everything under that provider recomposes.
 */
val booleanLocal = staticCompositionLocalOf { false }

/**
 * The fragmentManager lambda defaults to returning null and onBack to doing nothing, and
 * isSheetAvailable is passed to the body as showPlaceholder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun customerDetailsScreen(
    viewModelCustomerDetails: CustomerDetailsViewModel,
    viewModelPaymentPartners: PaymentPartnersViewModel,
    bottomSheetComposeScreenEvents: Flow<ViewAction>,
    customerDetailComposeActions: CustomerDetailsEventEmitter,
    isFeatureEnabled: Boolean,
    consentText: () -> Int,
    onUiAction: (PaymentProvidersAction) -> Unit,
    modifier: Modifier = Modifier,
    fragmentManager: () -> FragmentManager? = { null },
    onBack: () -> Unit = { },
    isSheetAvailable: Boolean = false,
) {
    // This scope is cancelled when the composable leaves composition, and it is handed to
    // handleScreenEvent with each event.
    val coroutineScope = rememberCoroutineScope()
    // The body and handleScreenEvent share one scroll state, so event handling acts on the same
    // scroll position the user sees.
    val scrollState = rememberScrollState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The sheet starts hidden, and skipHalfExpanded set to true means showing it goes straight to
    // the expanded state with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // remember keeps these six requesters as the same instances across recompositions. All six go
    // to handleScreenEvent, but only the first four reach the bottom sheet.
    val focusRequesterNotes = remember { FocusRequester() }
    val focusRequesterEmail = remember { FocusRequester() }
    val focusRequesterName = remember { FocusRequester() }
    val focusRequesterPhone = remember { FocusRequester() }
    val focusRequesterOther = remember { FocusRequester() }
    val focusRequesterExtra = remember { FocusRequester() }

    // collectAsState recomposes the screen each time the view model's state flow emits a new
    // details value.
    val customerDetailsState by viewModelCustomerDetails.customerDetailsState.collectAsState()

    // Screen events are only delivered while the lifecycle is at least STARTED.
    val events = remember(viewModelCustomerDetails.getEvents(), lifecycleOwner) {
        // getEvents() is evaluated both here and as a remember key, so the lifecycle-gated flow is
        // rebuilt only when that key or the lifecycle owner changes.
        viewModelCustomerDetails.getEvents()
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }

    // The location status flow is collected separately and reaches the body as
    // uiStateLocationVerification.
    val locationState = viewModelCustomerDetails.getLocationStatus()
    val locationUiState by locationState.collectAsState()

    // The details shown on screen are the view model's current state.
    val details = customerDetailsState

    // The handler is enabled only while the sheet is visible, so a back press with the sheet
    // hidden passes to other back handlers. While the sheet is visible, back calls
    // resetBottomSheet rather than onBack.
    BackHandler(enabled = sheetState.isVisible) {
        if (sheetState.isVisible) {
            viewModelCustomerDetails.resetBottomSheet()
        } else {
            onBack()
        }
    }

    // The effect restarts on every change of isVisible, including on first composition, when the
    // sheet starts hidden. Each time the sheet turns hidden, whether by swipe, scrim tap or a
    // programmatic hide, the view model's sheet selection is reset.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible) {
            viewModelCustomerDetails.resetBottomSheet()
        }
    }

    // The sheet content and the body share one sheetState, and the sheet has 12dp rounded top
    // corners. In the body, expandBasketBreakdown is true only when the details'
    // idVerificationState requires verification. The marketing description comes from the
    // consentText lambda, and the remaining callbacks are method references on the emitter.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        sheetBackgroundColor = AppTheme.colors.background,
        sheetContent = {
            customersDetailsBottomSheet(
                viewModelCustomerDetails,
                viewModelPaymentPartners,
                details,
                focusRequesterNotes,
                focusRequesterEmail,
                focusRequesterName,
                focusRequesterPhone,
                customerDetailComposeActions,
                isFeatureEnabled,
                sheetState,
                bottomSheetComposeScreenEvents,
                onUiAction = onUiAction,
            )
        },

        content = {
            Scaffold(
                topBar = {
                    CustomerDetailsTopBar(
                        details = details,
                        sheetState = sheetState,
                        keyboardController = keyboardController,
                        customerDetailComposeActions = customerDetailComposeActions,
                        onBack = onBack,
                    )
                },
                backgroundColor = AppTheme.colors.background,
            ) { paddingValues ->

                CustomerDetailsContent(
                    displayCustomerDetails = details,
                    uiStateLocationVerification = locationUiState,
                    isHighlighted = isFeatureEnabled,
                    modifier = modifier.padding(paddingValues),
                    scrollState = scrollState,
                    suspendAction = sheetState,
                    hapticFeedback = keyboardController,
                    onSectionChange = customerDetailComposeActions::onOptInChanged,
                    // Passed on, by position, as the payment row's onClick (ShowPaymentOptions: the sheet, or without it the payment selection screen).
                    onFirstNameChange = { viewModelCustomerDetails.dispatchUiEvent(ShowPaymentOptions) },
                    onNotesChange = customerDetailComposeActions::onPaymentMethodSelected,
                    onDoneClick = customerDetailComposeActions::onEditClicked,
                    onDateChange = customerDetailComposeActions::formatShortDate,
                    formatDiscount = customerDetailComposeActions::formatMoney,
                    onToggle = customerDetailComposeActions::onSavedDetailsToggled,
                    onTipSelected = customerDetailComposeActions::onBottomSheetOpened,
                    onChecked = customerDetailComposeActions::onBottomSheetToggled,
                    onVoucherSubmit = customerDetailComposeActions::onVoucherApplied,
                    onVoucherSelected = customerDetailComposeActions::onVoucherSubmitted,
                    onMarketingChange = customerDetailComposeActions::onOptOutChanged,
                    onTipUpdated = customerDetailComposeActions::onTipUpdated,
                    onAmountChanged = customerDetailComposeActions::onFieldScrolled,
                    onCourierStatusChanged = customerDetailComposeActions::onNoteTypeSelected,
                    marketingDescription = consentText,
                    showPlaceholder = isSheetAvailable,
                    expandBasketBreakdown = details.idVerificationState.isIdVerificationRequired(),
                    onDismissSheet = customerDetailComposeActions::onVoucherDismissed,
                )
            }
        },
    )

    // Keyed on Unit, this effect starts once when the screen enters composition and is cancelled
    // when it leaves. It keeps collecting the events flow captured at that time, and collect
    // handles one event at a time in arrival order.
    LaunchedEffect(key1 = Unit) {
        events.collect { event ->
            handleScreenEvent(
                event,
                keyboardController,
                focusManager,
                focusRequesterNotes,
                focusRequesterEmail,
                focusRequesterName,
                focusRequesterPhone,
                focusRequesterOther,
                focusRequesterExtra,
                sheetState,
                coroutineScope,
                scrollState,
                viewModelCustomerDetails,
            )
        }
    }
}

/**
 * Renders the body with the first value from the preview provider, an UNKNOWN location state and
 * showPlaceholder set to true, leaving every other parameter at its default.
 */
@Composable
private fun placeholderView() {
    CustomerDetailsContent(
        displayCustomerDetails = CustomerDetailsPreviewProvider().values.first(),
        uiStateLocationVerification = LocationVerificationUiState.UNKNOWN,
        isHighlighted = false,
        showPlaceholder = true,
    )
}

/**
 * Chooses the sheet content from the view model's bottomSheetState value. The same
 * ModalBottomSheetState reaches each sheet under a different parameter name, and isFeatureEnabled
 * is likewise passed under several names.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun customersDetailsBottomSheet(
    viewModelCustomerDetails: CustomerDetailsViewModel,
    viewModelPaymentPartners: PaymentPartnersViewModel,
    details: DisplayCustomerDetails,
    focusRequesterNotes: FocusRequester,
    focusRequesterEmail: FocusRequester,
    focusRequesterName: FocusRequester,
    focusRequesterPhone: FocusRequester,
    emitter: CustomerDetailsEventEmitter,
    isFeatureEnabled: Boolean,
    suspendAction: ModalBottomSheetState,
    lifecycleEvents: Flow<ViewAction>,
    modifier: Modifier = Modifier,
    onUiAction: (PaymentProvidersAction) -> Unit,
) {
    // The current section is read during composition. Any section not matched below falls to the
    // else branch and leaves the sheet empty.
    when (viewModelCustomerDetails.bottomSheetState.value) {

        // Here the feature flag is passed as isHalfWidth, and the chosen fulfilment time goes
        // straight to the emitter.
        EditSection.FULFILLMENT_TIMES -> {
            FulfillmentTimesBottomSheet(
                isHalfWidth = isFeatureEnabled,
                displayCustomerDetails = details,
                effect = suspendAction,
                onFulfilmentTimeChanged = { emitter.onFulfilmentTimeChanged(it) },
            )
        }

        // This sheet receives the raw bottomSheetComposeScreenEvents flow, which is not
        // lifecycle-gated. Tip label formatting, tip changes, tip updates and sheet closing each
        // go to a matching emitter call.
        EditSection.TIPPING -> {
            TippingBottomSheet(
                bottomSheetComposeScreenEvents = lifecycleEvents,
                displayCustomerDetails = details,
                modifier = modifier,
                suspendAction = suspendAction,
                tipLabelFormatter = { amount -> emitter.formatTipAmount(amount) },
                onTipChange = { tip -> emitter.onTipAmountChanged(tip) },
                onTipUpdate = { tipUpdatedDetails -> emitter.onTipUpdated(tipUpdatedDetails) },
                onSheetAction = { emitter.onTipSheetClosed() },
            )
        }

        // This sheet gets only the details and the sheet state.
        EditSection.TIPPING_INFO -> {
            TippingInfoBottomSheet(
                displayCustomerDetails = details,
                sheetState = suspendAction,
            )
        }

        // formatMoney here always passes true for showSymbol, while the date and percent
        // formatters are passed unchanged as method references. Retrying the voucher load calls
        // onErrorHeightChanged on the emitter.
        EditSection.VOUCHER -> {
            VoucherBottomSheet(
                events = lifecycleEvents,
                details = details,
                formatDate = emitter::formatShortDate,
                formatMoney = { amount -> emitter.formatMoney(amount, true) },
                formatPercentage = emitter::formatPercent,
                isFeatureEnabled = isFeatureEnabled,
                suspendAction = suspendAction,
                onVoucherValidated = emitter::onFieldValidated,
                onApplyVoucher = emitter::onVoucherApplied,
                onClearVoucher = { emitter.onVoucherCleared() },
                onRetryLoadingVouchers = emitter::onErrorHeightChanged,
                onVoucherViewed = emitter::onVoucherEntered,
            )
        }

        // The three note sections share one builder, which decides the note party from the
        // section.
        EditSection.COURIER_NOTES,
        EditSection.ORDER_NOTES,
        EditSection.KITCHEN_NOTES,
        -> {
            // bottomSheetState is read a second time so the builder receives the section that
            // matched.
            createNotesBottomSheet(
                details = details,
                emitter = emitter,
                isFeatureEnabled = isFeatureEnabled,
                suspendAction = suspendAction,
                editSection = viewModelCustomerDetails.bottomSheetState.value,
            )
        }

        // Unlike the voucher sheet, priceFormatter passes the caller's showSymbol through
        // unchanged.
        EditSection.ORDER_SUMMARY -> {
            OrderSummaryBottomSheet(
                displayCustomerDetails = details,
                modifier = modifier,
                isDimmed = isFeatureEnabled,
                priceFormatter = { money, showSymbol -> emitter.formatMoney(money, showSymbol) },
            )
        }

        // Actions from the payment sheet go to onUiAction, not to the emitter, and its options
        // come from the payment partners view model and displayPaymentSelection.
        EditSection.PAYMENT_SELECTION -> {
            PaymentOptionsBottomSheetContent(
                viewModelPaymentPartners = viewModelPaymentPartners,
                displayPaymentSelection = details.displayPaymentSelection,
                onUiAction = onUiAction,
                enabled = isFeatureEnabled,
                modifier = modifier,
                suspendAction = suspendAction,
            )
        }

        EditSection.PERSONAL_DETAILS -> {
            // The requesters are matched by position: focusRequesterNotes goes to first name,
            // focusRequesterEmail to last name, focusRequesterName to phone number and
            // focusRequesterPhone to table number.
            PersonalDetailsBottomSheet(
                displayCustomerDetails = details,
                isWeighted = isFeatureEnabled,
                closeAction = suspendAction,
                firstNameFocusRequester = focusRequesterNotes,
                lastNameFocusRequester = focusRequesterEmail,
                phoneNumberFocusRequester = focusRequesterName,
                tableNumberFocusRequester = focusRequesterPhone,
                onFieldChange = { field -> emitter.onFieldFocused(field) },
                onFieldStateChange = { emitter.onFieldValidated(it) },
                onFormDataChange = { emitter.onPersonalDetailsDisplayed(it) },
            )
        }

        // The sheet state is passed as onSubmit, results go to onFieldValidated and typed values
        // go to onReferenceChanged.
        EditSection.JET_PAY -> {
            LanraLiaReferenceCodeBottomSheet(
                displayCustomerDetails = details,
                onSubmit = suspendAction,
                onResult = { emitter.onFieldValidated(it) },
                onValueChange = { emitter.onReferenceChanged(it) },
            )
        }
        // This info sheet takes the sheet state as its action.
        EditSection.DEPOSIT_INFO -> {
            DepositInfoBottomSheet(
                modifier = modifier,
                action = suspendAction,
            )
        }
        // Only this sheet, among the three fee and deposit info sheets, receives no sheet state.
        EditSection.DELIVERY_FEE_INFO -> {
            DeliveryFeeInfoBottomSheet(
                modifier = modifier,
            )
        }
        // Here the sheet state is passed as onTipInfoClick.
        EditSection.DELIVERY_FEE_CHANGE -> {
            DeliveryFeeChangeBottomSheet(
                modifier = modifier,
                onTipInfoClick = suspendAction,
            )
        }
        // This section requires details.deliveryOptions to be DeliveryOptions.Display. Any other
        // subtype makes the cast throw ClassCastException during composition. Inside with,
        // freeDeliveryOption is read from the Display value.
        EditSection.DELIVERY_FREE_INFO ->
            with(details.deliveryOptions as DeliveryOptions.Display) {
                // The terms link needs both flags to be true: a commercial partnership with the
                // details flag false shows no link.
                DeliveryFreeInfoBottomSheet(
                    price = freeDeliveryOption.minOrderValue,
                    modifier = modifier,
                    formatMoney = { amount, showSymbol ->
                        emitter.formatMoney(amount, showSymbol)
                    },
                    showTermsLink = shouldShowFreeDeliveryTerms(
                        isCommercialPartnership = freeDeliveryOption.isCommercialPartnership,
                        shouldShowFreeDeliveryTermsAndConditions = details.shouldShowFreeDeliveryTermsAndConditions,
                    ),
                    onTermsAndConditionsClicked = {
                        emitter.showFreeDeliveryTermsAndConditions()
                    },
                )
            }

        else -> Unit
    }
}

/**
 * Maps a notes section to an OrderParty, for example COURIER_NOTES to COURIER. The default
 * argument and any section outside the three note sections both give KITCHEN.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun createNotesBottomSheet(
    details: DisplayCustomerDetails,
    emitter: CustomerDetailsEventEmitter,
    isFeatureEnabled: Boolean,
    suspendAction: ModalBottomSheetState,
    editSection: EditSection = EditSection.KITCHEN_NOTES
) {

    // bodyBold is always true here. Focus, validation, note changes and note updates each go to a
    // separate emitter method.
    NotesBottomSheet(
        details,
        noteType = when (editSection) {
            EditSection.KITCHEN_NOTES -> OrderParty.KITCHEN
            EditSection.COURIER_NOTES -> OrderParty.COURIER
            EditSection.ORDER_NOTES -> OrderParty.ORDER
            else -> OrderParty.KITCHEN
        },
        isBottomSheet = isFeatureEnabled,
        onClick = emitter::onFieldFocused,
        bodyBold = true,
        onSelection = emitter::onFieldValidated,
        onAction = emitter::onFieldNoteChanged,
        onCallback = emitter::onFieldNoteUpdated,
        onActionLoading = suspendAction,
    )
}

/**
 * A plain logical AND, so the terms link is shown only when both inputs are true.
 */
private fun shouldShowFreeDeliveryTerms(
    isCommercialPartnership: Boolean,
    shouldShowFreeDeliveryTermsAndConditions: Boolean
) = isCommercialPartnership && shouldShowFreeDeliveryTermsAndConditions

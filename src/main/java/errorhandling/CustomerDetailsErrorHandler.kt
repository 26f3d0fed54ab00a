/*
 * Turns checkout errors into what the customer sees on the customer-details screen, and into log
 * lines and tracking events. showCheckoutErrors reports each error in its list through
 * reportCheckoutError and then routes it by concrete subtype to a private helper. That helper
 * marks a form field, shows a dialog through the passed ErrorDialogLauncher, or dispatches a UI
 * event on the view model. showDisplayErrors handles a narrower set the same way. Dialogs shown
 * via showErrorDialog carry a loading-initial-data flag in their Bundle, and
 * onErrorDialogDismissed later reads the dismissed dialog's tag and that flag to pick the next UI
 * event. Every field is a val, so the handler keeps no state of its own between calls.
 */
package errorhandling

import android.content.res.Resources
import android.os.Bundle
import address.format.PostalCodeValidationMessage
import app.checkout.AddressError
import app.payment.CreateOrderError
import app.resources7.IdResources
import app.resources7.StringIds
import app.checkout.model2.AuthorizePaymentResult
import app.checkout.model2.BasketEvent
import app.checkout.model2.CheckoutUpdate
import app.checkout.model2.ConfirmationState
import app.checkout.model2.CustomerDetailsError
import app.checkout.model2.CustomerDetailsUpdate
import app.checkout.model2.GeocodingApiResult
import app.checkout.model2.OrderPaymentResult
import app.checkout.model2.PaymentPrompt
import app.checkout.model2.PaymentSelection
import app.checkout.model2.ScreenEvent
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.databinding.CustomerDetailsBinding
import checkout.features.CheckoutFeatures
import checkout.logging.CheckoutLogger
import checkout.tracking.CheckoutTracker
import com.renvalio.checkout.customerdetails.view.errors.ErrorDialogLauncher
import com.renvalio.checkout.customerdetails.view.events.AgeVerificationSubmittedEvent
import com.renvalio.checkout.customerdetails.view.events.ConfirmEvent
import com.renvalio.checkout.customerdetails.view.events.ConfirmOrder
import com.renvalio.checkout.customerdetails.view.events.ContinueAsGuest
import com.renvalio.checkout.customerdetails.view.events.CustomerDetailsEvent
import com.renvalio.checkout.customerdetails.view.events.DismissEvent
import com.renvalio.checkout.customerdetails.view.events.OpenTippingEvent
import com.renvalio.checkout.customerdetails.view.events.RetryEvent
import com.renvalio.checkout.customerdetails.view.events.ShowPaymentOptions
import com.renvalio.checkout.customerdetails.view.events.ShowTermsAndConditions
import order.types.OrderType
import errorhandling.ErrorDialogTag.*

class CustomerDetailsErrorHandler(
    private val resources: Resources,
    private val checkoutEventTracker: CheckoutTracker,
    private val checkoutLogger: CheckoutLogger,
    missingZipcodeErrorConfiguration: PostalCodeValidationMessage,
    private val checkoutFeatures: CheckoutFeatures
) {
    // Source of the postal-code message. showAddressError passes its get() result to
    // resources.getString, so it must yield a string resource id. No other method in this class
    // reads it.
    private val zipcodeErrorConfiguration = missingZipcodeErrorConfiguration


    // Handles RetryServerError from showCheckoutErrors. With the OneApp feature on, the screen is
    // not switched at all and the view model receives ContinueAsGuest instead. With it off, the
    // content zone flips to the form-container error view.
    private fun showFormContainerError(
        binding: CustomerDetailsBinding?,
        customerDetailsActivityViewModel: CustomerDetailsViewModel
    ) {
        if (checkoutFeatures.isOneAppEnabled()) {
            customerDetailsActivityViewModel.dispatchUiEvent(ContinueAsGuest)
        } else {
            // The ?. calls mean a null binding makes this branch do nothing, with no error view
            // shown and no exception thrown.
            binding?.customerDetailsContentZone?.setActiveView(IdResources.customer_details_form_container_error)
        }
    }

    // Dialog for a user not linked to the basket, reached from showGeneralCheckoutError. Its
    // button uses the back-to-menu label rather than the primary CTA that showErrorDialog adds.
    private fun showUserNotAssociatedWithBasketDialog(displayErrorDialogBuilder: ErrorDialogLauncher) {
        val tag = TAG_USER_NOT_ASSOCIATED_WITH_BASKET
        val heading =
            resources.getString(StringIds.user_not_associated_with_basket_error_dialog_heading)
        val body =
            resources.getString(StringIds.user_not_associated_with_basket_error_dialog_body)
        val cta =
            resources.getString(StringIds.customer_details_back_to_menu_cta_button)
        // The arguments come straight from buildErrorArguments, so the Bundle has no
        // BUNDLE_IS_LOADING_INITIAL_DATA entry. onErrorDialogDismissed maps
        // TAG_USER_NOT_ASSOCIATED_WITH_BASKET to ConfirmOrder without reading the payload.
        val arguments =
            displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
        displayErrorDialogBuilder.showErrorDialog(tag, arguments)
    }

    // Marks the form field that matches a required-field error inline. showRequiredError calls it
    // when the OneApp dialog path is not taken. Each branch assigns the field's error text and
    // then requests focus, so the customer lands on the field that needs input.
    private fun showRequiredFieldError(
        binding: CustomerDetailsBinding?,
        customerDetailsUiEvent: CustomerDetailsEvent,
        requiredError: BasketEvent
    ) {
        // Nothing is marked while the binding is null or while the event is RetryEvent.
        // showRequiredError always sends RetryEvent here, so a required-field error during a retry
        // load shows nothing at all, for example BasketEvent.Reloaded under RetryEvent.
        if (binding != null && customerDetailsUiEvent !is RetryEvent) {
            if (requiredError is BasketEvent.Paused) {
                binding.customerDetailsContentView.customerDetailsFormTilFirstName.error =
                    resources.getString(StringIds.customer_details_form_validation_first_name_empty)
                binding.customerDetailsContentView.customerDetailsFormTilFirstName.requestFocus()
            } else if (requiredError is BasketEvent.Started) {
                binding.customerDetailsContentView.customerDetailsFormAddress.error =
                    resources.getString(StringIds.customer_details_form_validation_mandatory_address)
                binding.customerDetailsContentView.customerDetailsFormAddress.requestFocus()
            } else if (requiredError is BasketEvent.Failed) {
                binding.customerDetailsContentView.customerDetailsFormAddress.error =
                    resources.getString(StringIds.customer_details_form_validation_mandatory_address_locality)
                binding.customerDetailsContentView.customerDetailsFormAddress.requestFocus()
            } else if (requiredError is BasketEvent.Stopped) {
                binding.customerDetailsContentView.customerDetailsFormAddress.error =
                    resources.getString(StringIds.customer_details_form_validation_mandatory_address_area)
                binding.customerDetailsContentView.customerDetailsFormAddress.requestFocus()
            } else if (requiredError is BasketEvent.Reloaded) {
                binding.customerDetailsContentView.customerDetailsFormPhone.error =
                    resources.getString(StringIds.customer_details_form_validation_mandatory_phone_number)
                binding.customerDetailsContentView.customerDetailsFormPhone.requestFocus()
            } else if (requiredError is BasketEvent.Completed) {
                binding.customerDetailsContentView.customerDetailsFormTable.error =
                    resources.getString(StringIds.customer_details_form_validation_mandatory_table_number)
                binding.customerDetailsContentView.customerDetailsFormTable.requestFocus()
            } else if (requiredError is BasketEvent.Loaded || requiredError is BasketEvent.Cancelled || requiredError is BasketEvent.Resumed) {
                // No form field is marked for these errors
            }
            // The scroll runs for every BasketEvent that passes the guard, including Loaded,
            // Cancelled, Resumed and any other subtype that marks no field. The form therefore
            // returns to the top even when nothing is highlighted.
            binding.customerDetailsFormContainerContent.scrollTo(0, 0)
        }
    }

    // Shows a dialog for UserNotAssociatedWithBasket and for the six general connection and server
    // errors. Any other subtype falls through both branches with no effect, which lets
    // showDisplayErrors pass every error in its list through here.
    private fun showGeneralCheckoutError(
        customerDetailsUiEvent: CustomerDetailsEvent,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCustomerDetailsError: CustomerDetailsError
    ) {
        // UserNotAssociatedWithBasket is checked first and gets its own dialog, so it never
        // reaches the general-error branch below.
        if (displayCustomerDetailsError is CustomerDetailsError.UserNotAssociatedWithBasket) {
            showUserNotAssociatedWithBasketDialog(displayErrorDialogBuilder)
        } else if (displayCustomerDetailsError is CustomerDetailsError.Unexpected
            || displayCustomerDetailsError is CustomerDetailsError.Connectivity
            || displayCustomerDetailsError is CustomerDetailsError.Unavailable
            || displayCustomerDetailsError is CustomerDetailsError.Forbidden
            || displayCustomerDetailsError is CustomerDetailsError.Timeout
            || displayCustomerDetailsError is CustomerDetailsError.InvalidRequest
        ) {
            val tag = TAG_GENERAL_ERROR
            val heading =
                resources.getString(StringIds.general_error_dialog_heading)
            val body = resources.getString(StringIds.general_error_dialog_body)
            // The last argument records whether the error arrived during a RetryEvent. When it is
            // true, dismissing this TAG_GENERAL_ERROR dialog makes onErrorDialogDismissed dispatch
            // ShowPaymentOptions; when false, dismissal dispatches nothing.
            showErrorDialog(
                displayErrorDialogBuilder,
                tag,
                heading,
                body,
                customerDetailsUiEvent is RetryEvent
            )
        }
    }

    // Forwards a GeocodingError to showGeoLocationError, and any other GeocodingApiResult produces
    // no dialog. showCheckoutErrors calls it only after checking for GeocodingError.
    private fun handleGeocodingError(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCustomerDetailsError: GeocodingApiResult
    ) {
        if (displayCustomerDetailsError is GeocodingApiResult.GeocodingError) {
            showGeoLocationError(
                displayErrorDialogBuilder, displayCustomerDetailsError
            )
        }
    }

    // Dialog asking for a location when ConfirmationState.Confirmed arrives. It is skipped when
    // the triggering event is RetryEvent or DismissEvent, and for any other ConfirmationState.
    private fun showLocationEmptyDialog(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        customerDetailsUiEvent: CustomerDetailsEvent,
        geoLocationError: ConfirmationState
    ) {
        if (customerDetailsUiEvent != RetryEvent && customerDetailsUiEvent != DismissEvent && geoLocationError is ConfirmationState.Confirmed) {
            val tag = TAG_GEO_LOCATION_MISSING_ERROR
            val heading =
                resources.getString(StringIds.location_empty_dialog_heading)
            val body =
                resources.getString(StringIds.location_empty_dialog_body)
            // The guard above rules out RetryEvent, so the flag passed here is false.
            // onErrorDialogDismissed has no case for TAG_GEO_LOCATION_MISSING_ERROR, so dismissing
            // this dialog dispatches nothing.
            showErrorDialog(
                displayErrorDialogBuilder,
                tag,
                heading,
                body,
                customerDetailsUiEvent is RetryEvent
            )
        }
    }

    // Dialog for an order, courier or kitchen note that was not accepted, chosen by the
    // PaymentSelection subtype. Like the location dialog, it is skipped for RetryEvent and
    // DismissEvent, and it always passes the loading flag as false.
    private fun showOrderNoteError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        customerDetailsUiEvent: CustomerDetailsEvent,
        noteError: PaymentSelection
    ) {
        if (customerDetailsUiEvent != RetryEvent && customerDetailsUiEvent != DismissEvent) {
            if (noteError is PaymentSelection.Pending) {
                // All three branches use the same heading and body and differ only in the tag.
                // Dismissing any of the three dispatches ShowTermsAndConditions.
                val tag = TAG_ORDER_NOTE_NOT_ACCEPTED_ERROR
                val heading =
                    resources.getString(StringIds.order_note_not_accepted_dialog_heading)
                val body =
                    resources.getString(StringIds.order_note_not_accepted_dialog_body)
                showErrorDialog(
                    displayErrorDialogBuilder,
                    tag,
                    heading,
                    body,
                    false
                )
            } else if (noteError is PaymentSelection.Selected) {
                val tag = TAG_COURIER_NOTE_NOT_ACCEPTED_ERROR
                val heading =
                    resources.getString(StringIds.order_note_not_accepted_dialog_heading)
                val body =
                    resources.getString(StringIds.order_note_not_accepted_dialog_body)
                showErrorDialog(
                    displayErrorDialogBuilder,
                    tag,
                    heading,
                    body,
                    false
                )
            } else if (noteError is PaymentSelection.Deselected) {
                val tag = TAG_KITCHEN_NOTE_NOT_ACCEPTED_ERROR
                val heading =
                    resources.getString(StringIds.order_note_not_accepted_dialog_heading)
                val body =
                    resources.getString(StringIds.order_note_not_accepted_dialog_body)
                showErrorDialog(
                    displayErrorDialogBuilder,
                    tag,
                    heading,
                    body,
                    false
                )
            }
        }
    }

    // Dialog for an order-and-pay failure; other OrderPaymentResult values show nothing. The body
    // comes from getOrderAndPayErrorMessage, so it can be the server's own failure text.
    private fun showOrderAndPayError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        customerDetailsUiEvent: CustomerDetailsEvent,
        orderAndPayComposeError: OrderPaymentResult
    ) {
        if (orderAndPayComposeError is OrderPaymentResult.OrderPayError) {
            val orderErrorMessage = getOrderAndPayErrorMessage(orderAndPayComposeError)
            val tag = TAG_ORDER_AND_PAY_ERROR
            val heading =
                resources.getString(StringIds.location_empty_dialog_heading)
            // The loading flag is true only under RetryEvent. onErrorDialogDismissed has no case
            // for TAG_ORDER_AND_PAY_ERROR, so the flag does not change what happens on dismissal.
            showErrorDialog(
                displayErrorDialogBuilder,
                tag,
                heading,
                orderErrorMessage,
                customerDetailsUiEvent is RetryEvent
            )
        }
    }

    // Maps the triggering UI event to the text appended to every log line, so a log line shows
    // which screen action was running. For example, ScreenEvent.Halted during OpenTippingEvent is
    // logged as FULFILMENT_TIME_UNAVAILABLE - Order & Pay. Any event not named here, such as
    // ConfirmEvent, gets the Updating Customer Details suffix.
    private fun getEventSuffix(customerDetailsUiEvent: CustomerDetailsEvent): String {
        if (customerDetailsUiEvent is RetryEvent) {
            return " - Loading Customer Details"
        } else if (customerDetailsUiEvent is DismissEvent) {
            return " - Age Verification Required"
        } else if (customerDetailsUiEvent is AgeVerificationSubmittedEvent) {
            return " - Age Verification Submitted"
        } else if (customerDetailsUiEvent is OpenTippingEvent) {
            return " - Order & Pay"
        } else {
            return " - Updating Customer Details"
        }
    }

    // Picks the dialog body from the rejection reason. Five reasons map to fixed string resources.
    // PAYMENT_REFUSED and every unlisted reason prefer the server's failedMessage and fall back to
    // a resource only when that message is empty.
    private fun getOrderAndPayErrorMessage(orderAndPayComposeError: OrderPaymentResult.OrderPayError): String =
        when (orderAndPayComposeError.rejectedReason) {
            CreateOrderError.TOTALS_DO_NOT_MATCH ->
                resources.getString(StringIds.customer_details_order_error_totals_do_not_match_dialog_body)
            CreateOrderError.UNFULFILLABLE ->
                resources.getString(StringIds.customer_details_order_error_unfulfillable_dialog_body)
            CreateOrderError.DUPLICATE ->
                resources.getString(StringIds.customer_details_order_error_duplicate_dialog_body)
            CreateOrderError.PAYMENT_REFUSED ->
                orderAndPayComposeError.failedMessage.ifEmpty {
                    resources.getString(StringIds.customer_details_order_error_payment_refused_dialog_body)
                }
            CreateOrderError.INELIGIBLE ->
                resources.getString(StringIds.customer_details_order_error_ineligible_dialog_body)
            CreateOrderError.UNKNOWN ->
                resources.getString(StringIds.customer_details_order_error_unknown_dialog_body)
            else -> orderAndPayComposeError.failedMessage.ifEmpty {
                // Reasons outside the listed cases fall back to the general error body, again only
                // when failedMessage is empty.
                resources.getString(StringIds.general_error_dialog_body)
            }
        }


    // Reports apiGeolocationUnhandledError to the tracker before building the dialog. The cast
    // below throws ClassCastException for a value that is not a GeocodingApiResult. The only
    // caller passes a GeocodingError.
    private fun showGeoLocationError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCheckoutError: CustomerDetailsError
    ) {
        checkoutEventTracker.reportCheckoutError("apiGeolocationUnhandledError")
        val defaultSubHeading = resources.getString(StringIds.general_error_dialog_body)
        // errorMessage is nullable: null falls back to the general error body, and so does any
        // other GeocodingApiResult.
        val errorMessage = when (val displayCheckoutErrorUnique =
            (displayCheckoutError as GeocodingApiResult)) {
            is GeocodingApiResult.GeocodingError ->
                displayCheckoutErrorUnique.errorMessage ?: defaultSubHeading
            else -> defaultSubHeading
        }
        val tag = TAG_GEO_LOCATION_ERROR
        val heading = resources.getString(StringIds.general_error_dialog_heading)
        // Shown with the loading flag false. TAG_GEO_LOCATION_ERROR has no case in
        // onErrorDialogDismissed.
        showErrorDialog(displayErrorDialogBuilder, tag, heading, errorMessage, false)
    }

    // Records one error in three steps, in a fixed order: the typed log line, the retry log line,
    // then the tracker event with the conversation id. logCheckoutError writes nothing during
    // RetryEvent, so under a retry only the types listed in logRetryableError reach the logger.
    // The tracker call runs for every error and event.
    private fun reportCheckoutError(
        displayCheckoutError: CustomerDetailsError,
        customerDetailsUiEvent: CustomerDetailsEvent,
        conversationIdGetCheckout: String
    ) {
        logCheckoutError(customerDetailsUiEvent, displayCheckoutError)
        logRetryableError(customerDetailsUiEvent, displayCheckoutError)
        checkoutEventTracker.trackCheckoutError(
            conversationIdGetCheckout,
            customerDetailsUiEvent,
            displayCheckoutError
        )
    }

    // Handles order-creation failures. Each PaymentPrompt subtype gets its own tag and dialog
    // texts, always with the primary CTA and no loading flag, followed by tracking calls that
    // differ by subtype.
    private fun showOrderError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCustomerDetailsError: CustomerDetailsError,
        basketId: String
    ) {
        // Throws ClassCastException for any error that is not a PaymentPrompt. showCheckoutErrors
        // checks all eleven handled subtypes before calling.
        when (val displayCheckoutError = (displayCustomerDetailsError as PaymentPrompt)) {
            is PaymentPrompt.Retried -> {
                val tag = TAG_INVALID_BASKET
                val heading =
                    resources.getString(StringIds.invalid_basket_dialog_heading)
                val body = resources.getString(StringIds.invalid_basket_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                // Retried, Accepted and Declined share this tracking pair: an invalid-basket event
                // with the basket id, then the apiCreateOrderInvalidBasket error name.
                checkoutEventTracker.trackInvalidBasketError(basketId)
                checkoutEventTracker.reportCheckoutError("apiCreateOrderInvalidBasket")
            }
            is PaymentPrompt.Accepted -> {
                val tag: ErrorDialogTag = TAG_BASKET_NOT_ORDERABLE
                val heading: String =
                    resources.getString(StringIds.basket_not_orderable_dialog_heading)
                val body: String =
                    resources.getString(StringIds.basket_not_orderable_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackInvalidBasketError(basketId)
                checkoutEventTracker.reportCheckoutError("apiCreateOrderInvalidBasket")
            }
            is PaymentPrompt.Opened -> {
                val tag = TAG_POTENTIAL_DUPLICATE
                val heading =
                    resources.getString(StringIds.potential_duplicate_dialog_heading)
                val body =
                    resources.getString(StringIds.potential_duplicate_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                // Opened is tracked as a duplicate order with the basket id, then reported as
                // apiCreateOrderPotentialDuplicate.
                checkoutEventTracker.trackDuplicateOrderError(basketId)
                checkoutEventTracker.reportCheckoutError("apiCreateOrderPotentialDuplicate")
            }
            is PaymentPrompt.Dismissed -> {
                val tag = TAG_BASKET_DOES_NOT_EXIST
                val heading =
                    resources.getString(StringIds.basket_does_not_exist_dialog_heading)
                val body =
                    resources.getString(StringIds.basket_does_not_exist_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                // Dismissed, TimedOut, Skipped, Closed, Expanded and Collapsed go to
                // trackUnknownOrderError with the fixed apiCreateOrderUnhandledError name. For
                // these six, the basket id is not passed and the tracker's reportCheckoutError is
                // not called.
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }
            is PaymentPrompt.Declined -> {
                val tag = TAG_BASKET_TOO_BIG
                val heading =
                    resources.getString(StringIds.basket_too_big_dialog_heading)
                val body =
                    resources.getString(StringIds.basket_too_big_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackInvalidBasketError(basketId)
                checkoutEventTracker.reportCheckoutError("apiCreateOrderInvalidBasket")
            }
            is PaymentPrompt.Reset -> {
                val tag = TAG_INVALID_CONTACT_DETAILS
                val heading =
                    resources.getString(StringIds.invalid_contact_details_dialog_heading)
                val body =
                    resources.getString(StringIds.invalid_contact_details_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                // Reset is the only branch that tracks an invalid-contact event, and it passes the
                // basket id.
                checkoutEventTracker.trackInvalidContactError(basketId)
                checkoutEventTracker.reportCheckoutError("apiCreateOrderInvalidContactDetails")
            }
            is PaymentPrompt.TimedOut -> {
                val tag = TAG_GUEST_ACCOUNT_CANNOT_BE_CREATED
                val heading =
                    resources.getString(StringIds.guest_account_cannot_be_created_dialog_heading)
                val body =
                    resources.getString(StringIds.guest_account_cannot_be_created_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }

            is PaymentPrompt.Skipped -> {
                val tag = TAG_INVALID_AUTH_TOKEN
                val heading = resources.getString(StringIds.invalid_auth_token_dialog_heading)
                val body = resources.getString(StringIds.invalid_auth_token_dialog_body)
                val cta = resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }

            is PaymentPrompt.Closed -> {
                val tag = TAG_RESTAURANT_OFFLINE
                val heading = resources.getString(StringIds.restaurant_offline_dialog_heading)
                val body = resources.getString(StringIds.restaurant_offline_dialog_body)
                val cta = resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }

            is PaymentPrompt.Expanded -> {
                val tag = TAG_RESTAURANT_TEMP_OFFLINE
                val heading =
                    resources.getString(StringIds.restaurant_temp_offline_dialog_heading)
                val body = resources.getString(StringIds.restaurant_temp_offline_dialog_body)
                val cta = resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }

            is PaymentPrompt.Collapsed -> {
                val tag = TAG_UNKNOWN
                val heading = resources.getString(StringIds.unknown_dialog_heading)
                val body = resources.getString(StringIds.unknown_dialog_body)
                val cta = resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
                checkoutEventTracker.trackUnknownOrderError("apiCreateOrderUnhandledError")
            }
        }
    }

    // Shows dialogs for the basket and service problems grouped under ScreenEvent. The current and
    // alternative service names are resolved first because the Abandoned and Halted branches
    // format them into their texts.
    private fun showDataError(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCustomerDetailsError: CustomerDetailsError
    ) {
        // This when is an expression with no else, so it compiles only while it covers every
        // OrderType value. A new order type must add a branch here and in the next when.
        val orderCurrentService: String = when (customerDetailsActivityViewModel.serviceType) {
            OrderType.DINE_IN -> resources.getString(StringIds.customer_details_error_text_dinein)
            OrderType.DELIVERY -> resources.getString(StringIds.customer_details_error_text_delivery)
            OrderType.COLLECTION -> resources.getString(StringIds.customer_details_error_text_collection)
        }
        // The alternative is the other of delivery and collection; for example, DELIVERY gives the
        // collection text. DINE_IN has no alternative, and the Abandoned branch uses a body
        // without arguments for it, so the empty value is never formatted in.
        val orderAlternativeService = when (customerDetailsActivityViewModel.serviceType) {
            OrderType.DINE_IN -> ""
            OrderType.DELIVERY -> resources.getString(StringIds.customer_details_error_text_collection)
            OrderType.COLLECTION -> resources.getString(StringIds.customer_details_error_text_delivery)
        }

        // Throws ClassCastException for an error that is not a ScreenEvent. showCheckoutErrors
        // checks the eight handled subtypes first.
        when (val displayCheckoutError = (displayCustomerDetailsError as ScreenEvent)) {
            is ScreenEvent.Submitted -> {
                // The five back-to-menu dialogs here (Submitted, Abandoned, Begun, Suspended,
                // Rejected) all have tags that onErrorDialogDismissed turns into
                // ShowPaymentOptions.
                val tag = TAG_RESTAURANT_NOT_TAKING_ORDERS
                val heading: String =
                    resources.getString(StringIds.restaurant_not_taking_orders_dialog_heading)
                val body: String =
                    resources.getString(StringIds.restaurant_not_taking_orders_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Abandoned -> {
                val body: String
                if (customerDetailsActivityViewModel.serviceType == OrderType.DINE_IN) {
                    body =
                        resources.getString(StringIds.service_type_unavailable_dine_in_dialog_body)
                } else {
                    // Example for DELIVERY: the body is formatted with the delivery text first and
                    // the collection text second. The heading below takes the delivery text alone.
                    body =
                        resources.getString(
                            StringIds.service_type_unavailable_dialog_body,
                            orderCurrentService,
                            orderAlternativeService
                        )
                }
                val tag = TAG_SERVICE_TYPE_UNAVAILABLE
                val heading: String = resources.getString(
                    StringIds.service_type_unavailable_dialog_heading,
                    orderCurrentService
                )
                val cta: String =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Begun -> {
                val tag = TAG_ADDITIONAL_ITEMS_REQUIRED
                val heading: String =
                    resources.getString(StringIds.additional_items_required_dialog_heading)
                val body: String =
                    resources.getString(StringIds.additional_items_required_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Suspended -> {
                val tag: ErrorDialogTag = TAG_ITEMS_UNORDERABLE
                val heading: String =
                    resources.getString(StringIds.items_unorderable_dialog_heading)
                val body: String =
                    resources.getString(StringIds.items_unorderable_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Rejected -> {
                val tag: ErrorDialogTag = TAG_MINIMUM_ORDER_VALUE_NOT_SET
                val heading: String =
                    resources.getString(StringIds.minimum_order_value_not_set_dialog_heading)
                val body: String =
                    resources.getString(StringIds.minimum_order_value_not_set_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Halted -> {
                // Both the heading and the body take the current service text as their only format
                // argument.
                val tag: ErrorDialogTag = TAG_FULFILMENT_TIME_UNAVAILABLE
                val heading: String = resources.getString(
                    StringIds.fulfilment_time_unavailable_dialog_heading,
                    orderCurrentService
                )
                val body: String = resources.getString(
                    StringIds.fulfilment_time_unavailable_dialog_body,
                    orderCurrentService
                )
                // Halted, Prompted and Woken use the primary CTA, while the other five use
                // back-to-menu. Of these three, only TAG_FULFILMENT_TIMES_EMPTY has a dismissal
                // case, where it dispatches ShowPaymentOptions.
                val cta: String =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Prompted -> {
                val tag: ErrorDialogTag = TAG_LOCATION_UNDELIVERABLE
                val heading: String =
                    resources.getString(StringIds.location_undeliverable_dialog_heading)
                val body: String =
                    resources.getString(StringIds.location_undeliverable_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is ScreenEvent.Woken -> {
                val tag: ErrorDialogTag = TAG_FULFILMENT_TIMES_EMPTY
                val heading: String =
                    resources.getString(StringIds.fulfilment_times_empty_dialog_heading)
                val body: String =
                    resources.getString(StringIds.fulfilment_times_empty_dialog_body)
                val cta: String =
                    resources.getString(StringIds.customer_details_primary_cta_button)
                val arguments: Bundle =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }
        }
    }

    // Shared builder for the dialogs that need the loading flag. It adds the primary CTA text and
    // writes isLoadingInitialData into the Bundle before showing the dialog. Dialogs built with
    // buildErrorArguments directly lack the key, and Bundle.getBoolean reads a missing key as
    // false.
    private fun showErrorDialog(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayErrorDialogTag: ErrorDialogTag,
        dialogTitle: String,
        dialogBody: String,
        isLoadingInitialData: Boolean
    ) {
        val cta = resources.getString(StringIds.customer_details_primary_cta_button)
        val arguments =
            displayErrorDialogBuilder.buildErrorArguments(dialogTitle, dialogBody, cta)
        // This key string must match the one read in onErrorDialogDismissed, where only the
        // TAG_GENERAL_ERROR case reads it.
        arguments.putBoolean("BUNDLE_IS_LOADING_INITIAL_DATA", isLoadingInitialData)
        displayErrorDialogBuilder.showErrorDialog(displayErrorDialogTag, arguments)
    }

    // Chooses between a dialog and inline field marking for a required-field error. Trace: OneApp
    // on with ConfirmEvent gives a dialog, and OneApp off gives inline marking. Under RetryEvent
    // the inline path is taken whatever the feature, and that path returns early for RetryEvent,
    // so nothing is shown.
    private fun showRequiredError(
        binding: CustomerDetailsBinding?,
        customerDetailsUiEvent: CustomerDetailsEvent,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        requiredError: BasketEvent
    ) {
        if (checkoutFeatures.isOneAppEnabled() && customerDetailsUiEvent != RetryEvent) {
            showRequiredFieldDialog(displayErrorDialogBuilder, requiredError)
        } else {
            showRequiredFieldError(binding, customerDetailsUiEvent, requiredError)
        }
    }

    // Builds the OneApp dialog for a required field. Failed, Stopped, Paused, Reloaded and Started
    // get a field-specific message. Completed and any other BasketEvent get the general error
    // body.
    private fun showRequiredFieldDialog(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        requiredError: BasketEvent
    ) {
        val requiredFiledMessage =
            when (requiredError) {
                is BasketEvent.Failed -> resources.getString(StringIds.customer_details_form_validation_address_locality_empty)
                is BasketEvent.Stopped -> resources.getString(StringIds.customer_details_form_validation_address_area_empty)
                is BasketEvent.Paused -> resources.getString(StringIds.customer_details_form_validation_first_name_empty)
                is BasketEvent.Reloaded -> resources.getString(StringIds.customer_details_form_validation_phone_empty)
                is BasketEvent.Started -> resources.getString(StringIds.customer_details_form_validation_address_empty)
                is BasketEvent.Completed -> resources.getString(StringIds.general_error_dialog_body)
                else -> resources.getString(StringIds.general_error_dialog_body)
            }
        // Shown under TAG_GENERAL_ERROR with the flag false, so dismissing it dispatches nothing.
        val tag = TAG_GENERAL_ERROR
        val heading = resources.getString(StringIds.general_error_dialog_heading)
        showErrorDialog(
            displayErrorDialogBuilder,
            tag,
            heading,
            requiredFiledMessage,
            false
        )
    }

    // Dialogs for a basket that no longer matches: Viewed uses the mismatched-basket texts and
    // Edited uses the price-change texts. Both use TAG_MISMATCHED_BASKET_ERROR and the
    // back-to-menu CTA, so dismissing either dispatches ShowPaymentOptions.
    private fun showInvalidBasketError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCheckoutError: CustomerDetailsError
    ) {
        // Throws ClassCastException for an error that is not a CustomerDetailsUpdate.
        // showCheckoutErrors checks both subtypes first.
        when (val invalidBasketError = displayCheckoutError as CustomerDetailsUpdate) {
            is CustomerDetailsUpdate.Viewed -> {
                val tag = TAG_MISMATCHED_BASKET_ERROR
                val heading =
                    resources.getString(StringIds.mismatched_basket_dialog_heading)
                val body =
                    resources.getString(StringIds.mismatched_basket_dialog_body)
                val cta =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }

            is CustomerDetailsUpdate.Edited -> {
                val tag = TAG_MISMATCHED_BASKET_ERROR
                val heading =
                    resources.getString(StringIds.checkout_details_basket_price_change_title)
                val body =
                    resources.getString(StringIds.checkout_details_basket_price_change_message)
                val cta =
                    resources.getString(StringIds.customer_details_back_to_menu_cta_button)
                val arguments =
                    displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
                displayErrorDialogBuilder.showErrorDialog(tag, arguments)
            }
        }
    }


    // Handles the age-verification errors. During RetryEvent neither subtype shows a dialog; both
    // dispatch DismissEvent to the view model instead. Outside a retry, NoUpdate shows the
    // age-verification dialog and Refreshed does nothing. The cast throws ClassCastException for a
    // value that is not a CheckoutUpdate, and both callers check the subtype first.
    fun showAgeVerificationError(
        displayErrorDialogBuilder: ErrorDialogLauncher,
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        customerDetailsUiEvent: CustomerDetailsEvent,
        displayCustomerDetailsError: CustomerDetailsError
    ) {
        when (val checkoutUpdate = displayCustomerDetailsError as CheckoutUpdate) {
            is CheckoutUpdate.NoUpdate -> {
                if (customerDetailsUiEvent == RetryEvent) {
                    // DismissEvent is also one of the events for which showLocationEmptyDialog and
                    // showOrderNoteError stay silent, and getEventSuffix labels it Age
                    // Verification Required.
                    customerDetailsActivityViewModel.dispatchUiEvent(DismissEvent)
                } else {
                    val tag =
                        TAG_AGE_VERIFICATION_ERROR
                    val heading =
                        resources.getString(StringIds.age_verification_error_dialog_heading)
                    val body =
                        resources.getString(StringIds.age_verification_error_dialog_body)
                    // The flag is false, and TAG_AGE_VERIFICATION_ERROR has no dismissal case.
                    showErrorDialog(
                        displayErrorDialogBuilder,
                        tag,
                        heading,
                        body,
                        false
                    )
                }
            }
            is CheckoutUpdate.Refreshed -> {
                if (customerDetailsUiEvent == RetryEvent) {
                    customerDetailsActivityViewModel.dispatchUiEvent(DismissEvent)
                }
            }
        }
    }

    // Marks the address field for a postal-address validation error and scrolls the form back to
    // the top. Unlike showRequiredFieldError, the binding here is non-null and there is no event
    // or feature guard.
    fun showAddressError(binding: CustomerDetailsBinding, addressDisplayError: AddressError) {
        // An exhaustive when expression over AddressError, so a new subtype will not compile until
        // it gets a message here. The zipcode text comes from the configured
        // PostalCodeValidationMessage rather than a fixed resource.
        val errorMsg: String = when (addressDisplayError) {
            is AddressError.MissingLine1 -> resources.getString(StringIds.customer_details_form_validation_address_line1_missing)
            is AddressError.MissingCity -> resources.getString(StringIds.customer_details_form_validation_address_city_missing)
            is AddressError.MissingBoth -> resources.getString(StringIds.customer_details_form_validation_address_line1_city_missing)
            is AddressError.MissingOrInvalidZipcode -> resources.getString(zipcodeErrorConfiguration.get())
        }
        binding.customerDetailsContentView.customerDetailsFormAddress.error = errorMsg
        binding.customerDetailsContentView.customerDetailsFormAddress.requestFocus()
        binding.customerDetailsFormContainerContent.scrollTo(0, 0)
    }

    /**
     *  Show UI Based on error
     */
    fun showDisplayErrors(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        displayCustomerDetailsErrors: List<CustomerDetailsError>,
        customerDetailsUiEvent: CustomerDetailsEvent,
        conversationIdGetCheckout: String
    ) {
        // Trace for the list [NoUpdate, Timeout]: NoUpdate is reported and its age-verification
        // dialog is shown. showGeneralCheckoutError then ignores it. Timeout is not reported here
        // but still gets the general dialog.
        for (displayCustomerDetailsError in displayCustomerDetailsErrors) {
            if (displayCustomerDetailsError is CheckoutUpdate.NoUpdate) {
                reportCheckoutError(
                    displayCustomerDetailsError,
                    customerDetailsUiEvent,
                    conversationIdGetCheckout
                )
                showAgeVerificationError(
                    displayErrorDialogBuilder,
                    customerDetailsActivityViewModel,
                    customerDetailsUiEvent,
                    displayCustomerDetailsError
                )
            }
            // These two are reported and then shown by showGeneralCheckoutError below. Unexpected,
            // Connectivity, Unavailable, Forbidden and Timeout are shown but not reported in this
            // method.
            if (displayCustomerDetailsError is CustomerDetailsError.UserNotAssociatedWithBasket
                || displayCustomerDetailsError is CustomerDetailsError.InvalidRequest
            ) {
                reportCheckoutError(
                    displayCustomerDetailsError,
                    customerDetailsUiEvent,
                    conversationIdGetCheckout
                )
            }
            // Runs for every error in the list, including NoUpdate and any other type for which it
            // does nothing.
            showGeneralCheckoutError(
                customerDetailsUiEvent,
                displayErrorDialogBuilder,
                displayCustomerDetailsError
            )
        }
    }


    /**
     * Reports each checkout error and shows the matching dialog or form error.
     */
    fun showCheckoutErrors(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        displayErrorDialogBuilder: ErrorDialogLauncher,
        binding: CustomerDetailsBinding?,
        displayCustomerDetailsErrors: List<CustomerDetailsError>,
        basketId: String,
        conversationIdGetCheckout: String,
        customerDetailsUiEvent: CustomerDetailsEvent
    ) {
        // For each error, reporting comes first; then the first matching branch of the chain below
        // runs. Each error therefore leads to at most one helper call, dispatched event or dialog.
        for (displayCustomerDetailsError in displayCustomerDetailsErrors) {
            // Reporting runs before routing for every error, including Resumed, Cancelled and
            // types that no branch matches.
            reportCheckoutError(
                displayCustomerDetailsError,
                customerDetailsUiEvent,
                conversationIdGetCheckout
            )
            // A logged-out user gets no dialog; ConfirmEvent is dispatched to the view model
            // instead.
            if (displayCustomerDetailsError is CustomerDetailsError.UserNotLoggedIn) {
                customerDetailsActivityViewModel.dispatchUiEvent(ConfirmEvent)
            } else if (displayCustomerDetailsError is ScreenEvent.Submitted ||
                displayCustomerDetailsError is ScreenEvent.Abandoned ||
                displayCustomerDetailsError is ScreenEvent.Begun ||
                displayCustomerDetailsError is ScreenEvent.Suspended ||
                displayCustomerDetailsError is ScreenEvent.Rejected ||
                displayCustomerDetailsError is ScreenEvent.Halted ||
                displayCustomerDetailsError is ScreenEvent.Prompted ||
                displayCustomerDetailsError is ScreenEvent.Woken
            ) {
                // Routes service and basket-availability problems to dialogs whose texts depend on
                // the view model's order type.
                showDataError(
                    customerDetailsActivityViewModel,
                    displayErrorDialogBuilder,
                    displayCustomerDetailsError
                )
            } else if (displayCustomerDetailsError is PaymentPrompt.Retried ||
                displayCustomerDetailsError is PaymentPrompt.Accepted ||
                displayCustomerDetailsError is PaymentPrompt.Dismissed ||
                displayCustomerDetailsError is PaymentPrompt.Opened ||
                displayCustomerDetailsError is PaymentPrompt.Declined ||
                displayCustomerDetailsError is PaymentPrompt.Closed ||
                displayCustomerDetailsError is PaymentPrompt.Reset ||
                displayCustomerDetailsError is PaymentPrompt.TimedOut ||
                displayCustomerDetailsError is PaymentPrompt.Collapsed ||
                displayCustomerDetailsError is PaymentPrompt.Expanded ||
                displayCustomerDetailsError is PaymentPrompt.Skipped
            ) {
                // basketId is used only by the tracking calls inside showOrderError.
                showOrderError(
                    displayErrorDialogBuilder,
                    displayCustomerDetailsError,
                    basketId
                )
            }
            else if (displayCustomerDetailsError is BasketEvent.Failed ||
                displayCustomerDetailsError is BasketEvent.Stopped ||
                displayCustomerDetailsError is BasketEvent.Paused ||
                displayCustomerDetailsError is BasketEvent.Reloaded ||
                displayCustomerDetailsError is BasketEvent.Started ||
                displayCustomerDetailsError is BasketEvent.Completed
            ) {
                // Loaded, Cancelled and Resumed are not in this group. Loaded has its own branch
                // further down, and the other two reach the final empty branch.
                showRequiredError(
                    binding,
                    customerDetailsUiEvent,
                    displayErrorDialogBuilder,
                    displayCustomerDetailsError as BasketEvent
                )
            } else if (displayCustomerDetailsError is CheckoutUpdate.Refreshed ||
                displayCustomerDetailsError is CheckoutUpdate.NoUpdate
            ) {
                // Both subtypes go to showAgeVerificationError here, while showDisplayErrors sends
                // only NoUpdate.
                showAgeVerificationError(
                    displayErrorDialogBuilder,
                    customerDetailsActivityViewModel,
                    customerDetailsUiEvent,
                    displayCustomerDetailsError
                )
            } else if (displayCustomerDetailsError is ConfirmationState.Confirmed) {
                // The location dialog also needs an event that is neither RetryEvent nor
                // DismissEvent; see showLocationEmptyDialog.
                showLocationEmptyDialog(
                    displayErrorDialogBuilder,
                    customerDetailsUiEvent,
                    displayCustomerDetailsError as ConfirmationState
                )
            } else if (displayCustomerDetailsError is PaymentSelection.Pending ||
                displayCustomerDetailsError is PaymentSelection.Selected ||
                displayCustomerDetailsError is PaymentSelection.Deselected
            ) {
                showOrderNoteError(
                    displayErrorDialogBuilder,
                    customerDetailsUiEvent,
                    displayCustomerDetailsError as PaymentSelection
                )
            } else if (displayCustomerDetailsError is CustomerDetailsUpdate.Viewed ||
                displayCustomerDetailsError is CustomerDetailsUpdate.Edited
            ) {
                showInvalidBasketError(displayErrorDialogBuilder, displayCustomerDetailsError)
            } else if (displayCustomerDetailsError is CustomerDetailsError.RetryServerError) {
                // RetryServerError shows no dialog. It either dispatches ContinueAsGuest or
                // switches the content zone, depending on the OneApp feature.
                showFormContainerError(binding, customerDetailsActivityViewModel)
            } else if (displayCustomerDetailsError is GeocodingApiResult.GeocodingError) {
                handleGeocodingError(
                    customerDetailsActivityViewModel,
                    displayErrorDialogBuilder,
                    displayCustomerDetailsError as GeocodingApiResult
                )
            } else if (displayCustomerDetailsError is OrderPaymentResult.OrderPayError) {
                showOrderAndPayError(
                    displayErrorDialogBuilder,
                    customerDetailsUiEvent,
                    displayCustomerDetailsError as OrderPaymentResult
                )
            } else if (displayCustomerDetailsError is CustomerDetailsError.InvalidRequest ||
                displayCustomerDetailsError is CustomerDetailsError.Unexpected ||
                displayCustomerDetailsError is CustomerDetailsError.Connectivity ||
                displayCustomerDetailsError is CustomerDetailsError.Unavailable ||
                displayCustomerDetailsError is CustomerDetailsError.Forbidden ||
                displayCustomerDetailsError is CustomerDetailsError.Timeout ||
                displayCustomerDetailsError is CustomerDetailsError.UserNotAssociatedWithBasket
            ) {
                // UserNotAssociatedWithBasket is listed here, but showGeneralCheckoutError gives
                // it its own dialog, whose dismissal dispatches ConfirmOrder.
                showGeneralCheckoutError(
                    customerDetailsUiEvent,
                    displayErrorDialogBuilder,
                    displayCustomerDetailsError
                )
            } else if (displayCustomerDetailsError is BasketEvent.Loaded) {
                // Loaded shows the age-verification warning texts under TAG_GENERAL_ERROR with the
                // flag false, so its dismissal dispatches nothing. logCheckoutError records it as
                // ID_VERIFICATION_PENDING.
                val tag = TAG_GENERAL_ERROR
                val heading =
                    resources.getString(StringIds.checkout_age_verification_one_app_warning_title)
                val body =
                    resources.getString(StringIds.checkout_age_verification_error_dialog_message)
                showErrorDialog(
                    displayErrorDialogBuilder,
                    tag,
                    heading,
                    body,
                    false
                )
            } else if (displayCustomerDetailsError is AuthorizePaymentResult.AuthorizePaymentError) {
                // AuthorizePaymentError uses its own displayText as the body. Under RetryEvent the
                // flag is true, so dismissal then dispatches ShowPaymentOptions.
                val tag = TAG_GENERAL_ERROR
                val heading = resources.getString(StringIds.general_error_dialog_heading)
                showErrorDialog(
                    displayErrorDialogBuilder,
                    tag,
                    heading,
                    displayCustomerDetailsError.displayText,
                    customerDetailsUiEvent is RetryEvent
                )
            } else if (displayCustomerDetailsError is BasketEvent.Resumed ||
                displayCustomerDetailsError is BasketEvent.Cancelled
            ) {
                // No dialog is shown for these errors
            }
        }
    }

    // Maps a dismissed dialog to the next UI event. Matching compares plain strings against
    // fragmentTag rather than ErrorDialogTag values, so a case fires only when the passed tag
    // equals one of these texts exactly. A null tag, or any tag not listed such as
    // TAG_INVALID_BASKET or TAG_GEO_LOCATION_ERROR, dispatches nothing.
    fun onErrorDialogDismissed(
        customerDetailsActivityViewModel: CustomerDetailsViewModel,
        fragmentTag: String?,
        payload: Bundle?
    ) {
        fragmentTag?.let { tag ->
            when (tag) {
                "TAG_ORDER_NOTE_NOT_ACCEPTED_ERROR",
                "TAG_COURIER_NOTE_NOT_ACCEPTED_ERROR",
                "TAG_KITCHEN_NOTE_NOT_ACCEPTED_ERROR" -> {
                    customerDetailsActivityViewModel.dispatchUiEvent(ShowTermsAndConditions)
                }
                "TAG_MISMATCHED_BASKET_ERROR",
                "TAG_ITEMS_UNORDERABLE",
                "TAG_ADDITIONAL_ITEMS_REQUIRED",
                "TAG_RESTAURANT_NOT_TAKING_ORDERS",
                "TAG_MINIMUM_ORDER_VALUE_NOT_SET",
                "TAG_SERVICE_TYPE_UNAVAILABLE",
                "TAG_FULFILMENT_TIMES_EMPTY" -> {
                    customerDetailsActivityViewModel.dispatchUiEvent(ShowPaymentOptions)
                }
                "TAG_GENERAL_ERROR" -> {
                    // A null payload skips the block, and getBoolean returns false when the key is
                    // absent. Only dialogs shown through showErrorDialog with the flag true lead
                    // to ShowPaymentOptions. In this class those are the general errors and
                    // AuthorizePaymentError raised under RetryEvent.
                    payload?.getBoolean("BUNDLE_IS_LOADING_INITIAL_DATA")?.let {
                        if (it) {
                            customerDetailsActivityViewModel.dispatchUiEvent(ShowPaymentOptions)
                        }
                    }
                }
                "TAG_USER_NOT_ASSOCIATED_WITH_BASKET" -> {
                    // This tag comes from showUserNotAssociatedWithBasketDialog.
                    customerDetailsActivityViewModel.dispatchUiEvent(ConfirmOrder)
                }
            }
        }
    }

    /**
     * Show Error On DialogView For GooglePay
     */
    fun showGooglePayError(displayErrorDialogBuilder: ErrorDialogLauncher, error: String?) {
        // A null or empty error text falls back to the default Google Pay body. Any other text,
        // even spaces only, is shown as given. isNullOrEmpty lets the else branch treat error as
        // non-null.
        val body: String = if (error.isNullOrEmpty()) {
            resources.getString(StringIds.google_pay_error_dialog_body)
        } else {
            error
        }
        // Built with buildErrorArguments directly, so there is no loading flag, and
        // onErrorDialogDismissed has no case for TAG_GOOGLE_PAYMENT_ERROR.
        val tag = TAG_GOOGLE_PAYMENT_ERROR
        val heading = resources.getString(StringIds.google_pay_error_dialog_heading)
        val cta = resources.getString(StringIds.customer_details_primary_cta_button)
        val arguments = displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
        displayErrorDialogBuilder.showErrorDialog(tag, arguments)
    }


    // Fixed-text dialog for a cancelled online payment, with the primary CTA, no loading flag and
    // no dismissal case.
    fun showOnlinePaymentCancelledDialog(displayErrorDialogBuilder: ErrorDialogLauncher) {
        val tag = TAG_ONLINE_PAYMENT_CANCELLED
        val heading = resources.getString(StringIds.customer_details_pay_error_cancelled_title)
        val body = resources.getString(StringIds.customer_details_pay_error_cancelled_body)
        val cta = resources.getString(StringIds.customer_details_primary_cta_button)
        val arguments = displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
        displayErrorDialogBuilder.showErrorDialog(tag, arguments)
    }

    // Same shape as the cancelled-payment dialog, with the failed-payment texts and
    // TAG_ONLINE_PAYMENT_FAILED.
    fun showOnlinePaymentFailedDialog(displayErrorDialogBuilder: ErrorDialogLauncher) {
        val tag = TAG_ONLINE_PAYMENT_FAILED
        val heading = resources.getString(StringIds.customer_details_pay_error_failed_title)
        val body = resources.getString(StringIds.customer_details_pay_error_failed_body)
        val cta = resources.getString(StringIds.customer_details_primary_cta_button)
        val arguments = displayErrorDialogBuilder.buildErrorArguments(heading, body, cta)
        displayErrorDialogBuilder.showErrorDialog(tag, arguments)
    }


    /**
     * Logs the checkout error, except while the customer details are being loaded.
     */
    fun logCheckoutError(
        customerDetailsUiEvent: CustomerDetailsEvent,
        displayCheckoutError: CustomerDetailsError
    ) {
        val eventSuffix = getEventSuffix(customerDetailsUiEvent)
        // During a RetryEvent no error type is logged. The suffix is still computed and then
        // unused. logRetryableError, which reportCheckoutError calls straight after this, has no
        // such guard, so RetryServerError, InvalidRequest, GeocodingError,
        // UserNotAssociatedWithBasket and UserNotLoggedIn are logged even during a retry. Outside
        // a retry logRetryableError skips the first four, so each reaches the logger once.
        if (customerDetailsUiEvent is RetryEvent) {
            // Nothing is logged while loading
        } else if (displayCheckoutError is ScreenEvent.Submitted) {
            // Each log line is an upper-case error name plus the event suffix. For example,
            // Submitted under ConfirmEvent logs RESTAURANT_NOT_TAKING_ORDERS - Updating Customer
            // Details. The chain stops at the first match, so at most one line is written per
            // call.
            checkoutLogger.logCheckoutError("RESTAURANT_NOT_TAKING_ORDERS" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Abandoned) {
            checkoutLogger.logCheckoutError("SERVICE_TYPE_UNAVAILABLE" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Begun) {
            checkoutLogger.logCheckoutError("ADDITIONAL_ITEMS_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Suspended) {
            checkoutLogger.logCheckoutError("ITEMS_UNORDERABLE" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Rejected) {
            checkoutLogger.logCheckoutError("MINIMUM_ORDER_VALUE_NOT_SET" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Halted) {
            checkoutLogger.logCheckoutError("FULFILMENT_TIME_UNAVAILABLE" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Prompted) {
            checkoutLogger.logCheckoutError("LOCATION_UNDELIVERABLE" + eventSuffix)
        } else if (displayCheckoutError is ScreenEvent.Woken) {
            checkoutLogger.logCheckoutError("FULFILMENT_TIMES_EMPTY" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsUpdate.Viewed) {
            checkoutLogger.logCheckoutError("MISMATCHED_BASKET" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsUpdate.Edited) {
            checkoutLogger.logCheckoutError("MISMATCHED_PRICE_BASKET" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Retried) {
            checkoutLogger.logCheckoutError("INVALID_BASKET" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Accepted) {
            checkoutLogger.logCheckoutError("BASKET_NOT_ORDERABLE" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Opened) {
            checkoutLogger.logCheckoutError("POTENTIAL_DUPLICATE" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Dismissed) {
            checkoutLogger.logCheckoutError("BASKET_DOES_NOT_EXIST" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Declined) {
            checkoutLogger.logCheckoutError("BASKET_TOO_BIG" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Reset) {
            checkoutLogger.logCheckoutError("INVALID_CONTACT_DETAILS" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.TimedOut) {
            checkoutLogger.logCheckoutError("GUEST_ACCOUNT_CANNOT_BE_CREATED" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Skipped) {
            checkoutLogger.logCheckoutError("INVALID_AUTH_TOKEN" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Closed) {
            checkoutLogger.logCheckoutError("RESTAURANT_OFFLINE" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Expanded) {
            checkoutLogger.logCheckoutError("RESTAURANT_TEMP_OFFLINE" + eventSuffix)
        } else if (displayCheckoutError is PaymentPrompt.Collapsed) {
            checkoutLogger.logCheckoutError("UNKNOWN" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Failed) {
            // Some logged names differ from the subtype name. BasketEvent.Failed, for instance, is
            // logged as LOCALITY_REQUIRED, matching the locality message that
            // showRequiredFieldError puts on the address field.
            checkoutLogger.logCheckoutError("LOCALITY_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Stopped) {
            checkoutLogger.logCheckoutError("AREA_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Resumed) {
            // Resumed and Cancelled show nothing on screen, but they are still logged, as
            // FULFILMENT_TIME_REQUIRED and POSTAL_CODE_REQUIRED.
            checkoutLogger.logCheckoutError("FULFILMENT_TIME_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Paused) {
            checkoutLogger.logCheckoutError("FIRST_NAME_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Reloaded) {
            checkoutLogger.logCheckoutError("PHONE_NUMBER_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Started) {
            checkoutLogger.logCheckoutError("ADDRESS_LINES_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Cancelled) {
            checkoutLogger.logCheckoutError("POSTAL_CODE_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is CheckoutUpdate.NoUpdate) {
            checkoutLogger.logCheckoutError("AGE_VERIFICATION_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is CheckoutUpdate.Refreshed) {
            checkoutLogger.logCheckoutError("DATE_OF_BIRTH_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is ConfirmationState.Confirmed) {
            checkoutLogger.logCheckoutError("GEOLOCATION_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is GeocodingApiResult.GeocodingError) {
            checkoutLogger.logCheckoutError("GEOCODING_API_ERROR" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.InvalidRequest) {
            checkoutLogger.logCheckoutError("INVALID_REQUEST_ERROR" + eventSuffix)
        } else if (displayCheckoutError is PaymentSelection.Selected) {
            checkoutLogger.logCheckoutError("COURIER_NOTE_NOT_ACCEPTED" + eventSuffix)
        } else if (displayCheckoutError is PaymentSelection.Deselected) {
            checkoutLogger.logCheckoutError("KITCHEN_NOTE_NOT_ACCEPTED" + eventSuffix)
        } else if (displayCheckoutError is PaymentSelection.Pending) {
            checkoutLogger.logCheckoutError("ORDER_NOTE_NOT_ACCEPTED" + eventSuffix)
        } else if (displayCheckoutError is BasketEvent.Completed) {
            checkoutLogger.logCheckoutError("TABLE_IDENTIFIER_REQUIRED" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.RetryServerError) {
            checkoutLogger.logCheckoutError("RETRY_SERVER_ERROR" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.UserNotAssociatedWithBasket) {
            checkoutLogger.logCheckoutError("USER_NOT_ASSOCIATED_WITH_BASKET" + eventSuffix)
        } else if (displayCheckoutError is OrderPaymentResult.OrderPayError) {
            val orderAndPayError =
                displayCheckoutError as OrderPaymentResult.OrderPayError
            // Appends the rejection reason's toString and the raw failedMessage. Under
            // OpenTippingEvent this gives ORDER_AND_PAY_ERROR - Order & Pay - reason: followed by
            // the reason and fail msg: followed by the message. An empty failedMessage leaves
            // nothing after fail msg:.
            val reasonSuffix: String = String.format(
                " - reason: %1\$s, fail msg: %2\$s",
                orderAndPayError.rejectedReason,
                orderAndPayError.failedMessage
            )
            checkoutLogger.logCheckoutError("ORDER_AND_PAY_ERROR" + eventSuffix + reasonSuffix)
        } else if (displayCheckoutError is BasketEvent.Loaded) {
            checkoutLogger.logCheckoutError("ID_VERIFICATION_PENDING" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.UserNotLoggedIn
            || displayCheckoutError is CustomerDetailsError.Unexpected
            || displayCheckoutError is CustomerDetailsError.Connectivity
            || displayCheckoutError is CustomerDetailsError.Unavailable
            || displayCheckoutError is CustomerDetailsError.Forbidden
            || displayCheckoutError is CustomerDetailsError.Timeout
        ) {
            // not logged here
        } else if (displayCheckoutError is AuthorizePaymentResult) {
            // no log message
        }
    }

    // Second logging pass from reportCheckoutError, covering five types. Trace: InvalidRequest
    // under ConfirmEvent stops at the first branch here because logCheckoutError already wrote it.
    // Under RetryEvent, logCheckoutError wrote nothing and this writes INVALID_REQUEST_ERROR -
    // Loading Customer Details.
    fun logRetryableError(
        customerDetailsUiEvent: CustomerDetailsEvent,
        displayCheckoutError: CustomerDetailsError
    ) {
        val eventSuffix = getEventSuffix(customerDetailsUiEvent)
        if (customerDetailsUiEvent !is RetryEvent && displayCheckoutError !is CustomerDetailsError.UserNotLoggedIn) {
            // Outside a retry these are logged by logCheckoutError
        } else if (displayCheckoutError is CustomerDetailsError.RetryServerError) {
            checkoutLogger.logCheckoutError("RETRY_SERVER_ERROR" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.InvalidRequest) {
            checkoutLogger.logCheckoutError("INVALID_REQUEST_ERROR" + eventSuffix)
        } else if (displayCheckoutError is GeocodingApiResult.GeocodingError) {
            checkoutLogger.logCheckoutError("GEOCODING_API_ERROR" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.UserNotAssociatedWithBasket) {
            checkoutLogger.logCheckoutError("USER_NOT_ASSOCIATED_WITH_BASKET" + eventSuffix)
        } else if (displayCheckoutError is CustomerDetailsError.UserNotLoggedIn) {
            checkoutLogger.logCheckoutError("USER_NOT_LOGGED_IN" + eventSuffix)
        }
    }
}

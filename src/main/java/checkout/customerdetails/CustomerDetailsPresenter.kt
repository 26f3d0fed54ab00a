/*
 * Drives the customer details screen: render takes one DisplayCustomerDetails and pushes it into
 * CustomerDetailsView section by section, choosing show or hide calls from the service type and
 * the payment and note flags. Before drawing, render reports each non-blank contact field to the
 * tracker. A selected address goes through the mapper's validation. An error is shown through the
 * error handler and reported to the tracker and logger, while a valid address is handed on to the
 * view model. The click callbacks passed in are not invoked here; they are given to the view to
 * attach.
 */
package checkout.customerdetails

import android.annotation.SuppressLint
import app.checkout.AddressError
import app.checkout.CheckoutField
import app.checkout.model2.isIdVerificationRequired
import app.consumer.toFullAddress
import app.result.Result as Result2
import checkout.customerdetails.mapper.CustomerDetailsMapper
import checkout.customerdetails.viewmodel.CustomerDetailsViewModel
import checkout.databinding.CustomerDetailsBinding
import checkout.logging.CheckoutLogger
import checkout.tracking.CheckoutTracker
import com.renvalio.checkout.customerdetails.model.DisplayCustomerDetails
import com.renvalio.checkout.customerdetails.model.IdVerificationState
import com.renvalio.consumer.api.repository.model.ConsumerAddress
import errorhandling.CustomerDetailsErrorHandler
import order.types.OrderType

internal class CustomerDetailsPresenter(
    private val customerDetailsView: CustomerDetailsView,
    private val binding: CustomerDetailsBinding,
    private val checkoutEventTracker: CheckoutTracker,
    private val displayDataMapper: CustomerDetailsMapper,
    private val displayErrorHandler: CustomerDetailsErrorHandler,
    private val checkoutLogger: CheckoutLogger,
    private val customerDetailsViewModel: CustomerDetailsViewModel,
    private val clickListenerRetry: () -> Unit,
    private val clickListenerAddress: () -> Unit,
    private val clickListenerPayPalPayment: () -> Unit,
    private val clickListenerGooglePayPayment: () -> Unit,
    private val clickListenerCashCardPayment: () -> Unit
) {
    /**
     * Only delivery shows the address block, with the address callback attached. A null city or
     * postal code becomes an empty string, while collection and dine-in hide the block.
     */
    private fun renderAddressSection(displayCustomerDetails: DisplayCustomerDetails) {
        when (displayCustomerDetails.serviceType) {
            OrderType.DELIVERY -> customerDetailsView.showDeliveryAddress(
                clickListenerAddress = clickListenerAddress,
                addressLines = displayCustomerDetails.addressLines,
                city = displayCustomerDetails.city.orEmpty(),
                area = displayCustomerDetails.area,
                postalCode = displayCustomerDetails.postalCode.orEmpty()
            )
            OrderType.COLLECTION, OrderType.DINE_IN -> customerDetailsView.hideDeliveryAddress()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun renderFulfilment(displayCustomerDetails: DisplayCustomerDetails) {
        // Delivery and collection show the time picker, with a null selected time passed as an
        // empty string; dine-in hides it.
        when (displayCustomerDetails.serviceType) {
            OrderType.DELIVERY, OrderType.COLLECTION ->
                customerDetailsView.showFulfilmentTimes(
                    fulfilmentTimes = displayCustomerDetails.fulfilmentTimes,
                    fulfilmentTimesFormatted = displayCustomerDetails.fulfilmentTimesFormatted,
                    fulfilmentTime = displayCustomerDetails.fulfilmentTime ?: ""
                )
            OrderType.DINE_IN -> customerDetailsView.hideFulfilmentTimes()
        }
    }

    private fun renderGooglePay(displayCustomerDetails: DisplayCustomerDetails) {
        // The second branch is the negation of the first, so exactly one of show or hide runs; the
        // PayPal and marketing consent methods follow the same pattern.
        when {
            displayCustomerDetails.hasGooglePay -> customerDetailsView.showGooglePay(clickListenerGooglePayPayment)
            displayCustomerDetails.hasGooglePay.not() -> customerDetailsView.hideGooglePay()
        }
    }

    private fun renderIdVerification(idVerificationState: IdVerificationState) {
        when {
            idVerificationState.isIdVerificationRequired() -> customerDetailsView.showIdVerified()
            else -> customerDetailsView.showIdNotVerified()
        }
    }

    private fun renderMarketingConsent(hasMarketingConsent: Boolean) {
        when {
            hasMarketingConsent -> customerDetailsView.showMarketingOptIn()
            hasMarketingConsent.not() -> customerDetailsView.showMarketingOptOut()
        }
    }

    private fun renderOrderNotes(displayCustomerDetails: DisplayCustomerDetails) {
        when {
            // With order notes present, the dine-in summary is shown and dine-in mode is set to
            // false. The separate courier and kitchen indicators are drawn only when there are no
            // order notes.
            displayCustomerDetails.hasOrderNotes -> {
                customerDetailsView.showDineInSummary()
                customerDetailsView.setDineInMode(false)
            }
            else -> {
                renderNoteIndicators(
                    displayCustomerDetails.hasCourierNotes,
                    displayCustomerDetails.hasKitchenNotes
                )
            }
        }
    }

    private fun renderPayPal(displayCustomerDetails: DisplayCustomerDetails) {
        when {
            displayCustomerDetails.hasPayPal -> customerDetailsView.showPayPalPayment(clickListenerPayPalPayment)
            displayCustomerDetails.hasPayPal.not() -> customerDetailsView.hidePayPal()
        }
    }

    private fun renderCashPayment(displayCustomerDetails: DisplayCustomerDetails) {
        // The same hasCash flag controls both the visibility and the enabled state of the cash
        // option.
        customerDetailsView.showCashPaymentOption(displayCustomerDetails.hasCash)
        customerDetailsView.setCashPaymentEnabled(displayCustomerDetails.hasCash)
    }

    private fun renderPaymentOptions(displayCustomerDetails: DisplayCustomerDetails) {
        // Only Google Pay and PayPal count as external options; cash does not, so details with
        // only cash still hide the option group. With either one present, the previously chosen
        // wallet is restored before the group is shown with both flags.
        val hasExternalPaymentOption = displayCustomerDetails.hasGooglePay || displayCustomerDetails.hasPayPal
        when {
            hasExternalPaymentOption -> {
                customerDetailsView.restorePaymentOption(displayCustomerDetails.previousSelectedPaymentOption)
                customerDetailsView.showPaymentOptions(
                    displayCustomerDetails.hasGooglePay,
                    displayCustomerDetails.hasPayPal
                )
            }
            hasExternalPaymentOption.not() -> customerDetailsView.hidePaymentOptions()
        }
    }

    private fun renderNoteIndicators(hasCourierNote: Boolean, hasKitchenNote: Boolean) {
        with(customerDetailsView) {
            // Indicators are cleared first, then each is shown or hidden from its own flag, so
            // both, one or none may end up visible.
            clearNoteIndicators()
            when (hasCourierNote) {
                true -> showCourierNote()
                false -> hideCourierNote()
            }
            when (hasKitchenNote) {
                true -> showKitchenNote()
                false -> hideKitchenNote()
            }
        }
    }

    private fun renderServiceDetails(displayCustomerDetails: DisplayCustomerDetails) {
        when (displayCustomerDetails.serviceType) {
            // The table number is shown only for dine-in, using the table value as given.
            OrderType.DELIVERY, OrderType.COLLECTION -> customerDetailsView.hideTableNumber()
            OrderType.DINE_IN -> customerDetailsView.showTableNumber(displayCustomerDetails.table)
        }
    }

    fun getAddressErrorFields(addressDisplayError: AddressError): Set<String> =
        when (addressDisplayError) {
            is AddressError.MissingLine1 -> setOf("addressLine1")
            is AddressError.MissingCity -> setOf("addressCity")
            is AddressError.MissingBoth -> setOf("addressLine1", "addressCity")
            is AddressError.MissingOrInvalidZipcode -> setOf("addressPostcode")
        }

    fun render(displayCustomerDetails: DisplayCustomerDetails) {
        // Tracking runs before any view call, and it runs again on every render call.
        validateFields(displayCustomerDetails)
        // Service type and note flags are set on the view before the section renders below.
        customerDetailsView.setServiceType(
            displayCustomerDetails.serviceType,
            displayCustomerDetails.hasCourierNotes,
            displayCustomerDetails.hasKitchenNotes,
            displayCustomerDetails.hasOrderNotes
        )
        // Null names and phone numbers become empty strings, so the view always receives a value.
        customerDetailsView.setFirstName(displayCustomerDetails.firstName ?: "")
        customerDetailsView.setLastName(displayCustomerDetails.lastName ?: "")
        customerDetailsView.setPhoneNumber(displayCustomerDetails.phoneNumber ?: "")
        // The cash/card and retry callbacks are attached on every render, whatever the flags say.
        customerDetailsView.showCashCardPayment(clickListenerCashCardPayment)
        customerDetailsView.setRetryClickListener(clickListenerRetry)
        renderAddressSection(displayCustomerDetails)
        renderFulfilment(displayCustomerDetails)
        renderServiceDetails(displayCustomerDetails)
        renderOrderNotes(displayCustomerDetails)
        renderCashPayment(displayCustomerDetails)
        // Google Pay and PayPal visibility are set before renderPaymentOptions, which reads the
        // same two flags to show or hide the option group.
        renderGooglePay(displayCustomerDetails)
        renderPayPal(displayCustomerDetails)
        renderPaymentOptions(displayCustomerDetails)
        renderMarketingConsent(displayCustomerDetails.hasMarketingConsentCheckbox)
        renderIdVerification(displayCustomerDetails.idVerificationState)
    }

    /**
     * On error the handler shows the message, and the tracker and logger both receive the same
     * field keys. On success the mapper's value goes to the view and the address is passed to the
     * view model as the selected one.
     */
    fun onAddressSelected(addressConsumer: ConsumerAddress) {
        when (val result = displayDataMapper.validateAddress(addressConsumer)) {
            is Result2.Error -> {
                val addressDisplayError = result.value
                val fieldErrors = getAddressErrorFields(addressDisplayError)
                displayErrorHandler.showAddressError(binding, addressDisplayError)
                checkoutEventTracker.sendErrorFields(fieldErrors)
                // The logger receives the address carried by the error itself, flattened with
                // toFullAddress, rather than the address passed in.
                checkoutLogger.logInvalidAddress(fieldErrors, addressDisplayError.address.toFullAddress())
            }
            is Result2.Success -> {
                customerDetailsView.showAddressError(result.value)
                customerDetailsViewModel.onAddressSelected(addressConsumer)
            }
        }
    }

    fun validateFields(displayCustomerDetails: DisplayCustomerDetails) {
        // Each contact field is marked only when it is non-null and not blank: a first name of "
        // " marks nothing, while any non-blank value marks FIRST_NAME.
        displayCustomerDetails.firstName?.run {
            if (isNotBlank()) checkoutEventTracker.markFieldAdded(CheckoutField.FIRST_NAME)
        }
        displayCustomerDetails.lastName?.run {
            if (isNotBlank()) checkoutEventTracker.markFieldAdded(CheckoutField.LAST_NAME)
        }
        displayCustomerDetails.phoneNumber?.run {
            if (isNotBlank()) checkoutEventTracker.markFieldAdded(CheckoutField.PHONE)
        }

        // The address counts as added only with more than two lines: three lines mark ADDRESS, two
        // do not.
        if (displayCustomerDetails.addressLines.size > 2) {
            checkoutEventTracker.markFieldAdded(CheckoutField.ADDRESS)
        }
    }
}

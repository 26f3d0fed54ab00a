/*
 * Declares the screen operations the customer details presenter calls, as paired show/hide or
 * setter methods for each section: address, fulfilment times, table number, notes, payment
 * options, marketing consent and ID verification. Implementations receive click callbacks as
 * parameters and decide where to attach them.
 */
package checkout.customerdetails

import app.checkout.model2.WalletType
import com.renvalio.checkout.customerdetails.model.DisplayFulfilmentTime
import com.renvalio.utilities.text.TextResource
import order.types.OrderType

/**
 * Suppresses the static-analysis warning about the number of functions in this interface.
 */
@Suppress("TooManyFunctions")
interface CustomerDetailsView {

    fun setServiceType(
        serviceType: OrderType,
        hasCourierNotes: Boolean,
        hasKitchenNotes: Boolean,
        hasOrderNotes: Boolean
    )

    fun setDineInMode(isDineInServiceType: Boolean)

    fun showDeliveryAddress(
        clickListenerAddress: () -> Unit,
        addressLines: List<String>,
        city: String,
        area: String,
        postalCode: String
    )

    fun hideDeliveryAddress()

    fun setFirstName(firstName: String)

    fun setLastName(lastName: String)

    /**
     * The presenter calls this with the mapper's success value after a valid address is chosen.
     */
    fun showAddressError(address: String)

    fun setPhoneNumber(phoneNumber: String)

    fun showCashPaymentOption(hasCashPayment: Boolean)

    fun setCashPaymentEnabled(hasCashPayment: Boolean)

    fun showGooglePay(clickListenerGooglePayPayment: () -> Unit)

    fun hideGooglePay()

    fun showPayPalPayment(clickListenerPayPalPayment: () -> Unit)

    fun hidePayPal()

    fun showPaymentOptions(hasGooglePay: Boolean, hasPayPal: Boolean)

    fun restorePaymentOption(previousSelectedPaymentOption: WalletType)

    fun hidePaymentOptions()

    fun showCashCardPayment(clickListenerCashCardPayment: () -> Unit)

    fun showMarketingOptIn()

    fun showMarketingOptOut()

    fun setRetryClickListener(clickListenerRetry: () -> Unit)

    fun showIdVerified()

    fun showIdNotVerified()

    /**
     * The presenter calls this before the courier and kitchen show or hide calls.
     */
    fun clearNoteIndicators()

    fun showCourierNote()

    fun hideCourierNote()

    fun showKitchenNote()

    fun hideKitchenNote()

    fun showTableNumber(tableNumber: String)

    fun hideTableNumber()

    /**
     * fulfilmentTime arrives as an empty string when no time is selected.
     */
    fun showFulfilmentTimes(
        fulfilmentTimes: List<DisplayFulfilmentTime>,
        fulfilmentTimesFormatted: List<TextResource>,
        fulfilmentTime: String
    )

    fun hideFulfilmentTimes()

    fun showDineInSummary()
}

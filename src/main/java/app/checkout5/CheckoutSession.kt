/*
 * Defines what a checkout flow reads and changes in a session: basket, order and device
 * identifiers, the chosen payment option, details and token, payment errors, voucher and login
 * status, and loading and card visibility flags. It also submits a payment with wallet data.
 */
package app.checkout5

import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import app.basket3.BasketSummary
import app.basket4.BasketStore
import app.checkoutstate.CheckoutState
import app.payment.PaymentOptionNet
import app.payment.DomainPaymentOptionsOrder as PaymentOptionsOrder
import app.payment.ResponsePaymentOptions as PaymentOptionsResponse
import config.CountryCode

interface CheckoutSession {

    fun getDispatcherData(): CheckoutDispatcherData?

    fun setBasketId(basketId: String)

    fun getTimestamp(): Long

    fun setCustomerPhone(customer: String?)

    fun setPaymentMethod(method: PaymentOptionsResponse?)

    /**
     * Payment details are never null, unlike getPaymentOptions and getBasketSummary, whose null
     * results callers must handle.
     */
    fun getPaymentDetails(): PaymentOptionsOrder

    fun setPaymentDetails(details: PaymentOptionsOrder)

    fun setPaymentToken(paymentToken: String?)

    fun setLoadingVisible(visible: Boolean)

    fun isCardSaved(): Boolean

    /**
     * This getter can return null even though setPaymentError only accepts a non-null value.
     */
    fun getPaymentError(): PaymentOptionNet?

    fun reset()

    fun getBasketSummary(): BasketStore?

    fun getConsumer(): BasketSummary?

    fun getOrderId(): String

    fun setVoucherCode(voucherCode: String)

    fun isVoucherApplied(): Boolean

    fun isLoggedIn(): Boolean

    fun getCheckoutState(): CheckoutState.PaymentMethod

    fun getDeviceId(): String

    fun setPaymentError(error: PaymentOptionNet)

    fun getPaymentOptions(): PaymentOptionsResponse?

    fun setCardVisible(visible: Boolean)

    /**
     * Returns Unit, so the outcome of the payment is not given back to the caller of this method.
     */
    fun submitPayment(
        countryCode: CountryCode,
        nonce: String,
        payerEmail: String,
        payerId: String,
        deviceId: String,
        payPalDeviceData: String)
}

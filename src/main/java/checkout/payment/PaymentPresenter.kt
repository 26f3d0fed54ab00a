/*
 * Contract shared by the Google Pay and PayPal presenters; voucher support defaults to enabled.
 */
package checkout.payment

interface PaymentPresenter {
    val paymentMethod: PaymentMethod

    fun onPaymentStarted()
    fun onPaymentDataSubmitted()
    fun placeOrder()
    fun showError(errorText: String)
    val isVoucherEnabled: Boolean
        get() = true

    enum class PaymentMethod {
        GooglePay, PayPal;
    }
}

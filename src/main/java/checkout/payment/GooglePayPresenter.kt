/*
 * Drives the checkout view for a Google Pay payment. The initial payment data comes from the
 * launching intent and is replaced each time onPaymentDataReceived delivers new data, so later
 * submits and orders use the latest data. Placing an order copies the token from the current data
 * into the checkout session and logs the event. Errors and cancellations update the view and
 * report to the payment tracker.
 */
package checkout.payment

import android.content.Intent
import android.content.res.Resources
import app.checkout5.CheckoutSession
import app.checkout5.CheckoutView
import app.feature.GooglePayVoucherFeature
import app.payment.tracking.PaymentEventLogging
import app.resources7.StringIds
import checkout.logging.CheckoutLogger
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData
import paymentresult.BaseView
import googlepay.GooglePayPaymentsUtil

class GooglePayPresenter(
    intent: Intent,
    private val view: CheckoutView,
    private val model: CheckoutSession,
    private val checkoutLogger: CheckoutLogger,
    private val resources: Resources,
    private val paymentTracker: PaymentEventLogging,
    private val googlePayPaymentsUtil: GooglePayPaymentsUtil,
    private val googlePaymentsVoucherFeature: GooglePayVoucherFeature,
) : PaymentPresenter, BaseView {

    override val paymentMethod = PaymentMethod.GooglePay
    /**
     * The extra must be present: the non-null assertion throws during construction if the intent
     * lacks it.
     */
    private var paymentData =
        intent.getParcelableExtra<PaymentData>("com.renvalio.app.extras.EXTRA_GOOGLE_PAY_DATA")!!

    /**
     * Re-read from whichever paymentData is current at access time; throws if the utility returns
     * no token.
     */
    private val paymentToken: String
        get() = googlePayPaymentsUtil.getPaymentToken(paymentData)!!

    override fun onPaymentDataReceived(data: PaymentData) {
        val cardDisplayName = googlePayPaymentsUtil.getCardDescription(data)
        view.showCardDescription(cardDisplayName)
        view.showPaymentOptions()
        view.showMap()
        // The view is updated from the parameter first, then the data is stored for later submits
        // and orders.
        paymentData = data
    }

    override fun onPaymentError(status: Status) {
        // The numeric status code is formatted as text and inserted into the localized message.
        val str = resources.getString(
            StringIds.native_pay_error_message_confirmation_payment_with_code,
            status.statusCode.toString()
        )
        showError(str)
        paymentTracker.logPaypalError(status.statusCode.toString())
    }

    override fun onPaymentCancelled() {
        view.showPaymentMethods()
        paymentTracker.logPaypalCancel()
    }

    override fun onPaymentStarted() {
        view.showTerms()
    }

    override fun onPaymentDataSubmitted() {
        view.hideError()
        view.showPlaceholder()
        val data: PaymentData = paymentData
        val cardDisplayName = googlePayPaymentsUtil.getCardDescription(data)
        view.showCardDescription(cardDisplayName)
    }

    override fun placeOrder() {
        view.hideConfirmation()
        // Reading paymentToken here means a missing token fails before the order event is logged.
        model.paymentToken = paymentToken
        checkoutLogger.logPaymentEvent(paymentMethod.name, "OrderPlaced")
    }

    override fun showError(errorText: String) {
        view.hideVoucher()
        view.showError(errorText)
    }

    /**
     * Re-queried on every read rather than cached when the presenter is built.
     */
    override val isVoucherEnabled: Boolean
        get() = googlePaymentsVoucherFeature.isEnabled()
}

/*
 * Implements the PayPal gateway on top of an Activity, which is cast to AppCompatActivity wherever
 * Braintree needs one. initialize stores the listener, creates the Braintree client, the PayPal
 * client and the data collector, and installs a listener adapter. It then requests the
 * configuration, and every outcome is sent to that listener. fetchClientToken, createRequest and
 * startCheckout depend on the state that initialize sets up. collectDeviceData is a separate
 * synchronous path that returns a metadata id.
 */
package app.paypal.checkout

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.Configuration
import com.braintreepayments.api.InvalidArgumentException
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalDataCollector
import devicedata.DeviceDataCollector
import devicedata.PayPalConfiguration
import devicedata.PayPalEnvironment

class PayPalPaymentsFacade(private val activity: Activity) : PayPalPaymentGateway {

    /**
     * These lateinit fields are set only by initialize; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var braintreeClient: BraintreeClient
    lateinit var payPalDataCollector: PayPalDataCollector
    lateinit var payPalClient: PayPalClient
    lateinit var listener: (PaymentResult) -> Unit

    override fun fetchClientToken(block: (String) -> Unit) {
        // An error is reported only when no string arrives. When both values are null, nothing
        // happens. The value handed to block is the device-data string from the collector.
        payPalDataCollector.collectDeviceData(activity, { s: String?, e: Exception? ->
            if (s == null && e != null) listener(PaymentError(e)) else deliverClientToken(block, s, e)
        })
    }

    override fun startCheckout(request: PayPalCheckoutBuilder) {
        // This changes the builder's request in place before tokenizing; the result comes back
        // through the PayPalListenerAdapter installed in initialize.
        request.request.setIntent("authorize")
        payPalClient.tokenizePayPalAccount(activity as AppCompatActivity, request.request)
    }

    override fun createRequest(
        paymentAmount: Double,
        address: PayPalAddress,
        lineItems: List<LineItem>,
        currencyCode: String,
        localeCode: String,
        merchantId: String,
    ): PayPalCheckoutBuilder = PayPalCheckoutBuilder(
        activity.resources,
        paymentAmount,
        address,
        lineItems,
        currencyCode,
        localeCode,
        merchantId,
    )

    override fun initialize(clientToken: String, listener: (PaymentResult) -> Unit, isFromOldCheckout: Boolean) {
        this.listener = listener

        // The third BraintreeClient argument is chosen by isFromOldCheckout.
        val paypalCancelUrl = if (isFromOldCheckout)
            "customer-details-old-checkout.braintree"
        else
            "customer-details-oneapp.braintree"

        // If a constructor throws InvalidArgumentException, the error goes to the listener and the
        // fields after the failing line stay unset.
        try {
            braintreeClient = BraintreeClient(activity as AppCompatActivity, clientToken, paypalCancelUrl)
            payPalClient = PayPalClient(activity, braintreeClient)
            payPalDataCollector = PayPalDataCollector(braintreeClient)

            payPalClient.setListener(PayPalListenerAdapter(listener))
            // deliverConfiguration turns the answer into PaymentConfiguration or PaymentError.
            braintreeClient.getConfiguration { p: Configuration?, e: Exception? -> deliverConfiguration(listener, p, e) }
        } catch (error: InvalidArgumentException) {
            listener(PaymentError(error))
        }
    }

    /**
     * Stage mode selects the sandbox environment and otherwise selects live. The shared instance
     * is set up again on every call before collecting.
     */
    fun collectDeviceData(isStageMode: Boolean): String {
        val environment = if (isStageMode) PayPalEnvironment.SANDBOX else PayPalEnvironment.LIVE
        val configuration = PayPalConfiguration.Builder(activity)
            .setEnvironment(environment)
            .build()

        val dataCollectorInstance = DeviceDataCollector.getInstance()
        dataCollectorInstance.setUp(configuration)

        return dataCollectorInstance.collect(activity).getMetadataId()
    }

    companion object {

        /**
         * The exception is ignored here; block runs only for a non-null string.
         */
        private fun deliverClientToken(block: (String) -> Unit, s: String?, e: Exception?) {
            if (s != null) block(s)
        }

        private fun deliverConfiguration(listener: (PaymentResult) -> Unit, p: Configuration?, e: Exception?) {
            if (p != null)
                listener(PaymentConfiguration(p))
            else if (e != null)
                listener(PaymentError(e))
        }
    }
}

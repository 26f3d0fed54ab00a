/*
 * Targets the checkout-initiate-payment-chrome-tab authority with the payment URL, order id and
 * status extras, under the same keys as CustomerDetailsDestination.
 */
package altevio

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

/**
 * Every argument defaults to an empty string, so an instance built with no arguments still writes
 * all three keys.
 */
class InitiatePaymentChromeTabDestination(private val pspUrl: String = "",
                                          private val orderId: String? = "",
                                          private val status: String? = "")
    : NavigationDestination("checkout-initiate-payment-chrome-tab") {

    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL", pspUrl)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID", orderId)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_STATUS", status)
    }
}

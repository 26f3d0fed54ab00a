/*
 * Targets the checkout-initiate-payment-web-view authority, passing the payment URL, a polling
 * URL, an external-browser flag and a payment id as extras.
 */
package altevio

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

/**
 * All four parameters are non-null, so every one of these extras is always present on the intent.
 */
class InitiatePaymentWebViewDestination(private val pspUrl: String,
                                        private val pollingUrl: String,
                                        private val isExternalBrowserLaunch: Boolean,
                                        private val paymentId: String)
    : NavigationDestination("checkout-initiate-payment-web-view") {

    override fun configureIntent(context: Context, intent: Intent) {
        // The PSP URL key is the same one the chrome-tab and customer-details destinations write.
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL", pspUrl)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_POLLING_URL", pollingUrl)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_IS_EXTERNAL_BROWSER_LAUNCH", isExternalBrowserLaunch)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_ID", paymentId)
    }
}

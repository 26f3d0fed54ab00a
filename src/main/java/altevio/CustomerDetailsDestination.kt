/*
 * Targets the checkout customer details screen, copying the payment URL, order id and status into
 * the launching intent.
 */
package altevio

import android.content.Context
import android.content.Intent
import navigation.NavigationDestination

class CustomerDetailsDestination(private val pspUrl: String,
                                 private val orderId: String?,
                                 private val status: String?)
    : NavigationDestination("checkout-customer-details") {

    /**
     * A null order id or status is still written, so those keys exist on the intent even when
     * their values are null.
     */
    override fun configureIntent(context: Context, intent: Intent) {
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_PSP_URL", pspUrl)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_ORDER_ID", orderId)
        intent.putExtra("com.renvalio.checkout.EXTRA_ONLINE_PAYMENT_STATUS", status)
    }
}

/*
 * Targets the nativepay authority for a Google Pay order, filling the intent with the order id,
 * chosen time, ASAP flag, Google Pay payment data, the marketing choice and the dispatcher data.
 */
package altevio

import android.content.Context
import android.content.Intent
import com.google.android.gms.wallet.PaymentData
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import navigation.NavigationDestination

data class PayWithGoogleDestination(private val selectedTime: Long,
                                    private val orderId: String,
                                    private val orderAsap: Boolean,
                                    private val paymentData: PaymentData,
                                    private val hasOptedInToMarketing: Boolean?,
                                    private val dispatcherData: CheckoutDispatcherData)
    : NavigationDestination("nativepay") {

    override fun configureIntent(context: Context, intent: Intent) {
        // PayWithPaypalDestination uses the same authority and writes PayPal under this key, so
        // this value is what separates the two kinds of launch.
        intent.putExtra("com.renvalio.app.extras.PAYMENT_TYPE", "GooglePay")
        intent.putExtra("com.renvalio.app.extras.ORDER_ID", orderId)
        intent.putExtra("com.renvalio.app.extras.EXTRA_SELECTED_TIME", selectedTime)
        intent.putExtra("com.renvalio.app.extras.EXTRA_TIME_IS_ASAP", orderAsap)
        intent.putExtra("com.renvalio.app.extras.EXTRA_GOOGLE_PAY_DATA", paymentData)
        // The marketing flag is written only when known, so a null leaves the key absent rather
        // than storing false.
        hasOptedInToMarketing?.let { intent.putExtra("com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING", it) }
        intent.putExtra("EXTRA_DISPATCHER_PARAMS", dispatcherData)
    }
}

/*
 * Targets the nativepay authority for a PayPal order, carrying order timing, the client token, the
 * user's address, name and phone, the marketing choice and the dispatcher data as intent extras.
 */
package altevio

import android.content.Context
import android.content.Intent
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import navigation.NavigationDestination

/**
 * Being a data class, its equality and hashCode cover all twelve constructor values.
 */
data class PayWithPaypalDestination(private val selectedTime: Long,
                                    private val orderId: String,
                                    private val orderAsap: Boolean,
                                    private val clientToken: String,
                                    private val userAddressLine1: String,
                                    private val userAddressLine2: String?,
                                    private val userAddressPostcode: String,
                                    private val userAddressCity: String,
                                    private val userName: String,
                                    private val userPhoneNumber: String,
                                    private val hasOptedInToMarketing: Boolean?,
                                    private val dispatcherData: CheckoutDispatcherData)
    : NavigationDestination("nativepay") {

    override fun configureIntent(context: Context, intent: Intent) {
        // PayWithGoogleDestination writes GooglePay under this same key, so this value marks a
        // PayPal launch on the shared authority.
        intent.putExtra("com.renvalio.app.extras.PAYMENT_TYPE", "PayPal")
        intent.putExtra("com.renvalio.app.extras.ORDER_ID", orderId)
        intent.putExtra("com.renvalio.app.extras.EXTRA_SELECTED_TIME", selectedTime)
        intent.putExtra("com.renvalio.app.extras.EXTRA_TIME_IS_ASAP", orderAsap)
        intent.putExtra("com.renvalio.app.extras.CLIENT_TOKEN", clientToken)
        intent.putExtra("com.renvalio.app.extras.USER_ADDRESS_LINE1", userAddressLine1)
        // The second address line is nullable but written unconditionally, so its key is present
        // with a null value when there is none.
        intent.putExtra("com.renvalio.app.extras.USER_ADDRESS_LINE2", userAddressLine2)
        intent.putExtra("com.renvalio.app.extras.USER_ADDRESS_POSTCODE", userAddressPostcode)
        intent.putExtra("com.renvalio.app.extras.USER_ADDRESS_CITY", userAddressCity)
        intent.putExtra("com.renvalio.app.extras.USER_NAME", userName)
        intent.putExtra("com.renvalio.app.extras.USER_PHONE_NUMBER", userPhoneNumber)
        // Unlike the second address line, a null marketing flag is skipped entirely, leaving the
        // key absent.
        hasOptedInToMarketing?.let { intent.putExtra("com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING", it) }
        // Written under the key that Activity.dispatcherParams reads.
        intent.putExtra("EXTRA_DISPATCHER_PARAMS", dispatcherData)
    }
}

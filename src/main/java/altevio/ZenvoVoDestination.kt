/*
 * Destination carrying an order id, the marketing choice and dispatcher data to an authority that
 * defaults to uk-zenvovo.
 */
package altevio

import android.content.Context
import android.content.Intent
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import navigation.NavigationDestination

/**
 * Open, with open properties, so IntlZenvoVoDestination can override them and pass a different
 * authority.
 */
open class ZenvoVoDestination(
    open val orderId: String?,
    open val hasOptedInToMarketing: Boolean? = null,
    open val dispatcherData: CheckoutDispatcherData,
    private val authority: String = "uk-zenvovo"
) : NavigationDestination(authority) {

    override fun configureIntent(context: Context, intent: Intent) {
        // Unlike CustomerDetailsDestination, a null order id leaves the key absent.
        orderId?.let { intent.putExtra("com.renvalio.app.extras.ORDER_ID", it) }
        if (hasOptedInToMarketing != null) {
            // The nullable Boolean goes through the Serializable overload
            intent.putExtra("com.renvalio.app.extras.EXTRA_HAS_OPTED_IN_MARKETING", hasOptedInToMarketing)
        }
        intent.putExtra("EXTRA_DISPATCHER_PARAMS", dispatcherData)
    }
}

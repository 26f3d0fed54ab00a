/*
 * Base for destinations that pass only checkout dispatcher data, with each subclass choosing the
 * authority.
 */
package altevio

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData
import navigation.NavigationDestination

abstract class DispatcherDestination(private val authority: String, val params: CheckoutDispatcherData) : NavigationDestination(authority) {
    /**
     * The cast picks the Parcelable putExtra overload, and Activity.dispatcherParams reads this
     * same key back.
     */
    override fun configureIntent(context: Context, intent: Intent) { intent.putExtra("EXTRA_DISPATCHER_PARAMS", params as Parcelable) }
}

/*
 * Reads the checkout dispatcher data from an activity's launching intent, yielding null when the
 * intent has no extras or lacks the key.
 */
package altevio

import android.app.Activity
import com.renvalio.navigation.destinations.checkout.CheckoutDispatcherData

val Activity.dispatcherParams: CheckoutDispatcherData?
    get() = intent.extras?.takeIf { it.containsKey("EXTRA_DISPATCHER_PARAMS") }
        ?.getParcelable<CheckoutDispatcherData>("EXTRA_DISPATCHER_PARAMS")

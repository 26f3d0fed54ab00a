/*
 * Ties the refresh receiver to a lifecycle. On create, it hands the listener to the receiver and
 * registers the receiver for the refresh action. On destroy, it unregisters the receiver.
 */
package orders.refresh

import android.content.Context
import android.content.IntentFilter
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OrderStatusRefreshObserver(
    private val context: Context,
    private val orderStatusRefreshReceiver: OrderStatusRefreshReceiver,
    private val statusRefreshListener: OrderStatusRefreshListener
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // Set before registering, so the first broadcast already reaches this listener rather than
        // the no-op default.
        orderStatusRefreshReceiver.setRefreshListener(statusRefreshListener)

        val filter = IntentFilter(OrderStatusRefreshReceiver.ORDER_STATUS_REFRESH_ACTION)
        context.registerReceiver(orderStatusRefreshReceiver, filter)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        context.unregisterReceiver(orderStatusRefreshReceiver)
    }
}

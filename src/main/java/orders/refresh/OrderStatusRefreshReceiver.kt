/*
 * Broadcast receiver that passes order-status refresh intents to a replaceable listener, along
 * with the order id and status extras; either extra may be null.
 */
package orders.refresh

import javax.inject.Inject
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class OrderStatusRefreshReceiver @Inject constructor() : BroadcastReceiver() {

    /**
     * Starts as the no-op listener, so broadcasts arriving before setRefreshListener are dropped.
     */
    private var listener: OrderStatusRefreshListener = OrderStatusRefreshListener.noOpListener

    fun setRefreshListener(onRefreshListener: OrderStatusRefreshListener) {
        listener = onRefreshListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        with(intent) {
            // Matching ignores case, for example a lowercase copy of the action still matches. A
            // null action fails the check, and any other action is ignored.
            if (ORDER_STATUS_REFRESH_ACTION.equals(action, true)) {
                listener.onOrderStatusRefresh(
                    getStringExtra(EXTRA_ORDER_ID),
                    getStringExtra(EXTRA_ORDER_STATUS)
                )
            }
        }
    }

    /**
     * Senders must use these exact action and extra keys for the receiver to match and read them.
     */
    companion object {
        const val ORDER_STATUS_REFRESH_ACTION =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.actions.ORDER_STATUS_REFRESH_ACTION"
        const val EXTRA_ORDER_ID =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_ID"
        const val EXTRA_ORDER_STATUS =
            "com.renvalio.orders.ui.pushnotifications.OrderStatusRefreshReceiver.extras.ORDER_STATUS"
    }
}

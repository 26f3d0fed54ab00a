/*
 * Callback for order-status refreshes whose method does nothing by default, with a shared no-op
 * instance.
 */
package orders.refresh

interface OrderStatusRefreshListener {
    companion object {
        private val NO_OP_LISTENER = object : OrderStatusRefreshListener {}

        val noOpListener: OrderStatusRefreshListener
            get() = NO_OP_LISTENER
    }

    fun onOrderStatusRefresh(orderId: String?, orderStatus: String?) {}
}

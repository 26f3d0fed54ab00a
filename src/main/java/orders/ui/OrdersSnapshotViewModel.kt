/*
 * Keeps the selected order id and an orders-changed signal as Compose state. Each value is exposed
 * only as a read-only State view of a private MutableState.
 */
package orders.ui

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import app.order.support.resetValue
import order.summary.OrderItem
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the currently selected order id.
 */
class OrdersSnapshotViewModel @Inject constructor() : ViewModel() {

    private val orderIdState: MutableState<String?> = mutableStateOf(null)
    val orderIdFlow: State<String?> = orderIdState

    private val snapshotState: MutableState<Unit?> = mutableStateOf(null)
    val ordersChangedEvent: State<Unit?> = snapshotState

    fun selectOrder(orderId: String) {
        orderIdState.value = orderId
    }

    /**
     * Select default order if no order is set
     */
    fun selectDefaultOrder(snapshotOrders: List<OrderItem>) {
        // Takeaway orders are skipped. If the list is empty or holds only takeaway orders, nothing
        // changes.
        val order = snapshotOrders.firstOrNull { it.orderType != OrderItem.OrderType.TAKEAWAY }
        if (order == null) return
        // The id is set only when none is selected, so an id chosen through selectOrder is never
        // replaced.
        if (orderIdFlow.value == null && orderIdFlow.value != order.orderId) {
            orderIdState.value = order.orderId
        }
    }

    fun refreshOrders() {
        snapshotState.resetValue()
    }
}

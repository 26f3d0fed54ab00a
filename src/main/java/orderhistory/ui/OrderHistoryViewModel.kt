package orderhistory.ui

import javax.inject.Inject
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.checkout.model.Order
import app.order.support.resetValue
import app.orders.tracking2.PubNubStatus
import app.orderhistory.OrderHistoryPagingHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import order.summary.OrderItem
import order.summary.OrderState
import order.tracking.OrderMessage
import orderhistory.OrderHistoryItemUiModelFactory
import orderhistory.OrderHistoryStateMapper
import orderhistory.tracking.OrderHistoryTracker
import ordertracking.OrderStatusCallbackTracker

class OrderHistoryViewModel @Inject internal constructor(
    private val orderHistoryPagingSource: OrderHistoryPagingHolder,
    private val orderNotificationRepository: OrderStatusCallbackTracker,
    private val orderHistoryItemUiModelFactory: OrderHistoryItemUiModelFactory,
    private val orderHistoryUiModelFactory: OrderHistoryStateMapper,
    private val orderHistoryEventLogger: OrderHistoryTracker,
) : ViewModel() {


    /**
     * guards against subscribing to status updates more than once and remembers the
     * time token of the last handled status update
     */
    private var isSubscribed: Boolean = false
    /**
     * Holds the time token of the last handled status message, despite its name; null until the
     * first one.
     */
    private var currentOrderId: Long? = null

    /**
     * A set, so an order mapped again on reload is kept only once; it is filled as pages are
     * mapped.
     */
    private val trackedOrders = mutableSetOf<Order>()

    private val ordersFlow: Flow<PagingData<OrderItem>> = orderHistoryPagingSource.pagingData()
        .map {pagingData ->
            pagingData.map { order ->
                trackedOrders.add(order)
                // Records each order as a side effect of mapping, so trackedOrders only holds
                // orders that were actually paged in.
                orderHistoryItemUiModelFactory.make(order)
            }
        }
        .cachedIn(viewModelScope)

    // state used to retrigger the page, exposed read-only through eventFlow
    private val eventTrigger =  mutableStateOf<Unit?>(null)
    val eventFlow: State<Unit?> = eventTrigger

    val orders: Flow<PagingData<OrderItem>>
        get() = ordersFlow

    init {
        trackedOrders.clear()
    }

    /**
     * With no list given, uses the orders seen so far; only takeaway orders are observed.
     */
    fun enablePubNubOrderUpdates(orders: List<Order>? = null) = viewModelScope.launch {
        (orders ?: trackedOrders).filter {
            it.isTakeawayOrder
        }.forEach {
            observeOrderStatus(it)
        }
    }

    private suspend fun observeOrderStatus(order: Order) {
        // With no callback for this order, returns before the flag is set, so a later order can
        // still subscribe.
        val statusCallback = orderNotificationRepository.observeStatus(order.statusInfo) ?: return
        // Only the first order that yields a callback is collected; later calls return here.
        if(isSubscribed) return

        isSubscribed = true
        // A status is acted on once the stream has been quiet for 1000 ms.
        statusCallback.debounce(1000L)
            ?.collect { 
            when (it) {
                is PubNubStatus.MessageReceived<*> -> {
                    // The cast throws if a received message is not an OrderMessage.
                    val pubNubMessage = it.message as OrderMessage

                    // only status updates change the order list
                    if (pubNubMessage.orderChangedType != OrderMessage.OrderChangedType.STATUS) {
                        return@collect
                    }

                    // skip an update whose time token was already handled
                    if (pubNubMessage.timeToken == currentOrderId) {
                        return@collect
                    }

                    // remember the time token of the handled update
                    currentOrderId = pubNubMessage.timeToken

                    // we have a new update, refresh the order list
                    refreshOrders()
                }
                is PubNubStatus.UnexpectedDisconnectStatus -> orderNotificationRepository.refreshStatus()
                // Timeouts and unexpected disconnects both ask the repository to refresh status
                // rather than reload the list.
                PubNubStatus.TimeoutStatus -> orderNotificationRepository.refreshStatus()
                else -> {
                    // other statuses need no action
                }
            }
        }
    }

    fun buildUiState(
        combinedLoadStates: CombinedLoadStates,
        ordersCount: Int,
        isInitialLoading: Boolean
    ): OrderState =
        orderHistoryUiModelFactory.toUiState(combinedLoadStates, ordersCount, isInitialLoading, eventTrigger::resetValue)

    fun logScreenLeave() {
        // Despite the name, this records a screen view.
        orderHistoryEventLogger.trackScreenView()
    }

    fun logScreenView() {
        // records a screen view
        orderHistoryEventLogger.trackScreenView()
    }

    fun refreshOrders() {
        // Invalidating makes paging reload, which maps the orders again and adds them to
        // trackedOrders.
        orderHistoryPagingSource.invalidatePagingSource()
    }

    override fun onCleared() {
        // stop receiving order status updates
        orderNotificationRepository.unsubscribe()
    }
}

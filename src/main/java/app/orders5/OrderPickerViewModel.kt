/*
 * Turns refresh requests into a stream of order-picker screen states. Each value posted to
 * refreshTrigger restarts a liveData block that emits Loading, then either Empty for a logged-out
 * user or, after fetching orders, Content with one display row per order or Error. Every outcome
 * also sends a "SimpleV2" analytics event for the help order picker screen. trackOrderSelected
 * runs separately when the user picks a row, logging its position and passing a help event built
 * from that row. Nothing is emitted until refreshTrigger receives its first value, since the
 * MutableLiveData starts with none.
 */
package app.orders5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import auth.AuthStateProvider
import app.datetime.DateFormatter
import app.format.MoneyFormatter
import help.events.changeOrderSubmit as createJetEvent
import app.order.OrderStatusLabelMapper
import app.order.api.OrderApi
import app.orders.compose.OrderPickerState
import display.order.OrderDisplayData
import app.orders.models.OrderStatus
import app.result.Result as Result2
import app.tracking.TrackingEvent
import help.analytics.HelpArticleRepository
import java.time.format.FormatStyle
import kotlinx.collections.immutable.toImmutableList

class OrderPickerViewModel(
    private val ordersRepository: OrderApi,
    private val authStateProvider: AuthStateProvider,
    private val moneyFormatter: MoneyFormatter,
    private val eventLogger: AnalyticsListener,
    private val orderResourceProvider: OrderStatusLabelMapper,
    private val jetEventTracker: HelpArticleRepository
) : ViewModel() {

    /**
     * Posting any value starts a fresh load; the value itself is ignored, and switchMap detaches
     * the previous inner liveData so its later emissions no longer reach observers.
     */
    val refreshTrigger = MutableLiveData<Any>()
    val orderHistoryLiveData =
        refreshTrigger.switchMap {
            liveData<OrderPickerState> {
                emit(OrderPickerState.Loading)
                // A logged-out user gets Empty and an error event tagged "NotLoggedIn", and the
                // return skips the orders request entirely.
                if (!authStateProvider.isLoggedIn()) {
                    emit(OrderPickerState.Empty)
                    eventLogger.onEvent(TrackingEvent.newBuilder("SimpleV2").putString("screen", RouteRegistry.helpOrderPicker).putString("eventCategory", "engagement").putString("eventAction", "error").putString("eventExtra", "NotLoggedIn").build())
                    return@liveData
                }
                val response = ordersRepository.getOrders()
                // Both branches yield a state that is emitted once below, so each load emits
                // exactly two states when logged in: Loading, then Content or Error.
                val newState = when (response) {
                    is Result2.Success -> {
                        eventLogger.onEvent(
                            TrackingEvent.newBuilder("SimpleV2")
                                .putString("screen", RouteRegistry.helpOrderPicker)
                                .putString("eventCategory", "engagement")
                                .putString("eventAction", "loaded")
                                .build()
                        )
                        // The index becomes the row position, so the first order in the response
                        // gets 0 and the response order is kept.
                        OrderPickerState.Content(
                            response.value.orders
                                .mapIndexed { index, order ->
                                    val restaurantName = order.restaurantInfo.displayName
                                    // A missing image set or thumbnail gives an empty string
                                    // rather than null.
                                    val thumbnail = order.restaurantInfo.restaurantImages?.thumbnail?.uri ?: ""
                                    val statusMessage =
                                        OrderStatus.fromValue(order.statusInfo.status)
                                    val statusString = orderResourceProvider.orderStatusMessage(order)
                                    val orderStatusLabelString = orderResourceProvider.orderStatusLabel(order)
                                    val cartItems = order.basketInfo.items.size
                                    val formattedPrice =
                                        moneyFormatter.formatPlain(order.basketInfo.total)
                                    val createdAt = order.information.createdAt
                                    // A null creation time gives an empty string; otherwise the
                                    // date-time is formatted in the SHORT style.
                                    val formattedCreatedAt =
                                        createdAt?.let {
                                            with(DateFormatter) { it.formatLocalDateTime(FormatStyle.SHORT) }
                                        } ?: ""
                                    OrderDisplayData(
                                        index,
                                        restaurantName,
                                        thumbnail,
                                        statusMessage,
                                        statusString,
                                        orderStatusLabelString,
                                        cartItems,
                                        formattedPrice,
                                        formattedCreatedAt,
                                        order.friendlyId,
                                        order.id,
                                        order.timestamp,
                                        order.basketInfo.total
                                    )
                                }
                                .toImmutableList()
                        )
                    }
                    is Result2.Error -> {
                        // The error's name goes into eventExtra so failures can be told apart in
                        // analytics.
                        eventLogger.onEvent(TrackingEvent.newBuilder("SimpleV2").putString("screen", RouteRegistry.helpOrderPicker).putString("eventCategory", "engagement").putString("eventAction", "error").putString("eventExtra", response.value.name).build())
                        OrderPickerState.Error
                    }
                }
                emit(newState)
            }
        }

    /**
     * The position is whatever the caller passes and is logged as an int; the help event is
     * tracked after the analytics event.
     */
    fun trackOrderSelected(positionSelected: Int, orderSelected: OrderDisplayData) {
        eventLogger.onEvent(TrackingEvent.newBuilder("SimpleV2").putString("screen", RouteRegistry.helpOrderPicker).putString("eventCategory", "engagement").putString("eventAction", "order_selected").putInt("eventExtra", positionSelected).build())
        jetEventTracker.track(createJetEvent(orderSelected))
    }
}

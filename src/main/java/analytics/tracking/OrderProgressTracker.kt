/*
 * Sends order-details progress events: the progress bar opening and closing, and the current order
 * status mapped to an analytics label. logOrderStatus reduces a StatusInfo to one "OrderStatus"
 * event keyed by order id. The parsed due date and the estimated end are used only to choose
 * between the two on-its-way labels. The tracker keeps no state, so each call reports one snapshot
 * on its own.
 */
package analytics.tracking

import javax.inject.Inject
import app.analytics2.AnalyticsListener
import app.analytics2.RouteRegistry
import app.checkout.model.StatusInfo
import app.datetime.DateUtils
import app.orders.models.OrderStatus
import app.orders3.SafelyParseStringDateUseCase
import app.tracking.TrackingEvent
import java.util.concurrent.TimeUnit

@Suppress("CyclomaticComplexMethod", "LongMethod", "LongMethod")
class OrderProgressTracker @Inject constructor(
    private val safelyParseStringDateUseCase: SafelyParseStringDateUseCase,
    private val eventLogger: AnalyticsListener,
) {
    fun logProgressBarClose() {
        val eventProgressBarClose =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screenName", RouteRegistry.orderDetails)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "progress_bar_expansion")
                .putString("eventLabel", "click_close")
                .build()

        eventLogger.onEvent(eventProgressBarClose)
    }

    fun logProgressBarOpen() {
        val eventProgressBarOpen =
            TrackingEvent.newBuilder("SimpleV2")
                .putString("screenName", RouteRegistry.orderDetails)
                .putString("eventCategory", "engagement")
                .putString("eventAction", "progress_bar_expansion")
                .putString("eventLabel", "click_open")
                .build()

        eventLogger.onEvent(eventProgressBarOpen)
    }

    /**
     * Takes the status string from statusInfo and sends it with the order id as order_key.
     */
    fun logOrderStatus(
        orderId: String,
        statusInfo: StatusInfo,
    ) {
        val orderStatus = OrderStatus.fromValue(value = statusInfo.status)
        val timeEstimate = statusInfo.estimatedCompletion
        val timeCreated =
            safelyParseStringDateUseCase.parseEpochMillis(
                date = statusInfo.currentDueDate,
            )
        // Parses the end of the estimated completion to epoch millis. It is 0 when
        // estimatedCompletion is null.
        val timeStartToEnd: Long =
            timeEstimate?.let { estimate ->
                DateUtils.parseMillisOrZero(estimate.end)
            } ?: 0L
        // lazy means the parsing comparison is evaluated only in the ON_ITS_WAY branch.
        val isDelayed by lazy {
            val minutes =
                if (timeStartToEnd > 0) {
                    // toMinutes truncates toward zero. A due date of 12:30 against an end of 12:20
                    // gives 10, so isDelayed is false. A gap under one minute, or a zero end,
                    // gives 0, so isDelayed is true.
                    TimeUnit.MILLISECONDS.toMinutes(
                        timeCreated - timeStartToEnd,
                    )
                } else {
                    0L
                }

            minutes == 0L
        }
        val label =
            when (orderStatus) {
                OrderStatus.AWAITING_PAYMENT, OrderStatus.PROCESSING -> ORDER_PLACED
                OrderStatus.ACCEPTED -> ORDER_ACCEPT_NO_TIME_ADDED
                OrderStatus.PRE_ORDER_PENDING -> ORDER_PLACED_PRE_ORDER
                OrderStatus.DUE_DATE_CHANGED -> ORDER_ACCEPT_TIME_ADDED
                OrderStatus.DUE_DATE_DELAYED -> ORDER_TIME_ADDED_POST_ACCEPT
                OrderStatus.ORDER_READY -> ORDER_READY_TO_COLLECT
                OrderStatus.ASSIGNING_DRIVER -> ORDER_ASSIGNING_DRIVER
                OrderStatus.DRIVER_ASSIGNED -> ORDER_DRIVER_ASSIGNED
                OrderStatus.DRIVER_AT_RESTAURANT -> ORDER_DRIVER_AT_RESTAURANT
                OrderStatus.DRIVER_AT_CUSTOMER -> ORDER_DRIVER_AT_CUSTOMER
                OrderStatus.ON_ITS_WAY -> {
                    // isDelayed true sends "on_its_way" and false sends "on_its_way_eta". A
                    // negative gap such as -5 minutes counts as false.
                    if (isDelayed) ORDER_ONITSWAY else ORDER_ONITSWAY_ETA
                }
                OrderStatus.COMPLETED -> ORDER_DEFAULT_COMPLETED
                OrderStatus.CANCELED, OrderStatus.DECLINED -> ORDER_CANCELLED
                OrderStatus.DELIVERED -> ORDER_DELIVERED
                else -> statusInfo.status
            }
        val eventOrderStatus =
            TrackingEvent.newBuilder("OrderStatus")
                .putString("order_key", orderId)
                .putString("order_status", label)
                .build()

        eventLogger.onEvent(eventOrderStatus)
    }

    companion object {
        const val ORDER_PLACED = "placed"
        const val ORDER_PLACED_PRE_ORDER = "pre_order_pending"
        const val ORDER_ACCEPT_NO_TIME_ADDED = "accepted_no_time_added"
        const val ORDER_ONITSWAY = "on_its_way"
        const val ORDER_ACCEPT_TIME_ADDED = "accepted_with_time_added"
        const val ORDER_TIME_ADDED_POST_ACCEPT = "time_added_post_acceptance"
        const val ORDER_CANCELLED = "canceled"
        const val ORDER_DELIVERED = "delivered"
        const val ORDER_ONITSWAY_ETA = "on_its_way_eta"
        const val ORDER_DEFAULT_COMPLETED = "default_complete"
        const val ORDER_READY_TO_COLLECT = "ready_for_collection"

        /**
         * The driver-phase labels are PascalCase, unlike the snake_case labels above, and are sent
         * exactly as written.
         */
        const val ORDER_ASSIGNING_DRIVER = "AssigningDriver"
        const val ORDER_DRIVER_ASSIGNED = "DriverAssigned"
        const val ORDER_DRIVER_AT_RESTAURANT = "DriverAtRestaurant"
        const val ORDER_DRIVER_AT_CUSTOMER = "DriverArrivingAtCustomer"
    }
}

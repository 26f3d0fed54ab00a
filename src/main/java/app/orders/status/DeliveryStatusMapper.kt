/*
 * Turns an order's status information into the ordered list of step rows shown while the order is
 * in progress. buildDeliveryStatuses is the only public entry point. If an order has neither
 * history nor upcoming steps, it returns a single row. Otherwise it fills one mutable list in a
 * fixed order: history rows, upcoming rows, collection or completion rows, extra rows for
 * deliveries from restaurants without driver tracking, then the delayed-due-date subtitle, and
 * finally it collapses rows that share a title. resolveTitle maps many statuses onto a few shared
 * titles, and those titles are the keys for every merge and deduplication step.
 */
package app.orders.status

import javax.inject.Inject
import app.format.LocalizedDateFormatter
import app.datetime.DateUtils
import app.flags.orders.OrdersDeliveryCodeFlag
import app.flags.orders.OrdersPooledOrderUiFlag
import app.checkout.model.Order
import app.checkout.model.Route
import app.checkout.model.StatusHistoryItem
import app.checkout.model.StatusInfo
import app.checkout.model.StatusUpcomingItem
import app.orders.models.OrderIssueType
import app.orders.models.OrderStatus
import app.order.ui.OrderShareMode
import app.order.ui.OrderStatusUiModel.InProgressUiModel.DeliveryStatusUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.DeliveryStatusUiModel.DeliveryStatusActionUiModel
import app.res3.StringResources
import app.variant.BrandStringFormatter

/**
 * Two feature flags gate the pooled-order subtitles, the more-details action and the delivery-code
 * texts. The brand formatter supplies the name shown on completed delivery rows, and the date
 * formatter renders the pre-order time. No state is kept between calls; each call builds a fresh
 * list.
 */
class DeliveryStatusMapper @Inject constructor(
    private val pooledOrderUiFeature: OrdersPooledOrderUiFlag,
    private val ordersDeliveryCodeFeature: OrdersDeliveryCodeFlag,
    private val variantStringPicker: BrandStringFormatter,
    private val ordersDateTimeResolver: LocalizedDateFormatter,
) {
    /**
     * The steps below must run in this order. Later steps insert at fixed indices 1 and 2, remove
     * rows by status, or look up the current row, and all of these assume the history rows already
     * sit at the front of the list.
     */
    fun buildDeliveryStatuses(
        order: Order,
        statusInfo: StatusInfo,
        route: Route?,
        findOutMoreAction: (() -> Unit),
    ): List<DeliveryStatusUiModel> {
        val currentStatus = OrderStatus.fromValue(statusInfo.status)
        val statusReason = OrderIssueType.findByValue(statusInfo.statusReason)
        val isNonTrackable = !order.restaurantInfo.capabilities.driverTracking.isCapable
        val isDelivery = order.information.isForDelivery
        val isGrocery = order.restaurantInfo.isGrocery()
        val isStatusHistoryEmpty = statusInfo.history.isEmpty()
        val isStatusUpcomingEmpty = statusInfo.upcoming.isEmpty()
        val result = mutableListOf<DeliveryStatusUiModel>()
        val expectPreorderNotificationAt = statusInfo.expectPreorderNotificationAt
        // Set only for a pending pre-order with a non-empty notification timestamp, formatted in
        // the restaurant's time zone. It later becomes the subtitleParam of the PRE_ORDER_PENDING
        // history row. An unparseable timestamp becomes 0 millis through parseMillisOrZero rather
        // than failing.
        val nextOpensTime = if (currentStatus == OrderStatus.PRE_ORDER_PENDING && !expectPreorderNotificationAt.isNullOrEmpty()) {
            ordersDateTimeResolver.formatTime(
                DateUtils.parseMillisOrZero(expectPreorderNotificationAt),
                order.restaurantInfo.timeZone
            )
        } else null
        // A completed order with no history and no upcoming steps gets one current row: delivered
        // for deliveries, collected for pickups. The issue reason is replaced by UNKNOWN, and for
        // COMPLETED resolveSubtitle yields null for grocery and the completed-order text
        // otherwise.
        if (currentStatus == OrderStatus.COMPLETED && isStatusHistoryEmpty && isStatusUpcomingEmpty) {
            return listOf(
                DeliveryStatusUiModel(
                    orderStatus = currentStatus,
                    title = if (isDelivery) {
                        StringResources.orders_delivery_status_delivered_title
                    } else {
                        StringResources.orders_delivery_status_order_collected_title
                    },
                    subtitle = resolveSubtitle(
                        currentStatus,
                        isDelivery,
                        isGrocery,
                        null,
                        OrderIssueType.UNKNOWN,
                        null
                    ),
                    isCurrentStatus = true
                )
            )
        }
        // Any other status with no steps at all is shown as one current order-created row. Its
        // subtitle still follows the real status and reason, e.g. ASSIGNING_DRIVER with
        // DRIVER_ASSIGNMENT_DELAYED gives the time-changed text.
        if (isStatusHistoryEmpty && isStatusUpcomingEmpty) {
            return listOf(
                DeliveryStatusUiModel(
                    orderStatus = currentStatus,
                    title = StringResources.orders_delivery_status_order_created_title,
                    subtitle = resolveSubtitle(currentStatus, isDelivery, isGrocery, null, statusReason, null),
                    isCurrentStatus = true
                )
            )
        }
        mergeStatusHistory(
            statusHistory = statusInfo.history,
            nextOpensAt = nextOpensTime,
            deliveryStatuses = result,
            currentStatus = currentStatus,
            statusReason = statusReason,
            isDelivery = isDelivery,
            isGrocery = isGrocery,
            route = route,
            deliveryCode = order.information.deliveryCode,
            subStatusAction = findOutMoreAction
        )
        // Upcoming rows are appended after history rows and never replace a row whose title came
        // from history.
        mergeUpcomingStatuses(statusInfo.upcoming, result, isDelivery, isGrocery)
        // Collection orders get a ready-for-collection or final row; deliveries get a final row
        // only once the status is ASSUMED_COMPLETED or COMPLETED.
        if (!isDelivery) {
            applyCollectionStatuses(currentStatus, isGrocery, result)
        } else {
            addCompletedStep(currentStatus, result, isGrocery)
        }
        // Inserts driver-assigned, on-its-way or non-trackable rows right after the first row, for
        // deliveries from restaurants without driver tracking.
        if (isDelivery && isNonTrackable) {
            addTrackingStatuses(currentStatus, statusInfo, findOutMoreAction, result, isGrocery)
        }
        // Runs after all insertions so it rewrites the subtitle of whichever row ended up current.
        if (currentStatus == OrderStatus.DUE_DATE_DELAYED) {
            applyDueDateDelayedTitle(result, isDelivery)
        }
        // The insertions above can add a row whose title already exists, so rows are collapsed by
        // title here.
        return selectStatusPerTitle(result, currentStatus)
    }

    /**
     * Walks history in the given order and builds one row per titled status, merging statuses that
     * share a title. A later entry replaces an earlier same-titled row in place, keeping its
     * position, unless that row is already current. Example, non-grocery, history [PROCESSING,
     * ACCEPTED], current ACCEPTED: PROCESSING adds an order-created row, then ACCEPTED, with the
     * same title, replaces it with a current row that carries a subtitle.
     */
    private fun mergeStatusHistory(
        statusHistory: List<StatusHistoryItem>,
        nextOpensAt: String?,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
        currentStatus: OrderStatus,
        statusReason: OrderIssueType,
        isDelivery: Boolean,
        isGrocery: Boolean,
        route: Route?,
        deliveryCode: String?,
        subStatusAction: () -> Unit
    ) {
        val historyStatuses = statusHistory.map { OrderStatus.fromValue(it.status) }
        // DUE_DATE_DELAYED has no title of its own; dropping it lets the last real step stand in
        // as current while the order is delayed.
        val filteredHistoryStatuses = historyStatuses.filterNot { it == OrderStatus.DUE_DATE_DELAYED }
        // While delayed, every entry equal to the last remaining status counts as current, so
        // history [ACCEPTED, DUE_DATE_DELAYED] marks ACCEPTED current.
        filteredHistoryStatuses.forEach { status ->
            val isCurrent =
                if (currentStatus == OrderStatus.DUE_DATE_DELAYED) status == filteredHistoryStatuses.last()
                else status == currentStatus
            // Statuses for which resolveTitle returns null produce no row. Only the current row
            // gets a subtitle. subtitleParam carries the formatted pre-order time for
            // PRE_ORDER_PENDING rows whether or not they are current.
            val newItem = resolveTitle(status, isDelivery, isGrocery)?.let { title ->
                DeliveryStatusUiModel(
                    orderStatus = status,
                    title = title,
                    subtitle = if (isCurrent) {
                        resolveSubtitle(status, isDelivery, isGrocery, route, statusReason, deliveryCode)
                    } else {
                        null
                    },
                    subtitleParam = if (status == OrderStatus.PRE_ORDER_PENDING) nextOpensAt else null,
                    isCurrentStatus = isCurrent,
                    action = moreDetailsAction(status, route, subStatusAction, deliveryCode)
                )
            }
            if (newItem != null) {
                val existingItemWithSameTitle = deliveryStatuses.find { it.title == newItem.title }
                // Replacement relies on data-class equality: an identical row is left alone, and a
                // current row is never overwritten by a later same-titled status.
                if (existingItemWithSameTitle == null) {
                    deliveryStatuses.add(newItem)
                } else if (existingItemWithSameTitle != newItem && !existingItemWithSameTitle.isCurrentStatus) {
                    val existingItemIndex = deliveryStatuses.indexOf(existingItemWithSameTitle)
                    deliveryStatuses[existingItemIndex] = newItem
                }
            }
        }
    }

    /**
     * Adds upcoming steps as non-current rows without subtitle or action.
     */
    private fun mergeUpcomingStatuses(
        upcomingStatus: List<StatusUpcomingItem>,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
        isDelivery: Boolean,
        isGrocery: Boolean
    ) {
        val nextStatuses = upcomingStatus.map { OrderStatus.fromValue(it.status) }
        // Titles present before any upcoming row is added. This snapshot stops upcoming rows from
        // replacing history rows, so only an earlier upcoming row with the same title can be
        // replaced, which swaps its status to the later one.
        val historyTitles = deliveryStatuses.map { it.title }.toSet()
        nextStatuses.forEach { status ->
            val newItem = resolveTitle(status, isDelivery, isGrocery)?.let { title ->
                DeliveryStatusUiModel(
                    orderStatus = status,
                    title = title,
                    isCurrentStatus = false
                )
            }
            if (newItem != null) {
                val existingItemWithSameTitle = deliveryStatuses.find { it.title == newItem.title }
                if (existingItemWithSameTitle == null) {
                    deliveryStatuses.add(newItem)
                } else if (existingItemWithSameTitle != newItem && !existingItemWithSameTitle.isCurrentStatus && newItem.title !in historyTitles) {
                    val existingItemIndex = deliveryStatuses.indexOf(existingItemWithSameTitle)
                    deliveryStatuses[existingItemIndex] = newItem
                }
            }
        }
    }

    /**
     * Returns the more-details action only for an ON_ITS_WAY row of a pooled route with the pooled
     * UI flag on, and only when the route state is not YOUR_ORDER_CODE, meaning ANOTHER_ORDER or
     * YOUR_ORDER. The action reuses the caller's findOutMoreAction.
     */
    private fun moreDetailsAction(
        status: OrderStatus,
        route: Route?,
        subStatusAction: () -> Unit,
        deliveryCode: String?,
    ) =
        if (
            (status == OrderStatus.ON_ITS_WAY)
            && (route != null)
            && route.isPooledOrder
            && pooledOrderUiFeature.isEnabled()
            && !isDeliveryCodeShown(route, deliveryCode)
        ) {
            DeliveryStatusActionUiModel(
                label = StringResources.orders_delivery_status_action_more_details,
                action = subStatusAction
            )
        } else null

    /**
     * For collection orders, ensures a ready-for-collection row before completion or a final row
     * after it, then removes rows that conflict with the final state.
     */
    private fun applyCollectionStatuses(
        currentStatus: OrderStatus,
        isGrocery: Boolean,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>
    ) {
        if (!currentStatus.isCompletedOrDelivered()) {
            // Added only when no ORDER_READY row exists. It is current, and gets a subtitle, only
            // when the order status itself is ORDER_READY.
            if (deliveryStatuses.find { it.orderStatus == OrderStatus.ORDER_READY } == null) {
                val orderReadyStatus = OrderStatus.ORDER_READY
                val orderReadyTitle = resolveTitle(orderReadyStatus, false, isGrocery)
                if (orderReadyTitle != null) {
                    val isCurrent = currentStatus == orderReadyStatus
                    deliveryStatuses += DeliveryStatusUiModel(
                        orderStatus = orderReadyStatus,
                        title = orderReadyTitle,
                        subtitle = if (isCurrent) {
                            resolveSubtitle(
                                status = orderReadyStatus,
                                isDelivery = false,
                                isGrocery = isGrocery,
                                route = null,
                                statusReason = OrderIssueType.UNKNOWN,
                                deliveryCode = null
                            )
                        } else null,
                        isCurrentStatus = isCurrent
                    )
                }
            }
        } else {
            // A finished pickup appends its status as the current row under a collection title:
            // ASSUMED_COMPLETED maps to ready-for-collection, COMPLETED to collected, DELIVERED to
            // delivered. A same-titled history row may remain; selectStatusPerTitle resolves it.
            val currentStatusTitle = resolveTitle(currentStatus, false, isGrocery)
            if (currentStatusTitle != null) {
                deliveryStatuses += DeliveryStatusUiModel(
                    orderStatus = currentStatus,
                    title = currentStatusTitle,
                    subtitle = resolveSubtitle(
                        status = currentStatus,
                        isDelivery = false,
                        isGrocery = isGrocery,
                        route = null,
                        statusReason = OrderIssueType.UNKNOWN,
                        deliveryCode = null
                    ),
                    isCurrentStatus = true
                )
            }
        }
        // A collected order drops its ready and assumed-completed rows.
        deliveryStatuses.removeIf {
            (currentStatus == OrderStatus.COMPLETED) &&
                    (it.orderStatus == OrderStatus.ORDER_READY || it.orderStatus == OrderStatus.ASSUMED_COMPLETED)
        }
        // While a ready or assumed-completed row remains, any COMPLETED row is removed, so they
        // never appear together. When the status is COMPLETED, the removal above has already
        // cleared them, so this step then removes nothing.
        if (deliveryStatuses.find { it.orderStatus == OrderStatus.ORDER_READY || it.orderStatus == OrderStatus.ASSUMED_COMPLETED } != null) {
            deliveryStatuses.removeIf { it.orderStatus == OrderStatus.COMPLETED }
        }
    }

    // Keeps one entry per title, preferring the one for the current status.
    private fun selectStatusPerTitle(
        statuses: List<DeliveryStatusUiModel>,
        currentStatus: OrderStatus,
    ): List<DeliveryStatusUiModel> {
        // groupBy keeps titles in order of first appearance, so each surviving row takes the
        // position of the first row with its title. Groups are never empty, so mapNotNull drops
        // nothing. Example: [created(PROCESSING), created(ACCEPTED)] with current ACCEPTED yields
        // one ACCEPTED row at index 0.
        return statuses.groupBy { it.title }
            .values.mapNotNull { list ->
                list.firstOrNull { it.orderStatus == currentStatus } ?: list.firstOrNull()
            }
    }

    /**
     * Builds the row used when the history has no on-its-way step. It is never current and takes
     * the current status as its orderStatus. Its action pairs the non-trackable text with the
     * caller's callback.
     */
    private fun addNonTrackableStatus(
        currentStatus: OrderStatus,
        subStatusAction: () -> Unit,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
    ) {
        val item = DeliveryStatusUiModel(
            orderStatus = currentStatus,
            title = StringResources.orders_delivery_status_processing_title_non_trackable_order,
            isCurrentStatus = false,
            action = DeliveryStatusActionUiModel(
                label = StringResources.orders_delivery_status_processing_subtitle_non_trackable_order,
                action = subStatusAction
            )
        )
        // Any ON_ITS_WAY row, including one from upcoming steps, is dropped. Inserting at index 1
        // needs at least one row, hence the emptiness check; with exactly one row the insert
        // appends.
        deliveryStatuses.removeIf { it.orderStatus == OrderStatus.ON_ITS_WAY }
        if (deliveryStatuses.isNotEmpty()) deliveryStatuses.add(1, item)
    }

    /**
     * Inserts a non-current driver-assigned row as the second row. resolveTitle never returns null
     * for DRIVER_ASSIGNED, so this inserts whenever the list is non-empty.
     */
    private fun addDriverAssignedStatus(
        isGrocery: Boolean,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
    ) {
        val item = resolveTitle(OrderStatus.DRIVER_ASSIGNED, true, isGrocery)?.let { title ->
            DeliveryStatusUiModel(
                orderStatus = OrderStatus.DRIVER_ASSIGNED,
                title = title,
                isCurrentStatus = false
            )
        }
        if (item != null && deliveryStatuses.isNotEmpty()) deliveryStatuses.add(1, item)
    }

    private fun addOnItsWayStatus(isGrocery: Boolean, deliveryStatuses: MutableList<DeliveryStatusUiModel>) {
        val item = resolveTitle(OrderStatus.ON_ITS_WAY, true, isGrocery)?.let { title ->
            DeliveryStatusUiModel(
                orderStatus = OrderStatus.ON_ITS_WAY,
                title = title,
                isCurrentStatus = false
            )
        }
        // Index 2 requires at least two rows. Calling this right after addDriverAssignedStatus on
        // a non-empty list guarantees that; on an empty list nothing is inserted.
        if (item != null && deliveryStatuses.isNotEmpty()) deliveryStatuses.add(2, item)
    }

    /**
     * For a finished delivery, replaces any COMPLETED rows with one current final row at the end
     * that carries the brand name. DELIVERED and other statuses leave the list unchanged.
     * Subtitle: ASSUMED_COMPLETED gives null; COMPLETED gives the completed-order text for
     * non-grocery and null for grocery.
     */
    private fun addCompletedStep(
        currentStatus: OrderStatus,
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
        isGrocery: Boolean
    ) {
        if (currentStatus == OrderStatus.ASSUMED_COMPLETED || currentStatus == OrderStatus.COMPLETED) {
            deliveryStatuses.removeIf { it.orderStatus == OrderStatus.COMPLETED }
            deliveryStatuses.add(
                DeliveryStatusUiModel(
                    orderStatus = currentStatus,
                    title = resolveTitle(currentStatus, true, isGrocery) ?: -1,
                    subtitle = resolveSubtitle(
                        status = currentStatus,
                        isDelivery = true,
                        isGrocery = isGrocery,
                        route = null,
                        statusReason = OrderIssueType.UNKNOWN,
                        deliveryCode = null
                    ),
                    localBrand = variantStringPicker.getBrandName(),
                    isCurrentStatus = true
                )
            )
        }
    }

    /**
     * While the order is open, a history containing ON_ITS_WAY gets a driver-assigned row;
     * otherwise the non-trackable row replaces any on-its-way row. Once finished, driver-assigned
     * and on-its-way rows are inserted at positions 1 and 2, in that order.
     */
    private fun addTrackingStatuses(
        currentStatus: OrderStatus,
        statusInfo: StatusInfo,
        findOutMoreAction: () -> Unit,
        result: MutableList<DeliveryStatusUiModel>,
        isGrocery: Boolean,
    ) {
        if (!currentStatus.isCompletedOrDelivered()) {
            val lastStatus = statusInfo.history.map { OrderStatus.fromValue(it.status) }
            val isTrackable = lastStatus.contains(OrderStatus.ON_ITS_WAY)

            if (!isTrackable) {
                addNonTrackableStatus(currentStatus, findOutMoreAction, result)
            } else {
                addDriverAssignedStatus(isGrocery, result)
            }
        } else {
            addDriverAssignedStatus(isGrocery, result)
            addOnItsWayStatus(isGrocery, result)
        }
    }

    /**
     * Treats the three terminal statuses alike; ORDER_READY is not among them.
     */
    private fun OrderStatus.isCompletedOrDelivered(): Boolean {
        return when (this) {
            OrderStatus.ASSUMED_COMPLETED,
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED -> true

            else -> false
        }
    }

    /**
     * Despite the name, replaces only the subtitle of the first current row with the delivery- or
     * collection-time-changed text, keeping its title and action. Does nothing when no row is
     * current.
     */
    private fun applyDueDateDelayedTitle(
        deliveryStatuses: MutableList<DeliveryStatusUiModel>,
        isDelivery: Boolean,
    ) {
        val currentStatusModel = deliveryStatuses.find { it.isCurrentStatus }
        if (currentStatusModel != null) {
            val currentIndex = deliveryStatuses.indexOf(currentStatusModel)
            val dueDateTitleRes = if (isDelivery) {
                StringResources.orders_delivery_status_processing_subtitle_delivery_time_changed
            } else {
                StringResources.orders_delivery_status_processing_subtitle_collection_time_changed
            }
            deliveryStatuses[currentIndex] = currentStatusModel.copy(subtitle = dueDateTitleRes)
        }
    }

    /**
     * Subtitle for a current ON_ITS_WAY row, chosen by the route's sharing mode. There is none
     * when the route is absent or is not a pooled order with the flag on.
     */
    private fun onItsWaySubtitle(route: Route?, deliveryCode: String?): Int? =
        when (resolveRouteState(route, deliveryCode)) {
            OrderShareMode.DISABLED -> null
            OrderShareMode.ANOTHER_ORDER -> StringResources.orders_delivery_status_delivering_pooled_order_another_order_subtitle
            OrderShareMode.YOUR_ORDER -> StringResources.orders_delivery_status_delivering_pooled_order_your_order_subtitle
            OrderShareMode.YOUR_ORDER_CODE -> StringResources.orders_delivery_code_almost_there
        }

    /**
     * The courier-nearby code text needs both a delivery code and the delivery-code flag;
     * otherwise the generic driver-nearby text is used.
     */
    private fun driverAtCustomerSubtitle(deliveryCode: String?): Int =
        when {
            deliveryCode != null && ordersDeliveryCodeFeature.isEnabled() -> StringResources.orders_delivery_code_courier_nearby
            else -> StringResources.orders_delivery_status_delivering_subtitle_driver_nearby
        }

    /**
     * A driver-assignment delay takes priority for any order type; without one, grocery orders get
     * no subtitle.
     */
    private fun assigningDriverSubtitle(statusReason: OrderIssueType, isGrocery: Boolean): Int? =
        when {
            statusReason == OrderIssueType.DRIVER_ASSIGNMENT_DELAYED -> StringResources.orders_delivery_status_processing_subtitle_delivery_time_changed
            !isGrocery -> StringResources.orders_delivery_status_order_created_subtitle_accepted_order
            else -> null
        }

    /**
     * More than one route event wins over the delivery code. Example: pooled, flag on, one event,
     * code present and code flag on gives YOUR_ORDER_CODE; the same with two events gives
     * ANOTHER_ORDER.
     */
    private fun resolveRouteState(route: Route?, deliveryCode: String?): OrderShareMode =
        when {
            route == null -> OrderShareMode.DISABLED
            route.isPooledOrder && pooledOrderUiFeature.isEnabled() -> when {
                route.orderRouteEvents.size > 1 -> OrderShareMode.ANOTHER_ORDER
                deliveryCode != null && ordersDeliveryCodeFeature.isEnabled() -> OrderShareMode.YOUR_ORDER_CODE
                else -> OrderShareMode.YOUR_ORDER
            }

            else -> OrderShareMode.DISABLED
        }

    /**
     * True only for YOUR_ORDER_CODE; used to hide the more-details action when the code text is
     * shown.
     */
    private fun isDeliveryCodeShown(route: Route?, deliveryCode: String?): Boolean =
        resolveRouteState(route, deliveryCode) == OrderShareMode.YOUR_ORDER_CODE

    /**
     * Several statuses share one title, and these titles are the keys for merging and for
     * selectStatusPerTitle, so changing a mapping here changes which rows merge. Unlisted
     * statuses, such as DUE_DATE_DELAYED, get null and produce no row.
     */
    private fun resolveTitle(status: OrderStatus, isDelivery: Boolean, isGrocery: Boolean): Int? =
        when (status) {
            OrderStatus.PROCESSING,
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.PRE_ORDER_PENDING,
            OrderStatus.UNKNOWN -> StringResources.orders_delivery_status_order_created_title

            // Non-grocery orders keep these early steps under the order-created title. Grocery
            // orders move them to the trackable processing title, which merges them with
            // driver-assigned rows.
            OrderStatus.ACCEPTED,
            OrderStatus.ASSIGNING_DRIVER,
            OrderStatus.DUE_DATE_CHANGED -> {
                when {
                    isGrocery -> {
                        StringResources.orders_delivery_status_processing_title_trackable_order
                    }

                    else -> {
                        StringResources.orders_delivery_status_order_created_title
                    }
                }
            }

            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT -> StringResources.orders_delivery_status_processing_title_trackable_order

            OrderStatus.ON_ITS_WAY,
            OrderStatus.DRIVER_AT_CUSTOMER -> StringResources.orders_delivery_status_delivering_title

            // For pickups, ASSUMED_COMPLETED shares the ready-for-collection title with
            // ORDER_READY, which is why the collection logic handles the two together.
            OrderStatus.ASSUMED_COMPLETED -> {
                when {
                    isDelivery -> if (isGrocery) {
                        StringResources.orders_delivery_status_completed_groceries
                    } else {
                        StringResources.orders_delivery_status_completed_order
                    }

                    else -> StringResources.orders_delivery_status_ready_to_collection_title
                }
            }


            OrderStatus.COMPLETED -> {
                when {
                    isDelivery -> StringResources.orders_delivery_status_delivered_title
                    else -> StringResources.orders_delivery_status_order_collected_title
                }
            }

            OrderStatus.DELIVERED -> StringResources.orders_delivery_status_delivered_title
            OrderStatus.ORDER_READY -> StringResources.orders_delivery_status_ready_to_collection_title
            else -> null
        }

    /**
     * Returns a string resource id, or null for no subtitle. Grocery orders get null for many
     * steps.
     */
    private fun resolveSubtitle(
        status: OrderStatus,
        isDelivery: Boolean,
        isGrocery: Boolean,
        route: Route?,
        statusReason: OrderIssueType,
        deliveryCode: String?,
    ): Int? =
        when (status) {
            OrderStatus.PROCESSING,
            OrderStatus.AWAITING_PAYMENT -> {
                StringResources.orders_delivery_status_order_created_subtitle_accepted_order
            }

            OrderStatus.PRE_ORDER_PENDING -> {
                when {
                    isGrocery -> StringResources.orders_delivery_status_order_created_subtitle_not_accepted_store_order
                    else -> StringResources.orders_delivery_status_order_created_subtitle_not_accepted_restaurant_order
                }
            }

            OrderStatus.UNKNOWN,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.ACCEPTED -> {
                when {
                    isGrocery -> null
                    else -> StringResources.orders_delivery_status_order_created_subtitle_accepted_order
                }
            }

            OrderStatus.ASSIGNING_DRIVER -> assigningDriverSubtitle(statusReason, isGrocery)

            OrderStatus.DRIVER_AT_RESTAURANT -> {
                when {
                    isGrocery -> StringResources.orders_delivery_status_driver_at_store_subtitle
                    else -> StringResources.orders_delivery_status_driver_at_restaurant_subtitle
                }
            }

            OrderStatus.ON_ITS_WAY -> onItsWaySubtitle(route, deliveryCode)
            OrderStatus.DRIVER_AT_CUSTOMER -> driverAtCustomerSubtitle(deliveryCode)

            // An assumed-completed step has a subtitle only for non-grocery pickups.
            OrderStatus.ASSUMED_COMPLETED -> {
                when {
                    !isDelivery && !isGrocery -> StringResources.orders_delivery_status_completed_order
                    else -> null
                }
            }

            OrderStatus.ORDER_READY,
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED -> when {
                isGrocery -> null
                else -> StringResources.orders_delivery_status_completed_order
            }

            else -> null
        }
}

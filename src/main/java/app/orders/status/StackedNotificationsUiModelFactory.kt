/*
 * Keeps one list of five short notifications and, on every make, recomputes which ones are visible
 * for the current order, status and tracking connection. The list is built on the first make.
 * After that, each updater replaces a single entry by copy, using its type's priority as the
 * index. Entries keep their last visibility whenever an updater skips them. Dismissing the
 * out-of-stock note turns it off for this instance. Each result wraps a persistent copy, so later
 * changes to the list don't reach models already returned.
 */
package app.orders.status

import javax.inject.Inject
import app.res2.DrawableIds.ic_pie_alert_info_alert_circle
import app.res2.DrawableIds.ic_pie_location_route_pin
import app.res2.DrawableIds.ic_pie_online_cloud_error
import app.checkout.model.Order
import app.orderids.OrderIdRecorder
import app.order.ui.OrderNotificationsUiModel
import app.order.ui.OrderNotificationsUiModel.NotificationType.CONNECTION
import app.order.ui.OrderNotificationsUiModel.NotificationType.DRIVER_SIGNAL
import app.order.ui.OrderNotificationsUiModel.NotificationType.MAP_AVAILABLE
import app.order.ui.OrderNotificationsUiModel.NotificationType.OUT_OF_STOCK
import app.order.ui.OrderNotificationsUiModel.NotificationType.TRACKING_UNAVAILABLE
import app.order.ui.OrderNotificationsUiModel.NotificationUiModel.ShortNotificationUiModel
import app.order.ui.OrderNotificationsUiModel.OrderNotificationDismissUiModel
import app.order.ui.OrderUpdateType
import app.order.ui.OrderUpdateType.DRIVER_LOCATION
import app.order.ui.OrderUpdateType.ORDER
import app.order.ui.OrderUpdateType.ORDER_ROUTE
import app.orders.models.OrderStatus
import app.res3.StringResources.orders_map_availability_notification
import app.res3.StringResources.orders_out_of_stock_notification
import app.res3.StringResources.orders_single_out_of_stock_item_notification
import app.res3.StringResources.orders_tracking_availability_notification
import app.res3.StringResources.orders_tracking_map_alert_connectivity_error
import app.res3.StringResources.orders_tracking_map_alert_timeout_error
import app.util3.NetworkStatus
import app.orders.tracking2.PubNubStatus
import app.orders.tracking2.PubNubStatus.TimeoutStatus
import app.orders.tracking2.PubNubStatus.UnexpectedDisconnectStatus
import kotlinx.collections.immutable.toPersistentList

class StackedNotificationsUiModelFactory @Inject constructor(
    private val notificationCache: OrderIdRecorder,
    private val connectivityChecker: NetworkStatus
) {

    /**
     * Updaters index this list by each type's priority, so the order built in createNotifications
     * must line up with those priorities.
     */
    private val notifications: MutableList<ShortNotificationUiModel> = mutableListOf()
    /**
     * Cleared by the out-of-stock dismiss action and never set back to true here.
     */
    private var notificationsEnabled: Boolean = true

    private fun createNotifications() {
        // All entries start hidden. The OUT_OF_STOCK text and dismiss action are replaced later.
        notifications += listOf(
            ShortNotificationUiModel(
                type = MAP_AVAILABLE,
                visible = false,
                iconRes = ic_pie_location_route_pin,
                textRes = orders_map_availability_notification
            ),
            ShortNotificationUiModel(
                type = TRACKING_UNAVAILABLE,
                visible = false,
                iconRes = ic_pie_location_route_pin,
                textRes = orders_tracking_availability_notification
            ),
            ShortNotificationUiModel(
                type = CONNECTION,
                visible = false,
                iconRes = ic_pie_online_cloud_error,
                textRes = orders_tracking_map_alert_connectivity_error
            ),
            ShortNotificationUiModel(
                type = DRIVER_SIGNAL,
                visible = false,
                iconRes = ic_pie_alert_info_alert_circle,
                textRes = orders_tracking_map_alert_timeout_error
            ),
            ShortNotificationUiModel(
                type = OUT_OF_STOCK,
                visible = false,
                iconRes = ic_pie_alert_info_alert_circle,
                textRes = orders_out_of_stock_notification
            )
        )
    }

    fun make(
        updateType: OrderUpdateType,
        order: Order,
        orderStatus: OrderStatus,
        willMapBeAvailable: Boolean,
        locationStatus: PubNubStatus?
    ): OrderNotificationsUiModel {
        // Built once. Later calls reuse and change the same entries.
        if (notifications.isEmpty()) {
            createNotifications()
        }

        val isDriverTrackingEnabled = order.restaurantInfo.capabilities.driverTracking.isCapable

        updateMapAvailability(shouldShowMapAvailability = willMapBeAvailable)
        // The tracking notice is meant for restaurants whose capability flag says they can't track
        // drivers.
        updateTrackingNotification(orderStatus, shouldShowNotification = !isDriverTrackingEnabled)
        updateConnectionNotifications(
            updateType,
            orderStatus,
            locationStatus
        )
        // Only the number of unavailable items is used.
        updateOutOfStockNotification(order.id, order.basketInfo.summary.unavailableItems.size)

        return OrderNotificationsUiModel(notifications = notifications.toPersistentList())
    }

    private fun updateMapAvailability(shouldShowMapAvailability: Boolean) {
        with(MAP_AVAILABLE.priority) {
            notifications[this] = notifications[this].copy(visible = shouldShowMapAvailability)
        }
    }

    private fun updateConnectionNotifications(
        updateType: OrderUpdateType,
        orderStatus: OrderStatus,
        driverLocationStatus: PubNubStatus?
    ) {
        // Full order and route updates leave both connection entries as they were.
        if (updateType != ORDER && updateType != ORDER_ROUTE) {
            val isNotDriverLocation = updateType != DRIVER_LOCATION
            val isOnItsWay = orderStatus == OrderStatus.ON_ITS_WAY || orderStatus == OrderStatus.DRIVER_AT_CUSTOMER
            // Both flags start false, so any update that gets here without matching below hides
            // both entries. A DRIVER_LOCATION update is one example.
            var showConnectionError = false
            var showSignalError = false

            if (isNotDriverLocation && isOnItsWay) {
                when (driverLocationStatus) {
                    // an unexpected disconnect only shows the connection error while offline
                    is UnexpectedDisconnectStatus -> {
                        // For example, with the order ON_ITS_WAY, a status push of
                        // UnexpectedDisconnectStatus while online shows neither entry.
                        showConnectionError = !connectivityChecker.isOnline()
                    }
                    is TimeoutStatus -> {
                        // A timeout shows the driver-signal entry regardless of connectivity.
                        showSignalError = true
                    }
                    else -> Unit
                }
            }

            // Written on every qualifying update, so an entry shown earlier disappears once the
            // status no longer calls for it.
            with(CONNECTION.priority) {
                notifications[this] = notifications[this].copy(visible = showConnectionError)
            }

            with(DRIVER_SIGNAL.priority) {
                notifications[this] = notifications[this].copy(visible = showSignalError)
            }
        }
    }

    private fun updateOutOfStockNotification(orderId: String, missingItemsCount: Int) {
        // Shown only when there is at least one unavailable item and notificationCache still
        // reports the order as new.
        if (missingItemsCount > 0 && notificationCache.isNew(orderId)) {
            // Exactly one missing item uses the singular text. Two or more use the plural text.
            val textRes = if (missingItemsCount == 1) {
                orders_single_out_of_stock_item_notification
            } else {
                orders_out_of_stock_notification
            }
            // Dismissing clears notificationsEnabled and records the order id with
            // notificationCache.
            val dismiss = OrderNotificationDismissUiModel(true) {
                notificationsEnabled = false
                notificationCache.record(orderId)
            }

            with(OUT_OF_STOCK.priority) {
                // visible follows notificationsEnabled, so after a dismiss the entry stays hidden
                // even while the condition above still holds.
                notifications[this] = notifications[this].copy(
                    visible = notificationsEnabled,
                    dismiss = dismiss,
                    textRes = textRes
                )
            }
        } else {
            // Hidden in this case, but it keeps the text and dismiss action from the last time it
            // was shown.
            with(OUT_OF_STOCK.priority) {
                notifications[this] = notifications[this].copy(visible = false)
            }
        }
    }

    private fun updateTrackingNotification(orderStatus: OrderStatus, shouldShowNotification: Boolean) {
        // For other statuses this entry is left as it was, so its last visibility carries over.
        if (orderStatus == OrderStatus.ON_ITS_WAY || orderStatus == OrderStatus.DRIVER_AT_CUSTOMER) {
            with(TRACKING_UNAVAILABLE.priority) {
                notifications[this] = notifications[this].copy(visible = shouldShowNotification)
            }
        }
    }
}

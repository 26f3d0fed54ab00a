/*
 * Assembles the order status UI model. Cancelled or declined orders get a cancellation subtitle
 * from CancelledStatusSubtitleMapper. Every other status gets an in-progress model that combines
 * the estimated delivery, the status list from DeliveryStatusMapper and the progress-bar button
 * actions. Along the way it picks the informative bottom sheet kind that the find-out-more action
 * opens, and for status updates it logs the status through OrderProgressTracker. The last logged
 * StatusInfo is kept on the instance, so a repeated identical status is logged only once per
 * factory instance.
 */
package app.orders.status

import javax.inject.Inject
import app.checkout.model.Order
import app.checkout.model.Route
import app.checkout.model.StatusInfo
import app.order.ui.InformativeBottomSheetUiModel
import app.order.ui.OrderStatusUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.StatusListButtonUiModel
import app.order.ui.OrderUpdateType
import app.orders.models.OrderIssueType
import app.orders.models.OrderStatus
import app.flags.orders.OrdersPooledOrderUiFlag
import analytics.tracking.OrderProgressTracker
import orderstatus2.OrderStatusChecker

class OrderStatusUiModelFactory @Inject internal constructor(
    private val orderStatusEstimatedDeliveryFactory: OrderStatusEstimatedDeliveryFactory,
    private val orderStatusDeliveryStatusFactory: DeliveryStatusMapper,
    private val orderStatusCancelledUiModelFactory: CancelledStatusSubtitleMapper,
    private val orderStatusTrackingEventLogger: OrderProgressTracker,
    private val pooledOrderUiFeature: OrdersPooledOrderUiFlag,
    private val orderStatusUtils: OrderStatusChecker,
) {
    /**
     * Holds the most recent StatusInfo sent to the tracker. It is compared by equality to suppress
     * repeated logs of the same status.
     */
    private var lastStatusInfo: StatusInfo? = null

    private fun resolveInfoType(
        isGroceryStorefront: Boolean,
        route: Route?,
    ) = if (route?.isPooledOrder == true && pooledOrderUiFeature.isEnabled()) {
        resolvePooledInfoType(route)
    } else {
        if (isGroceryStorefront) {
            InformativeBottomSheetUiModel.InformativeBottomSheetKind.MARKETPLACE_GROCERY_ORDER_INFO
        } else {
            InformativeBottomSheetUiModel.InformativeBottomSheetKind.MARKETPLACE_ORDER_INFO
        }
    }

    private fun resolveUpdateInfoType(
        updateType: OrderUpdateType,
        order: Order,
        statusInfo: StatusInfo,
        route: Route?,
    ): InformativeBottomSheetUiModel.InformativeBottomSheetKind = if (updateType == OrderUpdateType.ORDER_STATUS) {
        trackStatusChange(order.id, statusInfo)
        resolveInfoType(order.restaurantInfo.isGrocery(), route)
    } else {
        resolveInfoType(order.restaurantInfo.isGrocery(), route)
    }

    private fun resolvePooledInfoType(
        route: Route,
    ): InformativeBottomSheetUiModel.InformativeBottomSheetKind = if (route.orderRouteEvents.size > 1) {
        InformativeBottomSheetUiModel.InformativeBottomSheetKind.POOLED_ORDER_INFO_ANOTHER_ORDER
    } else InformativeBottomSheetUiModel.InformativeBottomSheetKind.POOLED_ORDER_INFO_YOUR_ORDER

    private fun trackStatusChange(orderId: String, statusInfo: StatusInfo?) {
        // Nothing is logged when this StatusInfo equals the last one logged. The stored value
        // changes only after a successful log call.
        if (statusInfo != null && lastStatusInfo != statusInfo) {
            orderStatusTrackingEventLogger.logOrderStatus(orderId, statusInfo)
            lastStatusInfo = statusInfo
        }
    }

    fun createStatusUiModel(
        updateType: OrderUpdateType,
        order: Order,
        statusInfo: StatusInfo,
        minutesTillDueDate: Long,
        route: Route?,
        subStatusAction: (InformativeBottomSheetUiModel.InformativeBottomSheetKind) -> Unit,
        deliveryCodeAction: () -> Unit,
    ): OrderStatusUiModel {

        // This is resolved before the status branch, so an ORDER_STATUS update is tracked even for
        // cancelled or declined orders.
        val infoType = resolveUpdateInfoType(updateType, order, statusInfo, route)

        val orderStatus = OrderStatus.fromValue(statusInfo.status)
        // Ready counts as completed here, alongside whatever isFinished reports for the raw
        // status.
        val isFinishedOrReady = orderStatusUtils.isFinished(statusInfo.status) ||
            statusInfo.status == OrderStatus.ORDER_READY.value

        return when (orderStatus) {
            OrderStatus.DECLINED,
            OrderStatus.CANCELED -> orderStatusCancelledUiModelFactory
                .getCancelledSubtitle(
                    OrderIssueType.findByValue(statusInfo.statusReason),
                    order.restaurantInfo.displayName
                )

            else -> InProgressUiModel(
                estimatedDeliveryStatus = orderStatusEstimatedDeliveryFactory.createEstimatedDelivery(
                    order,
                    statusInfo,
                    minutesTillDueDate
                ),
                deliveryStatuses = orderStatusDeliveryStatusFactory.buildDeliveryStatuses(
                    order,
                    statusInfo,
                    route,
                    findOutMoreAction = { subStatusAction(infoType) }
                ),
                isOrderCompleted = isFinishedOrReady,
                statusListButton = createBottomSheetActions(),
                deliveryCodeAction = deliveryCodeAction
            )
        }
    }

    /**
     * Expanding and collapsing the status list each log their own progress-bar event; nothing else
     * happens on these clicks.
     */
    private fun createBottomSheetActions(
    ) = StatusListButtonUiModel(
        clickExpandAction = { orderStatusTrackingEventLogger.logProgressBarOpen() },
        clickCollapseAction = { orderStatusTrackingEventLogger.logProgressBarClose() },
    )
}

/*
 * Builds the four-step delivery timeline used by the order-status previews. The steps are
 * accepted, driver assigned, on its way and delivered. Boolean flags decide which steps look
 * active. A step whose flag is true gets its subtitle and active theme; the driver-assigned step
 * also gets an action with an empty callback. The provider exposes the no-flag list, so each step
 * can be previewed in its idle form.
 */
package app.orders.delivery

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.orders.models.OrderStatus
import app.order.ui.OrderStatusUiModel.InProgressUiModel.DeliveryStatusUiModel
import app.order.ui.OrderStatusUiModel.InProgressUiModel.DeliveryStatusUiModel.DeliveryStatusActionUiModel
import app.res3.StringResources

/**
 * Each value is one step, not a whole timeline, so previews using this provider show the steps one
 * at a time.
 */
class DeliveryStatusList : PreviewParameterProvider<DeliveryStatusUiModel> {

    /**
     * Calls create() with no flags, giving four inactive steps without subtitles or actions. The
     * getter rebuilds the list on each read.
     */
    override val values: Sequence<DeliveryStatusUiModel>
        get() = create().asSequence()

    /**
     * Being in the companion lets DeliveryScreenProvider build timelines without creating a
     * provider instance.
     */
    companion object {

        // The flags are independent: none gives an all-idle timeline, and several may be true at
        // once. For example, create(statusPreparing = true) gives a DRIVER_ASSIGNED step with a
        // subtitle, the active theme and an action, while the other three steps carry titles only.
        fun create(
            statusAccepted: Boolean = false,
            statusPreparing: Boolean = false,
            statusDelivering: Boolean = false,
            statusDelivered: Boolean = false
        ): List<DeliveryStatusUiModel> {
            // The list always has four entries in a fixed order, ACCEPTED, DRIVER_ASSIGNED,
            // ON_ITS_WAY, DELIVERED, whatever flags are passed.
            return listOf(
                DeliveryStatusUiModel(
                    orderStatus = OrderStatus.ACCEPTED,
                    title = StringResources.orders_delivery_status_order_created_title,
                    subtitle = if (statusAccepted) StringResources.orders_delivery_status_order_created_subtitle_accepted_order else null,
                    isActiveTheme = statusAccepted,
                    action = null
                ),
                DeliveryStatusUiModel(
                    orderStatus = OrderStatus.DRIVER_ASSIGNED,
                    title = StringResources.orders_delivery_status_processing_title_trackable_order,
                    subtitle = if (statusPreparing) StringResources.orders_delivery_status_processing_subtitle_delivery_time_changed else null,
                    isActiveTheme = statusPreparing,
                    action = if (statusPreparing)
                        DeliveryStatusActionUiModel(
                            label = StringResources.orders_delivery_status_processing_subtitle_non_trackable_order,
                            action = {}
                        )
                    else
                        null
                ),
                DeliveryStatusUiModel(
                    orderStatus = OrderStatus.ON_ITS_WAY,
                    title = StringResources.orders_delivery_status_delivering_title,
                    subtitle = if (statusDelivering) StringResources.orders_delivery_status_delivering_subtitle_almost_delivered else null,
                    isActiveTheme = statusDelivering,
                    action = null
                ),
                DeliveryStatusUiModel(
                    orderStatus = OrderStatus.DELIVERED,
                    title = StringResources.orders_delivery_status_delivered_title,
                    subtitle = if (statusDelivered) StringResources.orders_delivery_status_completed_order else null,
                    isActiveTheme = statusDelivered,
                    action = null
                )
            )
        }
    }
}

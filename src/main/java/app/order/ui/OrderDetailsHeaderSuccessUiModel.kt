/*
 * Header section state. Its loading defaults make isPlaceholder return true until both status and
 * map are replaced.
 */
package app.order.ui

data class OrderDetailsHeaderSuccessUiModel(
    val orderStatusUiModel: OrderStatusUiModel = OrderStatusUiModel.LoadingUiModel,
    val orderStatusIllustrationMapUiModel: OrderTrackingState? = OrderTrackingState.Loading,
    val orderStackedNotificationsUiModel: OrderNotificationsUiModel? = null
)

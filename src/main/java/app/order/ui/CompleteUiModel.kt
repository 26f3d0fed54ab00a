package app.order.ui

/**
 * Copies the shared fields from the short model and adds the three colours, which are passed as
 * Long values.
 */
fun OrderNotificationsUiModel.NotificationUiModel.ShortNotificationUiModel.toCompleteUiModel(
    backgroundColor: Long,
    iconTint: Long,
    contentColor: Long,
): OrderNotificationsUiModel.NotificationUiModel.CompleteNotificationUiModel =
    OrderNotificationsUiModel.NotificationUiModel.CompleteNotificationUiModel(
        type = this.type,
        isVisible = this.visible,
        dismissCommand = this.dismiss,
        iconRes = this.iconRes,
        text = this.textRes,
        backgroundColor = backgroundColor,
        iconTint = iconTint,
        contentColor = contentColor,
    )

package app.order.ui

import androidx.compose.ui.graphics.Color

/**
 * Copies the shared fields from the short model and adds the three colours: background, content
 * (text and close icon) and the leading icon's tint.
 */
fun OrderNotificationsUiModel.NotificationUiModel.ShortNotificationUiModel.toCompleteUiModel(
    backgroundColor: Color,
    contentColor: Color,
    iconTint: Color,
): OrderNotificationsUiModel.NotificationUiModel.CompleteNotificationUiModel =
    OrderNotificationsUiModel.NotificationUiModel.CompleteNotificationUiModel(
        type = this.type,
        visible = this.visible,
        dismiss = this.dismiss,
        iconRes = this.iconRes,
        textRes = this.textRes,
        backgroundColor = backgroundColor,
        iconTint = iconTint,
        contentColor = contentColor,
    )

/*
 * Renders a stack of order notification cards for map, tracking, connection, driver signal and
 * out-of-stock states. OrderStackedNotificationsContent keeps one remembered slot per notification
 * type and rebuilds a slot as a themed complete model only when incoming data differs in content.
 * It then draws each non-null slot through OrderNotification in a fixed order. A shared padding
 * counter, read in that same drawing order, pushes each visible card 4dp lower than the one
 * before. Only the out-of-stock card gets a close action, which runs the model's own dismiss
 * action and then hides that card for good.
 */
package orderdetails.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.ui.OrderNotificationsUiModel
import app.order.ui.OrderNotificationsUiModel.NotificationUiModel.CompleteNotificationUiModel
import app.order.ui.OrderNotificationsUiModel.NotificationType
import app.order.ui.toCompleteUiModel
import app.res2.DrawableIds
import app.res3.StringResources
import app.elevation.AppTheme

/**
 * Draws one card that fades and expands in when the model's visible flag is true, and fades and
 * shrinks out when it is false. The close icon appears only when dismiss.enabled is set. Because
 * action defaults to an empty lambda, that icon does nothing unless the caller passes a handler.
 */
@Composable
private fun OrderNotification(
    notification: CompleteNotificationUiModel,
    modifier: Modifier = Modifier,
    action: () -> Unit = {}
) {
    // Only the top corners are rounded, and the same shape feeds both the shadow and the
    // background so they share one outline.
    val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    AnimatedVisibility(
        modifier = modifier,
        visible = notification.visible,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(12.dp, shape = shape)
                .background(notification.backgroundColor, shape = shape)
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 28.dp),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(notification.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(20.dp),
                tint = notification.iconTint
            )
            val textString = stringResource(notification.textRes)
            Text(
                text = textString,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.body.copy(color = notification.contentColor)
            )

            if (notification.dismiss.enabled) {
                Icon(
                    painter = painterResource(DrawableIds.ic_pie_functionality_close),
                    contentDescription = stringResource(StringResources.orders_dialog_close_button),
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(20.dp)
                        .clickable { action() },
                    tint = notification.contentColor
                )
            }
        }
    }
}

@Composable
fun OrderStackedNotificationsContent(notifications: OrderNotificationsUiModel?, modifier: Modifier = Modifier) {
    // Each slot survives recomposition, and null means no data of that type has arrived yet, so
    // nothing is drawn for it.
    val mapNotification = remember { mutableStateOf<CompleteNotificationUiModel?>(null) }
    val connection = remember { mutableStateOf<CompleteNotificationUiModel?>(null) }
    val driverSignal = remember { mutableStateOf<CompleteNotificationUiModel?>(null) }
    val outOfStock = remember { mutableStateOf<CompleteNotificationUiModel?>(null) }
    val tracking = remember { mutableStateOf<CompleteNotificationUiModel?>(null) }

    // A null model or list leaves every slot as it was, so earlier cards stay on screen. If two
    // entries share a type, each is checked in turn against the slot.
    notifications?.notifications?.forEach { data ->
        when (data.type) {
            NotificationType.CONNECTION -> {
                // A slot is rebuilt only when the content differs. Otherwise the existing model is
                // kept unchanged, along with any local visible or dismiss state.
                if (!data.isSameContent(connection.value)) {
                    connection.value =
                        data.toCompleteUiModel(
                            AppTheme.colors.connectionBackground,
                            AppTheme.colors.connectionContent,
                            AppTheme.colors.warningIcon
                        )
                }
            }

            NotificationType.DRIVER_SIGNAL -> {
                if (!data.isSameContent(driverSignal.value)) {
                    driverSignal.value =
                        data.toCompleteUiModel(
                            AppTheme.colors.signalBackground,
                            AppTheme.colors.signalContent,
                            AppTheme.colors.warningIcon
                        )
                }
            }

            // Tracking and map notifications share the info color set, while the other types use
            // the warning icon tint.
            NotificationType.TRACKING_UNAVAILABLE -> {
                if (!data.isSameContent(tracking.value)) {
                    tracking.value =
                        data.toCompleteUiModel(
                            AppTheme.colors.infoBackground,
                            AppTheme.colors.infoContent,
                            AppTheme.colors.infoIcon
                        )
                }
            }

            NotificationType.OUT_OF_STOCK -> {
                // Once the card has been dismissed, dismissed is true and the first check fails.
                // No later data replaces the slot, even with different content.
                if (outOfStock.value?.dismiss?.dismissed != true && !data.isSameContent(outOfStock.value)) {
                    outOfStock.value =
                        data.toCompleteUiModel(
                            AppTheme.colors.stockBackground,
                            AppTheme.colors.stockContent,
                            AppTheme.colors.warningIcon
                        )
                }
            }

            NotificationType.MAP_AVAILABLE -> {
                if (!data.isSameContent(mapNotification.value)) {
                    mapNotification.value =
                        data.toCompleteUiModel(
                            AppTheme.colors.infoBackground,
                            AppTheme.colors.infoContent,
                            AppTheme.colors.infoIcon
                        )
                }
            }

            else -> {}
        }
    }

    // Each visible notification sits 4dp lower than the previous one; hidden ones align to the bottom.
    var padding = 4.dp
    // Captures the mutable padding, so every call must happen in drawing order. Padding resets on
    // each recomposition because it is declared in the body. In this order: map visible gets a 4dp
    // top and the counter moves to 8dp; tracking hidden gets an 8dp top, bottom-aligned, with no
    // increment; connection visible gets an 8dp top and the counter moves to 12dp.
    val updatePadding: BoxScope.(Boolean) -> Modifier = { visible ->
        val top = padding
        if (visible) {
            padding += 4.dp
        }
        val alignment = if (visible) Alignment.TopCenter else Alignment.BottomCenter
        Modifier.padding(top = top).align(alignment)
    }

    // animateContentSize animates the Box height as cards enter or leave.
    Box(modifier = modifier.fillMaxWidth().animateContentSize()) {
        // Box draws later children on top, so this order puts the out-of-stock card above all the
        // others.
        mapNotification.value?.let {
            OrderNotification(
                notification = it,
                modifier = updatePadding(it.visible)
            )
        }
        tracking.value?.let {
            OrderNotification(
                notification = it,
                modifier = updatePadding(it.visible)
            )
        }
        connection.value?.let {
            OrderNotification(
                notification = it,
                modifier = updatePadding(it.visible)
            )
        }
        driverSignal.value?.let {
            OrderNotification(
                notification = it,
                modifier = updatePadding(it.visible)
            )
        }
        // The dismiss handler copies the model instead of clearing the slot. This keeps the card
        // composed so its exit animation can run, and sets dismissed = true, which the
        // OUT_OF_STOCK branch checks to block new data.
        outOfStock.value?.let {
            OrderNotification(
                modifier = updatePadding(it.visible),
                notification = it,
                action = {
                    it.dismiss.action()
                    outOfStock.value = it.copy(visible = false, dismiss = it.dismiss.copy(dismissed = true))
                }
            )
        }
    }
}

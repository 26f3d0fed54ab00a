/*
 * Models the order notifications the UI shows, held as an immutable list of short notifications.
 * Short and complete variants share visibility, a dismiss model and a text resource through one
 * interface. NotificationDiffer compares two notifications on only those shared fields. The
 * complete variant also carries background, icon tint and content colors.
 */
package app.order.ui

import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.ImmutableList

data class OrderNotificationsUiModel(
    val notifications: ImmutableList<NotificationUiModel.ShortNotificationUiModel>,
) {
    interface NotificationUiModel {
        val visible: Boolean
        val dismiss: OrderNotificationDismissUiModel
        val textRes: Int

        object NotificationDiffer {

            // Compares visibility, dismissed state and text of two notifications.
            fun isSameContent(old: NotificationUiModel, new: NotificationUiModel?): Boolean {
                // A null new value counts as changed. Type, icon, the dismiss action and the
                // enabled flag are not compared, so notifications that differ only there count as
                // the same content.
                return new != null
                        && old.visible == new.visible
                        && old.dismiss.dismissed == new.dismiss.dismissed
                        && old.textRes == new.textRes
            }
        }

        data class ShortNotificationUiModel(
            val type: NotificationType,
            override val visible: Boolean,
            override val dismiss: OrderNotificationDismissUiModel = OrderNotificationDismissUiModel(),
            val iconRes: Int,
            override val textRes: Int
        ) : NotificationUiModel {
            /**
             * Delegates to the shared differ, with this notification as the old value.
             */
            fun isSameContent(new: NotificationUiModel?): Boolean =
                NotificationUiModel.NotificationDiffer.isSameContent(this, new)
        }

        data class CompleteNotificationUiModel(
            val type: NotificationType,
            override val visible: Boolean,
            override val dismiss: OrderNotificationDismissUiModel,
            val iconRes: Int,
            override val textRes: Int,
            val backgroundColor: Color,
            val iconTint: Color,
            val contentColor: Color
        ) : NotificationUiModel
    }

    data class OrderNotificationDismissUiModel(
        val enabled: Boolean = false,
        val dismissed: Boolean = false,
        val action: () -> Unit = {},
    )

    /**
     * Priority rises with declaration order, from 0 for MAP_AVAILABLE to 4 for OUT_OF_STOCK.
     */
    enum class NotificationType(val priority: Int) {
        MAP_AVAILABLE(0),
        TRACKING_UNAVAILABLE(1),
        CONNECTION(2),
        DRIVER_SIGNAL(3),
        OUT_OF_STOCK(4),
    }
}

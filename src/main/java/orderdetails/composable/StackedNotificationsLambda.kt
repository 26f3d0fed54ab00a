/*
 * Composable wrapper that draws the order's stacked notifications with the modifier it is given.
 * When the UI model is null, null is passed as the notifications model, so the drawing function
 * decides what appears.
 */
package orderdetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.order.ui.OrderDetailsHeaderSuccessUiModel

internal class StackedNotificationsLambda(
    private val uiModel: OrderDetailsHeaderSuccessUiModel?
) {
    @Composable
    fun renderNotifications(stackedNotificationsModifier: Modifier) {
        OrderStackedNotifications.drawOrderStackedNotifications(
            orderStackedNotificationsUiModel = uiModel?.orderStackedNotificationsUiModel,
            modifier = stackedNotificationsModifier
        )
    }
}

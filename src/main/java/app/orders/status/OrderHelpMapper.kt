/*
 * Builds the help section shown on an order, whose button action tracks the tap and opens the help
 * destination for that order.
 */
package app.orders.status

import javax.inject.Inject
import analytics.tracking.OrderHelpTracker
import android.content.Context
import app.checkout.model.Order
import app.navigation.DestinationRouter
import app.order.ui.HelpCenterUiModel
import orderstatus2.OrderStatusChecker
import app.res3.StringResources
import help.destination.HelpDestination
import orders.analytics.OrderDetailsEventTracker

class OrderHelpMapper @Inject constructor(
    private val navigator: DestinationRouter,
    private val orderStatusUtils: OrderStatusChecker,
    private val helpCenterEventLogger: OrderHelpTracker,
    private val orderDetailsEventTracker: OrderDetailsEventTracker,
) {

    fun createHelpSection(order: Order): HelpCenterUiModel {
        return HelpCenterUiModel(
            title = StringResources.orders_label_help_title,
            text = StringResources.orders_label_help_text,
            button = StringResources.orders_label_help_button,
            action = { context: Context ->
                orderDetailsEventTracker.trackAfterOrder(order = order)
                helpCenterEventLogger.logHelpClick(orderStatusUtils.isFinished(order.statusInfo.status))
                navigator.route(context, HelpDestination(order.id))
            },
        )
    }
}

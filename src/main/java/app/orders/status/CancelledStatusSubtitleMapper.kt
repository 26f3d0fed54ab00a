/*
 * Chooses the subtitle shown on a cancelled order from the reason the order was cancelled. Several
 * reasons share one text. Some texts take the restaurant name as a parameter. Any reason not
 * listed gets a generic cancelled subtitle.
 */
package app.orders.status

import javax.inject.Inject
import app.order.ui.OrderStatusUiModel
import app.orders.models.OrderIssueType
import app.orders.models.OrderIssueType.*
import app.orders.strings.OrderStatusStrings
import app.res3.StringResources

internal class CancelledStatusSubtitleMapper @Inject constructor() {
    @Suppress("CYCLOMATIC_COMPLEXITY_METHOD")
    fun getCancelledSubtitle(
        statusReason: OrderIssueType,
        restaurantName: String,
    ): OrderStatusUiModel.CancelledUiModel {
        // The branches for an unreachable customer, a busy restaurant, and rejected or system
        // cancellations are the only ones that pass restaurantName. Each of the others sends only
        // the string resource, so a text that should show the name must also gain the parameter.
        return when (statusReason) {
            CUSTOMER_ABSENT -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_customer_absent_body,
                )
            }

            CUSTOMER_UNREACHABLE -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_customer_unreachable_body,
                    cancelledReasonSubtitleParam = restaurantName,
                )
            }

            DRIVER_UNAVAILABLE -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_driver_unavailable_body,
                )
            }

            RESTAURANT_BUSY -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_restaurant_busy_body,
                    cancelledReasonSubtitleParam = restaurantName,
                )
            }

            // Declined and cancelled by the customer share one text. The same pairing of declined
            // and cancelled holds for the restaurant branch below.
            CUSTOMER_DECLINED, CUSTOMER_CANCELED -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_customer_cancelled_body,
                )
            }

            RESTAURANT_DECLINED, RESTAURANT_CANCELED -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_restaurant_cancelled_body,
                )
            }

            RESTAURANT_REJECTED, SYSTEM_CANCELED -> {
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = OrderStatusStrings.orders_cancelled_system_cancelled_body,
                    cancelledReasonSubtitleParam = restaurantName,
                )
            }

            else -> {
                // The fallback text comes from the general StringResources rather than
                // OrderStatusStrings, and it takes no parameter.
                OrderStatusUiModel.CancelledUiModel(
                    cancelledReasonSubtitle = StringResources.orders_delivery_status_cancelled_subtitle,
                )
            }
        }
    }
}

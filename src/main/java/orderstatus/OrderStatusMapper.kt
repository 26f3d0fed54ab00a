/*
 * Maps an Order to a DisplayStatus for the order list. It reads the delivery and grocery flags,
 * converts the raw status through OrderStatus.fromValue and formats the ETA text once. toStatus
 * then picks a string resource for each status and hands the cases that depend on the flags to the
 * private helpers. Only two string arguments are ever passed: the ETA text and the brand name.
 * Every other branch passes no argument or null.
 */
package orderstatus

import javax.inject.Inject
import app.checkout.model.Order
import app.orders.models.OrderStatus
import app.orders3.OrderEtaTextFormatter
import app.variant.BrandStringFormatter
import orderdelivery.R
import order.summary.OrderItem.DisplayStatus
import app.orders.strings.OrderStatusStrings

class OrderStatusMapper @Inject constructor(
    private val getOrderDueTimeBandUseCase: OrderEtaTextFormatter,
    private val variantStringPicker: BrandStringFormatter,
) {

    fun toStatus(order: Order): DisplayStatus {

        val isDelivery = order.information.isForDelivery
        val isGrocery = order.restaurantInfo.isGrocery()
        val status = OrderStatus.fromValue(order.statusInfo.status)
        // Formatted before the when, so every status pays for this call even though only the
        // accepted and assigning-driver branches use the result.
        val timeOrderCompleted = getOrderDueTimeBandUseCase.formatEtaText(order.statusInfo)
        // The when has no else and is used as an expression, so it must cover every OrderStatus
        // value; a new value will not compile until it is mapped here.
        return when (status) {
            OrderStatus.UNKNOWN,
            OrderStatus.AWAITING_PAYMENT,
            OrderStatus.PROCESSING,
            OrderStatus.PRE_ORDER_PENDING,
            -> DisplayStatus(
                resId = R.string.orders_delivery_status_order_created_title,
            )

            // Accepted and both due-date change states share one mapping; for example, a
            // non-grocery delivery order yields the accepted list string with the ETA text as its
            // argument.
            OrderStatus.ACCEPTED,
            OrderStatus.DUE_DATE_CHANGED,
            OrderStatus.DUE_DATE_DELAYED,
            -> acceptedStatus(isGrocery, isDelivery, timeOrderCompleted)

            OrderStatus.ASSIGNING_DRIVER -> assigningDriverStatus(isGrocery, timeOrderCompleted)
            OrderStatus.DRIVER_ASSIGNED,
            OrderStatus.DRIVER_AT_RESTAURANT,
            -> DisplayStatus(
                resId = R.string.orders_delivery_status_processing_title_trackable_order,
            )

            OrderStatus.ON_ITS_WAY,
            OrderStatus.DRIVER_AT_CUSTOMER,
            -> DisplayStatus(
                resId = R.string.orders_delivery_status_delivering_title,
            )

            OrderStatus.ORDER_READY -> DisplayStatus(
                resId = R.string.orders_delivery_status_ready_to_collection_title,
            )

            // Unlike COMPLETED and DELIVERED, an assumed completion singles out grocery deliveries
            // and shows the ready-for-collection title for collection orders.
            OrderStatus.ASSUMED_COMPLETED -> completedStatus(isDelivery, isGrocery)
            OrderStatus.COMPLETED,
            OrderStatus.DELIVERED,
            ->
                deliveredStatus(isDelivery)

            OrderStatus.CANCELED -> cancelledStatus(isGrocery)
            OrderStatus.DECLINED -> declinedStatus(isGrocery)
        }
    }

    /**
     * Grocery orders get the unsuccessful-order text; all others share the cancelled label that
     * cancelledStatus uses for non-grocery orders.
     */
    private fun declinedStatus(isGrocery: Boolean) =
        DisplayStatus(if (isGrocery) OrderStatusStrings.orders_cancelled_unsuccessful_order else OrderStatusStrings.orders_label_last_order_status_cancelled)

    private fun cancelledStatus(isGrocery: Boolean): DisplayStatus {
        return DisplayStatus(
            resId = if (isGrocery) OrderStatusStrings.orders_cancelled_order_cancelled else OrderStatusStrings.orders_label_last_order_status_cancelled,
            stringArgs = null,
        )
    }

    private fun deliveredStatus(isDelivery: Boolean): DisplayStatus = DisplayStatus(
        resId = if (isDelivery) R.string.orders_delivery_status_delivered_title else R.string.orders_delivery_status_order_collected_title,
        stringArgs = null,
    )

    /**
     * Branch order matters: a grocery delivery must match the first branch before the plain
     * delivery one. Any collection order, grocery or not, falls through to the
     * ready-for-collection title.
     */
    private fun completedStatus(
        isDelivery: Boolean,
        isGrocery: Boolean,
    ): DisplayStatus {
        return when {
            isDelivery && isGrocery -> DisplayStatus(
                resId = R.string.orders_delivery_status_completed_groceries,
                stringArgs = variantStringPicker.getBrandName(),
            )

            isDelivery -> DisplayStatus(
                resId = R.string.orders_delivery_status_completed_order,
                stringArgs = null,
            )

            else -> DisplayStatus(
                resId = R.string.orders_delivery_status_ready_to_collection_title,
                stringArgs = null,
            )
        }
    }

    /**
     * Grocery orders show the trackable processing title with no ETA. Others reuse the accepted
     * list string with the ETA text, which may be null.
     */
    private fun assigningDriverStatus(
        isGrocery: Boolean,
        timeOrderCompleted: String?,
    ): DisplayStatus =
        if (isGrocery) {
            DisplayStatus(
                resId = R.string.orders_delivery_status_processing_title_trackable_order,
            )
        } else {
            DisplayStatus(
                resId = OrderStatusStrings.orders_order_status_accepted_list,
                stringArgs = timeOrderCompleted,
            )
        }

    /**
     * Grocery is checked before delivery, so a grocery delivery order never gets ETA text. For
     * example, isGrocery=false and isDelivery=false give the collection list string with the ETA.
     */
    private fun acceptedStatus(
        isGrocery: Boolean,
        isDelivery: Boolean,
        timeOrderCompleted: String?,
    ): DisplayStatus =
        when {
            isGrocery -> DisplayStatus(
                resId = R.string.orders_delivery_status_processing_title_trackable_order,
            )

            isDelivery -> {
                DisplayStatus(
                    resId = OrderStatusStrings.orders_order_status_accepted_list,
                    stringArgs = timeOrderCompleted,
                )
            }

            else -> {
                DisplayStatus(
                    resId = OrderStatusStrings.orders_order_status_accepted_collection_list,
                    stringArgs = timeOrderCompleted,
                )
            }
        }
}

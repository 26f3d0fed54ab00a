/*
 * Maps an order's status, status reason, delivery flag and grocery flag to string-resource
 * identifiers for two texts: a short status label and a longer status message. Each public method
 * reads the order's statusInfo and parses the status with OrderStatus.fromValue. It then hands
 * plain values to a private builder function. The results are IntIdentifier for fixed strings, or
 * ParamIdentifier when a formatted date or the brand name fills the string. Unmatched or blank
 * cases return R.string.empty rather than null, so both public methods always produce an
 * identifier.
 */
package app.order

import app.checkout.model.Order
import app.datetime.DateFormatter
import app.id.Identifier
import app.id.Identifier.IntIdentifier
import app.id.Identifier.ParamIdentifier
import app.orders.models.OrderIssueType
import app.orders.models.OrderStatus
import app.variant.BrandStringFormatter
import helpcentre.res.R

/**
 * The picker is read only by orderStatusMessage, which uses it for the brand name.
 */
class OrderStatusLabelMapper(private val variantStringPicker: BrandStringFormatter) {
    /**
     * A DRIVER_ASSIGNMENT_DELAYED reason gives the delayed text for every order. Any other reason
     * gives non-grocery orders the awaiting-confirmation text and grocery orders the empty string.
     */
    private fun assigningDriverLabel(statusReason: OrderIssueType, isGrocery: Boolean) =
        when (statusReason) {
            OrderIssueType.DRIVER_ASSIGNMENT_DELAYED -> {
                IntIdentifier(R.string.orders_label_message_status_assigning_driver_reason_driver_assignment_delayed_variant_2)
            }
            else -> {
                if (isGrocery != true) {
                    IntIdentifier(R.string.orders_label_message_order_status_awaiting_confirmation_message_variant)
                } else {
                    IntIdentifier(R.string.empty)
                }
            }
        }

    /**
     * Example: delivery with grocery gives the groceries text with the brand name. Delivery
     * without grocery gives delivered. Collection gives ready for collection whatever the grocery
     * flag is.
     */
    private fun assumedCompletedLabel(
        isGrocery: Boolean,
        isDelivery: Boolean,
        brandName: String?
    ) =
        when (isDelivery && isGrocery == true) {
            true -> {
                // brandName may be null; the string then gets an empty name.
                ParamIdentifier(R.string.orders_label_status_assumed_completed_groceries, brandName.orEmpty())
            }
            else -> {
                when (isDelivery) {
                    true -> {
                        IntIdentifier(R.string.orders_label_status_delivered)
                    }
                    else -> {
                        IntIdentifier(R.string.orders_label_status_ready_for_collection)
                    }
                }
            }
        }

    /**
     * Used only by orderStatusLabel. Of the delivery flag it reads nothing except inside
     * ASSUMED_COMPLETED, and statusReason matters only for ASSIGNING_DRIVER.
     */
    private fun buildStatusLabel(
        status: OrderStatus,
        isGrocery: Boolean,
        isDelivery: Boolean,
        statusReason: OrderIssueType,
        expectPreorderNotificationAt: String?
    ) =
        when (status) {
            OrderStatus.AWAITING_PAYMENT, OrderStatus.PROCESSING -> {
                IntIdentifier(R.string.orders_label_message_order_status_awaiting_confirmation_message_variant)
            }
            OrderStatus.PRE_ORDER_PENDING -> {
                // A pre-order without a notification time shows no label, so the date formatter is
                // never given null.
                when (expectPreorderNotificationAt) {
                    null -> {
                        IntIdentifier(R.string.empty)
                    }
                    else -> {
                        val formatPreOrderDate =
                            DateFormatter.formatLocalTime(expectPreorderNotificationAt)
                        // Both branches fill the same formatted local time; only the wording
                        // differs, store for grocery orders and restaurant otherwise.
                        when (isGrocery) {
                            true -> {
                                ParamIdentifier(R.string.orders_label_message_status_store_preorder_pending_date_format, formatPreOrderDate)
                            }
                            else -> {
                                ParamIdentifier(R.string.orders_label_message_status_restaurant_preorder_pending_date_format, formatPreOrderDate)
                            }
                        }
                    }
                }
            }
            // UNKNOWN shares this branch, so a status that fromValue cannot parse still shows the
            // awaiting-confirmation text for non-grocery orders.
            OrderStatus.ACCEPTED, OrderStatus.DUE_DATE_CHANGED, OrderStatus.UNKNOWN -> {
                if (isGrocery != true) {
                    IntIdentifier(R.string.orders_label_message_order_status_awaiting_confirmation_message_variant)
                } else {
                    IntIdentifier(R.string.empty)
                }
            }
            OrderStatus.ASSIGNING_DRIVER -> {
                assigningDriverLabel(statusReason, isGrocery)
            }
            // Uses the same delayed text as ASSIGNING_DRIVER with a delayed reason, but here the
            // status reason is not checked.
            OrderStatus.DUE_DATE_DELAYED -> {
                IntIdentifier(R.string.orders_label_message_status_assigning_driver_reason_driver_assignment_delayed_variant_2)
            }
            OrderStatus.DRIVER_AT_RESTAURANT -> {
                when {
                    isGrocery == true -> {
                        IntIdentifier(R.string.orders_label_message_status_driver_at_store)
                    }
                    else -> {
                        IntIdentifier(R.string.orders_label_message_status_driver_at_restaurant_variant)
                    }
                }
            }
            OrderStatus.DRIVER_AT_CUSTOMER -> {
                IntIdentifier(R.string.orders_label_message_status_driver_at_customer_variant)
            }
            OrderStatus.ASSUMED_COMPLETED -> {
                if (isDelivery == true || isGrocery == true) {
                    IntIdentifier(R.string.empty)
                } else {
                    IntIdentifier(R.string.orders_label_status_delivered)
                }
            }
            // Grocery orders show no label in these states; every other order shares the delivered
            // string.
            OrderStatus.COMPLETED, OrderStatus.DELIVERED, OrderStatus.ORDER_READY -> {
                if (isGrocery == true) {
                    IntIdentifier(R.string.empty)
                } else {
                    IntIdentifier(R.string.orders_label_status_delivered)
                }
            }
            OrderStatus.CANCELED -> {
                IntIdentifier(R.string.orders_label_message_status_canceled)
            }
            OrderStatus.DECLINED -> {
                IntIdentifier(R.string.orders_label_message_status_declined)
            }
            else -> {
                // Reached by DRIVER_ASSIGNED and ON_ITS_WAY, which have no branch above, so those
                // statuses show an empty label.
                IntIdentifier(R.string.empty)
            }
        }

    /**
     * Used only by orderStatusMessage. Unlike the label, the message never reads the status reason
     * or the pre-order time.
     */
    private fun buildStatusMessage(
        status: OrderStatus,
        isGrocery: Boolean,
        isDelivery: Boolean,
        brandName: String?
    ) =
        when (status) {
            OrderStatus.AWAITING_PAYMENT, OrderStatus.PROCESSING, OrderStatus.PRE_ORDER_PENDING -> {
                IntIdentifier(R.string.orders_label_status_thanks_for_your_order)
            }
            // Grocery orders in these states already read as being prepared, while other orders
            // keep the thank-you text.
            OrderStatus.ACCEPTED, OrderStatus.ASSIGNING_DRIVER, OrderStatus.DUE_DATE_CHANGED, OrderStatus.DUE_DATE_DELAYED -> {
                if (isGrocery == true) {
                    IntIdentifier(R.string.orders_label_status_preparing_your_order)
                } else {
                    IntIdentifier(R.string.orders_label_status_thanks_for_your_order)
                }
            }
            OrderStatus.DRIVER_ASSIGNED, OrderStatus.DRIVER_AT_RESTAURANT -> {
                IntIdentifier(R.string.orders_label_status_preparing_your_order)
            }
            OrderStatus.ON_ITS_WAY, OrderStatus.DRIVER_AT_CUSTOMER -> {
                IntIdentifier(R.string.orders_label_status_delivering_your_order)
            }
            OrderStatus.ASSUMED_COMPLETED -> {
                assumedCompletedLabel(isGrocery, isDelivery, brandName)
            }
            OrderStatus.COMPLETED -> {
                // Completed orders split on the delivery flag. DELIVERED below always uses the
                // delivery text.
                if (isDelivery == true) {
                    IntIdentifier(R.string.orders_label_status_completed_delivery)
                } else {
                    IntIdentifier(R.string.orders_label_status_completed_order_collected)
                }
            }
            OrderStatus.DELIVERED -> {
                IntIdentifier(R.string.orders_label_status_completed_delivery)
            }
            OrderStatus.ORDER_READY -> {
                IntIdentifier(R.string.orders_label_status_ready_for_collection)
            }
            OrderStatus.CANCELED -> {
                IntIdentifier(R.string.orders_label_status_canceled)
            }
            OrderStatus.DECLINED -> {
                IntIdentifier(R.string.orders_label_status_declined)
            }
            else -> {
                // UNKNOWN is the only status without its own branch above, so an unparsed status
                // gives an empty message.
                IntIdentifier(R.string.empty)
            }
        }

    /**
     * Example: status ASSIGNING_DRIVER with reason DRIVER_ASSIGNMENT_DELAYED goes through
     * buildStatusLabel to assigningDriverLabel and returns the delayed string.
     */
    fun orderStatusLabel(order: Order): Identifier {
        val replyPrefs = order.statusInfo
        val status = OrderStatus.fromValue(replyPrefs.status)
        // The reason is parsed only for the label; findByValue's result reaches
        // assigningDriverLabel.
        val issueLabel = OrderIssueType.findByValue(replyPrefs.statusReason)
        val isDelivery = order.information.isForDelivery
        val isGrocery = order.restaurantInfo.isGrocery()
        val expectPreorderNotificationAt = replyPrefs.expectPreorderNotificationAt
        return buildStatusLabel(
            status,
            isGrocery,
            isDelivery,
            issueLabel,
            expectPreorderNotificationAt
        )
    }

    /**
     * The brand name is fetched on every call, though only ASSUMED_COMPLETED for grocery delivery
     * puts it into the text.
     */
    fun orderStatusMessage(order: Order): Identifier {
        val replyPrefs = order.statusInfo
        val status = OrderStatus.fromValue(replyPrefs.status)
        val isDelivery = order.information.isForDelivery
        val isGrocery = order.restaurantInfo.isGrocery()

        return buildStatusMessage(status, isGrocery, isDelivery, variantStringPicker.getBrandName())
    }
}

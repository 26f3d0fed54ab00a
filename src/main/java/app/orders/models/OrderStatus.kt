package app.orders.models

import orderstatus2.StatusValue

/**
 * The value strings are the wire form; several differ from the constant name, e.g.
 * DRIVER_AT_CUSTOMER reads "DriverArrivingAtCustomer".
 */
enum class OrderStatus(override val value: String) : StatusValue {

    // Active
    ACCEPTED("Accepted"),
    ASSIGNING_DRIVER("AssigningDriver"),
    /**
     * We think the order has been completed, that is, the customer has received it.
     */
    ASSUMED_COMPLETED("AssumedCompleted"),

    /**
     * The Payment service is waiting for a payment provider, e.g. PayPal to send a payment callback to say it has
     * been completed
     */
    AWAITING_PAYMENT("AwaitingPayment"),

    /**
     * The order has been cancelled.
     */
    CANCELED("Canceled"),
    /**
     * Order was completed successfully
     */
    COMPLETED("Completed"),

    /**
     * Pick up order was declined by a restaurant.
     */
    DECLINED("Declined"),
    /**
     * Final status - order has been delivered to user.
     */
    DELIVERED("Delivered"),
    /**
     * The driver is arriving at the user address.
     */
    DRIVER_AT_CUSTOMER("DriverArrivingAtCustomer"),

    /**
     * The driver has arrived at the restaurant.
     */
    DRIVER_AT_RESTAURANT("DriverArrivedAtRestaurant"),
    /**
     * A driver has been assigned to the order.
     */
    DRIVER_ASSIGNED("DriverAssigned"),
    /**
     * Due date of the order has been changed.
     */
    DUE_DATE_CHANGED("DueDateChanged"),
    /**
     * Due date of the order has been set and is in the future.
     */
    DUE_DATE_DELAYED("DueDateDelayed"),

    /**
     * When acting as the order's user, your driver is on it's way to you.
     */
    ON_ITS_WAY("OnItsWay"),

    /**
     * Pick up order is finally ready for the user to pick up.
     */
    ORDER_READY("OrderReady"),

    /**
     * Pre order that hasn't been confirmed.
     */
    PRE_ORDER_PENDING("PreOrderPending"),

    /**
     * Restaurant is processing your order. Will change once it is ready.
     */
    PROCESSING("Processing"),

    /**
     * A fall back for anything what's not specified in the origin status.
     */
    UNKNOWN("Unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?) = findByValue(value)
        fun findByValue(value: String?): OrderStatus {
            // Case-insensitive match; null or any unrecognised status becomes UNKNOWN rather than
            // failing.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

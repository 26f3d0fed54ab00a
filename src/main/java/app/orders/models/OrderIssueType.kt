package app.orders.models

import orderstatus2.StatusValue

/**
 * Each value string is the wire form matched by findByValue, so renaming a constant is harmless
 * but changing its string changes parsing.
 */
enum class OrderIssueType(override val value: String) : StatusValue {
    /**
     * Order is delayed because it hasn't been allocated a driver.
     */
    DRIVER_ASSIGNMENT_DELAYED("DriverAssignmentDelayed"),

    /**
     * Order is delayed as the restaurant hasn't accepted it.
     */
    ACCEPTANCE_DELAYED("AcceptanceDelayed"),

    /**
     * Driver assignment has changed.
     */
    DRIVER_ASSIGNMENT_CHANGED("DriverAssignmentChanged"),

    /**
     * Driver was unable to hand the order to the customer.
     * The customer is unavailable, there is no safe place to leave it etc.
     */
    CUSTOMER_ABSENT("CustomerAbsent"),

    /**
     * Order has been cancelled by the customer.
     */
    CUSTOMER_CANCELED("CustomerCanceled"),

    /**
     * Driver was unable to contact the customer.
     */
    CUSTOMER_UNREACHABLE("CustomerUnreachable"),

    /**
     * No driver is available to deliver the order.
     */
    DRIVER_UNAVAILABLE("DriverUnavailable"),

    /**
     * The restaurant is busy, affecting the order.
     */
    RESTAURANT_BUSY("RestaurantBusy"),

    /**
     * The restaurant has cancelled the order.
     */
    RESTAURANT_CANCELED("RestaurantCanceled"),

    /**
     * Order was cancelled by the system.
     */
    SYSTEM_CANCELED("SystemCanceled"),

    /**
     * The restaurant has declined the order for some reason.
     */
    RESTAURANT_DECLINED("RestaurantDeclined"),

    /**
     * The restaurant has rejected or cancelled the order.
     */
    RESTAURANT_REJECTED("RestaurantRejected"),

    /**
     * Customer has declined delivery of the order.
     */
    CUSTOMER_DECLINED("CustomerDeclined"),

    /**
     * Something else has happened to the order - use this as general matcher for possible newly identified issues.
     */
    UNKNOWN("Unknown");

    companion object {
        fun findByValue(value: String?): OrderIssueType {
            // Matching ignores case, so "customerabsent" maps to CUSTOMER_ABSENT; null, empty or
            // unmatched input returns UNKNOWN and never throws. Values sent back use the exact
            // casing given here.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

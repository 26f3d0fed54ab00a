package app.orders.models

import orderstatus2.StatusValue

enum class OrderFeeType(override val value: String) : StatusValue {

    /**
     * The order has an item to add to an order that represents a customer's donation.
     */
    DONATION("Donation"),

    /**
     * The order has an item to add to an order like an service fee or a delivery fee etc.
     */
    FEE("Fee"),

    /**
     * The fallback value is all upper case, unlike the others, but matching ignores case, so
     * "unknown" still maps here.
     */
    UNKNOWN("UNKNOWN");

    companion object {
        fun findByValue(value: String?): OrderFeeType {
            // Case-insensitive lookup with UNKNOWN for null or unmatched input.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

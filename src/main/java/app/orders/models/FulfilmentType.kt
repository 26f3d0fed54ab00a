/*
 * Maps fulfilment type strings to enum constants, matching case-insensitively and falling back to
 * UNKNOWN for null or unmatched input.
 */
package app.orders.models

import orderstatus2.StatusValue

enum class FulfilmentType(override val value: String) : StatusValue {
    RESTAURANT("Restaurant"),
    GROCERY("Grocery"),
    UNKNOWN("Unknown"),
    DELIVERY("DELIVERY");

    companion object {
        fun findByValue(value: String?): FulfilmentType {
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

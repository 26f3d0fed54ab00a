package app.checkout.model

import orderstatus2.StatusValue

/**
 * Enum representing the various delivery providers supported by the system.
 *
 * @property value The string value of the delivery provider.
 *
 */
internal enum class DeliveryProvider(override val value: String) : StatusValue {
    SCOOBER("scoober"),
    DELCO("delco"),
    /**
     * Keep this string as is, since lookups compare against it case-insensitively.
     */
    UNKNOWN("unknow");

    companion object {
        fun findByValue(value: String?): DeliveryProvider {
            // Unmatched or null input yields UNKNOWN; its stored value is "unknow", so only that
            // exact spelling matches it directly.
            return DeliveryProvider.values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

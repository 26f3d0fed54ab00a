/*
 * Time units keyed by singular lowercase names such as "day".
 */
package app.targeting.model

enum class TimeUnit2(val type: String) {
    NONE(""),
    SECOND("second"),
    MINUTE("minute"),
    HOUR("hour"),
    DAY("day"),
    WEEK("week"),
    MONTH("month"),
    YEAR("year");

    companion object {
        /**
         * Only singular names match; "days" throws NoSuchElementException.
         */
        fun fromType(value: String): TimeUnit2 = values().first { it.type == value }
    }
}

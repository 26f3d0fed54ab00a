/*
 * Holds the calendar fields of one moment together with its millisecond timestamp. Instances are
 * built by fromCalendar in GmtDate.kt. Ordering compares only the timestamp, while equality and
 * hashing use every field.
 */
package app.gmtdate

class GMTDate(
    private val seconds: Int,
    private val minutes: Int,
    private val hours: Int,
    private val dayOfWeek: DayOfWeek,
    private val dayOfMonth: Int,
    private val dayOfYear: Int,
    private val month: Month,
    private val year: Int,
    private val timestamp: Long
) : Comparable<GMTDate> {
    companion object {
        /**
         * The date at timestamp 0, built through the same Calendar path as any other instance.
         */
        private val EPOCH: GMTDate = fromTimestamp(0L)
    }

    /**
     * Only the timestamp is compared, so sorting follows the timestamp and ignores the separate
     * fields. The result matches equals only while the fields agree with the timestamp, as they do
     * when fromCalendar builds both.
     */
    override fun compareTo(other: GMTDate): Int {
        return timestamp.compareTo(other.timestamp)
    }

    /**
     * Two instances are equal only if all nine fields match, checked in declaration order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GMTDate) return false
        if (seconds != other.seconds) return false
        if (minutes != other.minutes) return false
        if (hours != other.hours) return false
        if (dayOfWeek != other.dayOfWeek) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (dayOfYear != other.dayOfYear) return false
        if (month != other.month) return false
        if (year != other.year) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    /**
     * Combines the same nine fields as equals, multiplying by 31 at each step. This keeps equal
     * instances' hashes equal.
     */
    override fun hashCode(): Int {
        var result = seconds.hashCode()
        result = 31 * result + minutes.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + dayOfWeek.hashCode()
        result = 31 * result + dayOfMonth.hashCode()
        result = 31 * result + dayOfYear.hashCode()
        result = 31 * result + month.hashCode()
        result = 31 * result + year.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "GMTDate(seconds=$seconds, minutes=$minutes, hours=$hours, dayOfWeek=$dayOfWeek, dayOfMonth=$dayOfMonth, dayOfYear=$dayOfYear, month=$month, year=$year, timestamp=$timestamp)"
    }
}

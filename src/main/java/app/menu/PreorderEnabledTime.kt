/*
 * Pairs a day-of-week string with a list of time ranges, read through Gson. Both properties are
 * lateinit, so equals, hashCode and toString throw if either one was left unassigned.
 */
package app.menu

import com.google.gson.annotations.SerializedName

class PreorderEnabledTime {
    @SerializedName("DayOfWeek")
    lateinit var dayOfWeek: String

    @SerializedName("Times")
    lateinit var times: List<TimeRange>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreorderEnabledTime) return false

        if (dayOfWeek != other.dayOfWeek) return false
        if (times != other.times) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dayOfWeek.hashCode()
        result = 31 * result + times.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreorderEnabledTime(dayOfWeek=$dayOfWeek, times=$times)"
    }
}

/*
 * Gson model of a local time window, with both ends kept as unparsed strings.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class TimeRange(
    @SerializedName("FromLocalTime")
    val fromLocalTime: String,
    @SerializedName("ToLocalTime")
    val toLocalTime: String
)

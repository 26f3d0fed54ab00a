/*
 * Gson-mapped hours for one weekday: time ranges plus base working time in minutes.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("DayOfWeek") val dayOfWeek: String,
    @SerializedName("Times") val times: List<TimeRange>,
    @SerializedName("BaseWorkingTimeMinutes") val baseWorkingTimeMinutes: Int
)

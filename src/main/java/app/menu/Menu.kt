/*
 * Gson-mapped menu: groups, service types, weekly schedules and categories read from the JSON keys
 * named in the annotations.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class Menu(
    @SerializedName("MenuGroupId") val menuGroupId: String,
    @SerializedName("Description") val description: String,
    @SerializedName("ServiceTypes") val serviceTypes: List<String>,
    @SerializedName("Schedules") val schedules: List<Schedule>,
    @SerializedName("PreOrderEnabledTimes") private val _preorderEnabledTimes: List<PreorderEnabledTime>? = null,
    @SerializedName("Categories") val categories: List<Category>,
    @SerializedName("HasManyCategoryImages") val hasManyCategoryImages: Boolean,
    @SerializedName("HasManyProductImages") val hasManyProductImages: Boolean
) {
    /**
     * Returns an empty list when PreOrderEnabledTimes is absent or null, so callers can iterate
     * without null checks.
     */
    val preOrderEnabledTimes: List<PreorderEnabledTime>
        get() = _preorderEnabledTimes ?: emptyList()
}

/*
 * Gson-mapped model of one offline status entry, with start and end dates kept as unparsed strings
 * and an optional image URL.
 */
package app.version

import com.google.gson.annotations.SerializedName

internal data class OfflineStatus(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "startDate") val startDate: String,
    @SerializedName(value = "endDate") val endDate: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "message") val message: String,
    @SerializedName(value = "imageUrl") val imageUrl: String?
)

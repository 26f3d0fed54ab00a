package versionapi

import com.google.gson.annotations.SerializedName

/**
 * One offline window of the service-information file; the dates are ISO-8601 with a zone offset.
 */
data class OfflineStatusResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String,
    @SerializedName("imageUrl") val imageUrl: String?
)

/*
 * Gson-mapped model of version requirements; the JSON key offlineStatuses fills the property
 * offlineStatus, and only minimumSDKVersion may be null.
 */
package app.version

import com.google.gson.annotations.SerializedName

internal data class ApplicationVersion(
    @SerializedName(value = "minimumSDKVersion") val minimumSDKVersion: String?,
    @SerializedName(value = "minimumSupportedVersion") val minimumSupportedVersion: String,
    @SerializedName(value = "minimumRecommendedVersion") val minimumRecommendedVersion: String,
    @SerializedName(value = "offlineStatuses") val offlineStatus: List<OfflineStatus>
)

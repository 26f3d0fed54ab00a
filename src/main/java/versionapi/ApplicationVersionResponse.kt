package versionapi

import com.google.gson.annotations.SerializedName

/**
 * The service-information file: the version minimums as text, and the offline windows.
 */
data class ApplicationVersionResponse(
    val minimumSDKVersion: String?,
    val minimumSupportedVersion: String?,
    val minimumRecommendedVersion: String?,
    @SerializedName("offlineStatuses") val offlineStatus: List<OfflineStatusResponse>
)

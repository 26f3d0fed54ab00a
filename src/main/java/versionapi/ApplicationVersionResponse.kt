package versionapi

import com.google.gson.annotations.SerializedName

/**
 * The service-information file: the version minimums as text, and the offline windows. Its keys are camel case;
 * the app's Gson names fields in upper camel case, so each field names its key.
 */
data class ApplicationVersionResponse(
    @SerializedName("minimumSDKVersion") val minimumSDKVersion: String?,
    @SerializedName("minimumSupportedVersion") val minimumSupportedVersion: String?,
    @SerializedName("minimumRecommendedVersion") val minimumRecommendedVersion: String?,
    @SerializedName("offlineStatuses") val offlineStatus: List<OfflineStatusResponse>
)

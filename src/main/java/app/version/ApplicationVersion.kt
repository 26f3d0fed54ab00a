package app.version

import ph.c_2

/**
 * minimumSDKVersion is the only optional field here; the other three must be present.
 */
internal data class ApplicationVersion(
    @c_2(value = "minimumSDKVersion") val minimumSDKVersion: String?,
    @c_2(value = "minimumSupportedVersion") val minimumSupportedVersion: String,
    @c_2(value = "minimumRecommendedVersion") val minimumRecommendedVersion: String,
    @c_2(value = "offlineStatuses") val offlineStatus: List<OfflineStatus>
)

package versionapi

/**
 * One offline window of the service-information file; the dates are ISO-8601 with a zone offset.
 */
data class OfflineStatusResponse(
    val identifier: String,
    val startDate: String,
    val endDate: String,
    val title: String,
    val message: String,
    val imageUrl: String?
)

package app.analytics5

/**
 * Restaurant impression data for analytics tracking.
 */
data class RestaurantTrackerEvent(
    val latitude: String?,
    val longitude: String?,
    val app: String,
    val gaUserId: String?,
    /** An anonymous unique identifier */
    val anonymousUserId: String,
    val globalUserId: String?,
    val menuDisplayedTimestampUtc: String,
    val searchDisplayedTimestampUtc: String,
    val conversationId: String,
    val isPromoted: Boolean,
    val deliveryArea: String,
    val sortApplied: Boolean,
    val resultMode: String,
    val positionInRestaurantList: Int,
    val positionInCandidateList: Int?
)

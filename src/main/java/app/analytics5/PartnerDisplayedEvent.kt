/*
 * Wraps the partner's display context into a RestaurantTrackerEvent, covering location, user ids,
 * timestamps, promotion, sorting and list positions, then hands it to logEvent together with the
 * partner id.
 */
package app.analytics5


internal fun logPartnerDisplayed(
    partnerId: Long,
    latitude: String?,
    longitude: String?,
    anonymousUserId: String,
    globalUserId: String?,
    menuDisplayedTimestampUtc: String,
    searchDisplayedTimestampUtc: String,
    conversationId: String,
    isPromoted: Boolean,
    deliveryArea: String,
    isSortApplied: Boolean,
    resultMode: String,
    positionInRestaurantList: Int,
    positionInCandidateList: Int?,
    logEvent: (Long, RestaurantTrackerEvent) -> Unit,
) {
    // The app name is fixed to android, and every other field is passed through unchanged, so a
    // null location, global user id or candidate position reaches the event as null.
    val platform = "android"
    // No GA user id is sent.
    val restaurantTrackerEvent = RestaurantTrackerEvent(
        latitude = latitude,
        longitude = longitude,
        app = platform,
        gaUserId = null,
        anonymousUserId = anonymousUserId,
        globalUserId = globalUserId,
        menuDisplayedTimestampUtc = menuDisplayedTimestampUtc,
        searchDisplayedTimestampUtc = searchDisplayedTimestampUtc,
        conversationId = conversationId,
        isPromoted = isPromoted,
        deliveryArea = deliveryArea,
        sortApplied = isSortApplied,
        resultMode = resultMode,
        positionInRestaurantList = positionInRestaurantList,
        positionInCandidateList = positionInCandidateList
    )

    logEvent(partnerId, restaurantTrackerEvent)
}

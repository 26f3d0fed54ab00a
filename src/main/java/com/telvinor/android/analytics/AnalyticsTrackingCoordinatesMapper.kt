package com.telvinor.android.analytics

import javax.inject.Inject

/**
 * The mapper has no state, so one injected instance can be shared.
 */
class AnalyticsTrackingCoordinatesMapper @Inject constructor() {

    /**
     * Maps GPS coordinates to tracking event value
     * @param latitude latitude of location
     * @param longitude longitude of location
     * @return "Available" if both latitude and longitude are non-null, "Empty" if one of them is null
     */
    fun map(latitude: Double?, longitude: Double?): String =
        if (latitude != null && longitude != null) {
            "Available"
        } else {
            "Empty"
        }
}

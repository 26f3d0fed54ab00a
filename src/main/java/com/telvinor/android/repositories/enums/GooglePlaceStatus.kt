package com.telvinor.android.repositories.enums

/**
 * The "status" of a Google Places / Geocoding reply, named as the service sends it.
 */
enum class GooglePlaceStatus {
    OK,
    ZERO_RESULTS,
    NOT_FOUND,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    INVALID_REQUEST,
    UNKNOWN_ERROR
}

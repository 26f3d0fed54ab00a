/*
 * Failure kinds whose text LocationLogger.logGeolocation writes as the ErrorType attribute when
 * one is set.
 */
package location.info

enum class GeolocationErrorType(val geolocationErrorType: String) {
    EXCEPTION("EXCEPTION"),
    NULL_LOCATION("NULL_LOCATION"),
    TIMEOUT("TIMEOUT"),
    INACCURATE("INACCURATE"),
    STALE("STALE"),
    INACCURATE_AND_STALE("INACCURATE_AND_STALE"),
}

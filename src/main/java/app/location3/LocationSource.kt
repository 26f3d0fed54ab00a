/*
 * Enumerates where a map position came from, with UNKNOWN as a catch-all value.
 */
package app.location3

enum class LocationSource {
    GOOGLE_GEOCODING,
    DEFAULT_MAP_LOCATION,
    SEARCH_LOCATION_FALLBACK,
    DEVICE_LOCATION,
    SAVED_PIN_LOCATION,
    UNKNOWN,
}

/*
 * Lists the methods recorded as geolocationMethod when a geolocation is built.
 */
package app.geocoding

enum class GeocodingMethod {
    FORWARD_GEOCODING,
    NEW_PIN,
    SAVED_PIN,
    SEARCH_LOCATION_FALLBACK
}

/*
 * Names the kinds of location request; each constant's string becomes the ModuleFeature attribute
 * in LocationLogger.logGeolocation, and the non-cached variants are told apart only by their
 * suffix.
 */
package location.info

enum class GeolocationRequestType(val geolocationRequestType: String) {
    GET_CURRENT_LOCATION_GOOD("getCurrentLocation[GOOD]"),
    GET_CURRENT_LOCATION_ANY("getCurrentLocation[ANY]"),
    GET_LAST_KNOWN_LOCATION("getLastKnownLocation"),

    @Suppress("EnumEntryName")
    GET_CURRENT_LOCATION_GOOD_NON_CACHED("getCurrentLocation[GOOD]_non_cached"),

    @Suppress("EnumEntryName")
    GET_CURRENT_LOCATION_ANY_NON_CACHED("getCurrentLocation[ANY]_non_cached"),

    @Suppress("EnumEntryName")
    GET_LAST_KNOWN_LOCATION_NON_CACHED("getLastKnownLocation_non_cached"),
}

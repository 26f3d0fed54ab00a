/*
 * Where a location came from: Google Places, an area, or none.
 */
package app.basket

enum class LocationSource {
    GOOGLE_PLACES,
    AREA,
    NONE
}

/*
 * Lists geocoding accuracy levels with Google-style accuracy strings, plus UNKNOWN and NOT_FOUND
 * for results without a usable level.
 */
package app.geocoding

enum class GeocodeAccuracy(val accuracy: String) {
    GOOGLE_ROOFTOP("ROOFTOP"),
    GOOGLE_RANGE_INTERPOLATED("RANGE_INTERPOLATED"),
    GOOGLE_GEOMETRIC_CENTER("GEOMETRIC_CENTER"),
    GOOGLE_APPROXIMATE("APPROXIMATE"),
    UNKNOWN("UNKNOWN"),
    NOT_FOUND("NOT_FOUND")
}

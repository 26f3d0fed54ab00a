/*
 * Names the source of a geolocation, each with a display string.
 */
package app.geocoding

enum class GeocodeProvider(val provider: String) {
    GOOGLE("Google"),
    CUSTOMER_MAP_PIN("Customer Map Pin"),
    UNKNOWN("Unknown"),
    SAVED_ADDRESS("Saved Address")
}

package places

/**
 * The place types the autocomplete can be narrowed to (sent as its googleTypes parameter).
 */
enum class GoogleAddressType(val type: String) {
    ADDRESS("address"),
    GEOCODE("geocode"),
    ESTABLISHMENT("establishment"),
    REGIONS("(regions)"),
    CITIES("(cities)"),
}

/*
 * Names the source type of an address; fromTypeName matches display names ignoring case, so
 * "postcode" gives POSTCODE and any unmatched text gives UNKNOWN.
 */
package app.geocoding

enum class AddressType(val type: String) {
    POSTCODE("Postcode"),
    GOOGLE_PLACES("Google places"),
    SAVED_ADDRESS("Saved address"),
    UNKNOWN("Unknown"),
    ;

    companion object {
        fun fromTypeName(value: String) =
            entries.firstOrNull { value.equals(it.type, ignoreCase = true) } ?: UNKNOWN
    }
}

/*
 * Maps address type strings to enum constants by comparing them with each constant's addressType
 * text.
 */
package address.search

enum class AddressType(val addressType: String) {
    ADDRESS("address"),
    POSTCODE("postcode"),
    STREET("street"),
    ANY("any"),
    UNKNOWN("unknown");

    companion object {
        fun fromAddressType(value: String?): AddressType {
            // Matching ignores case, so "Street" gives STREET; null or unrecognised text gives
            // UNKNOWN.
            return entries.find { value.equals(it.addressType, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

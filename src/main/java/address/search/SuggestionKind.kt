/*
 * Maps kind strings to constants in the same case-insensitive way as AddressType.
 */
package address.search

enum class SuggestionKind(val addressType: String) {
    SUGGESTION("suggestion"),
    DETAIL("detail"),
    UNKNOWN("unknown");

    companion object {
        fun fromAddressType(value: String?): SuggestionKind {
            // Null or unmatched text falls back to UNKNOWN instead of throwing.
            return entries.find { value.equals(it.addressType, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
